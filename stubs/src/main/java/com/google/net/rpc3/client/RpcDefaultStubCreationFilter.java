/*
 * Stand-in for the rpc3 client's RpcDefaultStubCreationFilter (in-process replacement of the
 * framework).
 */
package com.google.net.rpc3.client;

/** Leaves the parameters as they are. */
public class RpcDefaultStubCreationFilter implements RpcStubCreationFilter {
  @Override
  public RpcStubParameters filter(RpcStubParameters params) {
    return params;
  }
}
