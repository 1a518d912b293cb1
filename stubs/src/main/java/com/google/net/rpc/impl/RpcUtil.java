/*
 * Stand-in for the rpc1 framework's RpcUtil (in-process replacement of the framework, over the rpc3
 * stand-in).
 */
package com.google.net.rpc.impl;

import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCallback;
import com.google.net.rpc.RpcException;

/** Helpers for server implementations. */
public final class RpcUtil {
  private RpcUtil() {}

  private static final String NOT_IMPLEMENTED = "method not implemented";

  /** Fails the call; the blocking implementation throws what this returns. */
  public static RpcException blockingServiceNotImplemented(RPC rpc) {
    rpc.setFailed(NOT_IMPLEMENTED);
    return new RpcException(NOT_IMPLEMENTED);
  }

  /** Fails the call and finishes it. */
  public static void serviceNotImplemented(RPC rpc, RpcCallback done) {
    rpc.setFailed(NOT_IMPLEMENTED);
    done.run();
  }
}
