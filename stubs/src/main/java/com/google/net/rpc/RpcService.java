/* Stand-in for the rpc1 framework's RpcService (in-process replacement of the framework, over the rpc3 stand-in). */
package com.google.net.rpc;

import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;

/** A service that a server exports into its handler registry. */
public abstract class RpcService {
  protected abstract RpcServerConfig export(RpcHandlerRegistry registry);
}
