/*
 * Stand-in for the rpc3 RpcServer, in-process: exporting a service registers it under its name
 * in this process, where the stubs of the same folder find it.
 */
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/** The services exported in this process. */
public final class RpcServer {
  private static final Map<String, RpcServiceParameters> services = new ConcurrentHashMap<>();

  private RpcServer() {}

  /** Exports services; a service replaces any exported before under the same name. */
  public static final class Builder {
    public Builder addService(RpcServiceParameters service) {
      services.put(service.getServiceName(), service);
      return this;
    }

    /** Exports the rpc1 handlers of one service. */
    public Builder addService(Rpc1HandlerRegistry registry) {
      return addService(registry.service());
    }
  }

  /** Calls a method of an exported service; the result completes with the response or failure. */
  public static CompletableFuture<MessageLite> call(String serviceName, String protoPackage,
      String method, MessageLite request) {
    RpcServerContext ctx = new RpcServerContext();
    RpcServiceParameters service = services.get(serviceName);
    if (service == null) {
      ctx.finishWithError("no service exported as " + serviceName);
    } else {
      service.dispatch(protoPackage, method, request, ctx);
    }
    return ctx.result;
  }
}
