/*
 * Stand-in for the rpc1 framework's RpcException (in-process replacement of the framework, over the
 * rpc3 stand-in).
 */
package com.google.net.rpc;

/** A call failed. */
public class RpcException extends Exception {
  public RpcException(String message) {
    super(message);
  }
}
