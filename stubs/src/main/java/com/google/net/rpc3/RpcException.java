/*
 * Stand-in for the rpc3 framework's RpcException: the failure of a call, made by the in-process
 * replacement of the framework in this folder.
 */
package com.google.net.rpc3;

/** A call failed: the service or method was not found, or the server answered with an error. */
public class RpcException extends Exception {
  public RpcException(String message) {
    super(message);
  }
}
