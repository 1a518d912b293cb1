/*
 * Stand-in for the rpc3 server's RpcApplicationHandler (in-process replacement of the framework).
 */
package com.google.net.rpc3.impl.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.server.RpcServerContext;

/** Serves one method; it answers through the context, now or later. */
public interface RpcApplicationHandler {
  void handleRequest(RpcServerContext ctx, MessageLite request);
}
