/*
 * Stand-in for the rpc1 framework's RpcCancelCallback (in-process replacement of the framework,
 * over the rpc3 stand-in): the in-process server cancels no call, so it is never run.
 */
package com.google.net.rpc;

/** Would run when a client cancels a call. */
public interface RpcCancelCallback {}
