/* Stand-in for the rpc3 client's RpcStubParameters (in-process replacement of the framework). */
package com.google.net.rpc3.client;

/** How a stub is made; a stub without a service name calls the stub's default service. */
public class RpcStubParameters {
  String serviceName;
}
