/*
 * Stand-in for the rpc3 server's RpcBlockingApplicationHandler (in-process replacement of the
 * framework).
 */
package com.google.net.rpc3.impl.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.server.RpcServerContext;

/** Serves one method and returns its response. */
public interface RpcBlockingApplicationHandler {
  MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException;
}
