/*
 * Stand-in for the rpc1 framework's RpcService (in-process replacement of the framework, over the
 * rpc3 stand-in). A service made by a generated newService or newBlockingService is exported with
 * exportTo(new Rpc1HandlerRegistry(name)), and that registry with RpcServer.Builder.addService.
 */
package com.google.net.rpc;

import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;

/** A service that a server exports into its handler registry. */
public abstract class RpcService {
  protected abstract RpcServerConfig export(RpcHandlerRegistry registry);

  /** The server's part: registers the service's handlers in the registry. */
  public final RpcServerConfig exportTo(RpcHandlerRegistry registry) {
    return export(registry);
  }
}
