/*
 * Stand-in for the rpc1 framework's RpcStubParameters (in-process replacement of the framework,
 * over the rpc3 stand-in): in process there is no address or other setting to give.
 */
package com.google.net.rpc;

/** How a stub is made. */
public class RpcStubParameters {}
