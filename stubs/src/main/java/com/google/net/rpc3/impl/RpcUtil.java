/* Stand-in for the rpc3 framework's RpcUtil (in-process replacement of the framework). */
package com.google.net.rpc3.impl;

import com.google.net.rpc3.server.RpcServerContext;

/** Helpers for server implementations. */
public final class RpcUtil {
  private RpcUtil() {}

  /** Fails the call: the implementation does not serve this method. */
  public static void serviceMethodNotImplemented(RpcServerContext ctx) {
    ctx.finishWithError("method not implemented");
  }
}
