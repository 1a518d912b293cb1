/*
 * Stand-in for the rpc1 framework's BlockingApplicationHandler (in-process replacement of the
 * framework, over the rpc3 stand-in).
 */
package com.google.net.rpc.impl;

import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcException;

/** Serves one method and returns its response. */
public interface BlockingApplicationHandler {
  ProtocolMessage<?> handleBlockingRequest(RPC rpc) throws RpcException;
}
