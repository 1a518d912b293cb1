/*
 * Stand-in for the rpc1 framework's StubCreationFilter (in-process replacement of the framework,
 * over the rpc3 stand-in).
 */
package com.google.net.rpc;

/** Sees, and may replace, the parameters of every stub of a service that is created. */
public interface StubCreationFilter {
  RpcStubParameters filterStubParameters(String serviceName, RpcStubParameters params);
}
