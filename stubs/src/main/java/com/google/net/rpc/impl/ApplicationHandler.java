/*
 * Stand-in for the rpc1 framework's ApplicationHandler (in-process replacement of the framework,
 * over the rpc3 stand-in).
 */
package com.google.net.rpc.impl;

import com.google.net.rpc.RPC;

/** Serves one method; it finishes through the RPC's callback. */
public interface ApplicationHandler {
  void handleRequest(RPC rpc);
}
