/*
 * Stand-in for the rpc1 framework's RpcCallback (in-process replacement of the framework, over the
 * rpc3 stand-in).
 */
package com.google.net.rpc;

/** Runs when a call is done; the call's RPC tells whether it failed. */
public interface RpcCallback {
  void run();
}
