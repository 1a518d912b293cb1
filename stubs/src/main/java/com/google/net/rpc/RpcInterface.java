/*
 * Stand-in for the rpc1 framework's RpcInterface (in-process replacement of the framework, over the
 * rpc3 stand-in).
 */
package com.google.net.rpc;

/** Marks a service interface. */
public interface RpcInterface {}
