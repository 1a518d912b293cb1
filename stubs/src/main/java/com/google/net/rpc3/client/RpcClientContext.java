/* Stand-in for the rpc3 client's RpcClientContext (in-process replacement of the framework). */
package com.google.net.rpc3.client;

import com.google.net.rpc3.RpcException;

/** The client's side of one call: after the call completes it tells whether it failed. */
public class RpcClientContext {
  private volatile RpcException exception;

  /** The failure of the last call made with this context, or null if it succeeded. */
  public RpcException getException() {
    return exception;
  }

  void setException(RpcException exception) {
    this.exception = exception;
  }
}
