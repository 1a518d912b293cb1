/*
 * Stand-in for the rpc1 framework's RpcServerConfig (in-process replacement of the framework, over
 * the rpc3 stand-in).
 */
package com.google.net.rpc.impl;

/** The configuration of an exported service. */
public class RpcServerConfig {
  private final String serviceName;

  public RpcServerConfig(String serviceName) {
    this.serviceName = serviceName;
  }

  public String serviceName() {
    return serviceName;
  }
}
