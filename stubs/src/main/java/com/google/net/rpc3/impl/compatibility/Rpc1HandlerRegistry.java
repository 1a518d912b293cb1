/*
 * Stand-in for rpc3's Rpc1HandlerRegistry (in-process replacement of the framework): the rpc1
 * handlers of one service, served as an rpc3 service through RpcServer.Builder.addService.
 */
package com.google.net.rpc3.impl.compatibility;

import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcException;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import java.util.function.BiConsumer;

/** One service's rpc1 handlers. */
public class Rpc1HandlerRegistry extends RpcHandlerRegistry {

  /** The rpc3 view; rpc1 handlers carry no descriptor and accept any proto package. */
  private static final class Service extends RpcServiceParameters {
    Service(String serviceName) {
      super(serviceName);
    }

    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return null;
    }

    void add(String method, ProtocolMessage<?> request, ProtocolMessage<?> response,
        RpcApplicationHandler handler) {
      registerMethod(method, request, response, null, new RpcServiceMethodParameters(), handler);
    }

    void clear() {
      removeMethods();
    }
  }

  private final String serviceName;
  private final Service service;

  public Rpc1HandlerRegistry(String serviceName) {
    this.serviceName = serviceName;
    this.service = new Service(serviceName);
  }

  /** The handlers as an rpc3 service. */
  public RpcServiceParameters service() {
    return service;
  }

  /** Gives the handler an RPC over a copy of the request and a new response. */
  private void register(String methodName, ProtocolMessage<?> requestPrototype,
      ProtocolMessage<?> responsePrototype, RpcServerParameters params,
      BiConsumer<RPC, RpcServerContext> handler) {
    service.add(methodName, requestPrototype, responsePrototype, (ctx, request) -> {
      RPC rpc = new RPC((ProtocolMessage<?>) request, responsePrototype.newInstance(),
          done -> finish(ctx, done, done.internalResponse()));
      Runnable call = () -> {
        try {
          handler.accept(rpc, ctx);
        } catch (RuntimeException e) {
          ctx.finishWithError(e.toString());
        }
      };
      if (params.getRpcRunner() != null) {
        params.getRpcRunner().execute(call);
      } else {
        call.run();
      }
    });
  }

  private static void finish(RpcServerContext ctx, RPC rpc, ProtocolMessage<?> response) {
    if (rpc.failed()) {
      ctx.finishWithError(rpc.errorText());
    } else if (response == null) {
      ctx.finishWithError("no response");
    } else {
      ctx.finishWithResponse(response);
    }
  }

  @Override
  public void registerHandler(String serviceName, String methodName,
      ProtocolMessage<?> requestPrototype, ProtocolMessage<?> responsePrototype, Object unused,
      RpcServerParameters params, ApplicationHandler handler) {
    register(methodName, requestPrototype, responsePrototype, params,
        (rpc, ctx) -> handler.handleRequest(rpc));
  }

  @Override
  public void registerHandler(String serviceName, String methodName,
      ProtocolMessage<?> requestPrototype, ProtocolMessage<?> responsePrototype, Object unused,
      RpcServerParameters params, BlockingApplicationHandler handler) {
    register(methodName, requestPrototype, responsePrototype, params, (rpc, ctx) -> {
      try {
        finish(ctx, rpc, handler.handleBlockingRequest(rpc));
      } catch (RpcException e) {
        ctx.finishWithError(e.getMessage());
      }
    });
  }

  @Override
  public void unregisterService(String serviceName) {
    if (this.serviceName.equals(serviceName)) {
      service.clear();
    }
  }
}
