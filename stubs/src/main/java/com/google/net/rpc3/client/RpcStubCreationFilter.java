/*
 * Stand-in for the rpc3 client's RpcStubCreationFilter (in-process replacement of the framework).
 */
package com.google.net.rpc3.client;

/** Sees, and may replace, the parameters of every stub that is created. */
public interface RpcStubCreationFilter {
  RpcStubParameters filter(RpcStubParameters params);
}
