/*
 * Stand-in for the rpc1 framework's RpcStub (in-process replacement of the framework, over the rpc3
 * stand-in).
 */
package com.google.net.rpc;

/** Base of the rpc1 client stubs. */
public abstract class RpcStub {}
