/* Stand-in for the rpc3 client's RpcStubDescriptor (in-process replacement of the framework). */
package com.google.net.rpc3.client;

/** What the generated code tells the framework about a service's stubs. */
public interface RpcStubDescriptor {
  RpcStubCreationFilter getStubCreationFilter();

  double getFailureDetectionDelay();

  String getDefaultServiceName();
}
