/*
 * Stand-in for the rpc1 framework's DefaultStubCreationFilter (in-process replacement of the
 * framework, over the rpc3 stand-in).
 */
package com.google.net.rpc;

/** Leaves the parameters as they are. */
public class DefaultStubCreationFilter implements StubCreationFilter {
  @Override
  public RpcStubParameters filterStubParameters(String serviceName, RpcStubParameters params) {
    return params;
  }
}
