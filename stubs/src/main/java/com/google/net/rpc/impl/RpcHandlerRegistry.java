/*
 * Stand-in for the rpc1 framework's RpcHandlerRegistry (in-process replacement of the framework,
 * over the rpc3 stand-in).
 */
package com.google.net.rpc.impl;

import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.net.rpc.RpcServerParameters;

/** Where services register the handlers of their methods. */
public abstract class RpcHandlerRegistry {

  /** The argument after the response prototype, null in the generated code, has no use here. */
  public abstract void registerHandler(String serviceName, String methodName,
      ProtocolMessage<?> requestPrototype, ProtocolMessage<?> responsePrototype, Object unused,
      RpcServerParameters params, ApplicationHandler handler);

  public abstract void registerHandler(String serviceName, String methodName,
      ProtocolMessage<?> requestPrototype, ProtocolMessage<?> responsePrototype, Object unused,
      RpcServerParameters params, BlockingApplicationHandler handler);

  public abstract void unregisterService(String serviceName);
}
