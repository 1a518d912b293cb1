/*
 * Stand-in for the rpc3 server's RpcServiceParameters (in-process replacement of the framework):
 * a service's methods with their request types and handlers, exported through RpcServer.
 */
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import java.util.HashMap;
import java.util.Map;

/** A service as the generated code registers it. */
public abstract class RpcServiceParameters {

  private interface Handler {
    void handle(RpcServerContext ctx, MessageLite request) throws RpcException;
  }

  private final String serviceName;
  private String protoPackage;
  private final Map<String, MessageLite> requestPrototypes = new HashMap<>();
  private final Map<String, Handler> handlers = new HashMap<>();

  protected RpcServiceParameters(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getServiceName() {
    return serviceName;
  }

  protected void setProtoPackageName(String protoPackage) {
    this.protoPackage = protoPackage;
  }

  public abstract Descriptors.ServiceDescriptor getServiceDescriptor();

  /** The argument after the response prototype, null in the generated code, has no use here. */
  protected void registerMethod(String name, MessageLite requestPrototype,
      MessageLite responsePrototype, Object unused, RpcServiceMethodParameters params,
      RpcApplicationHandler handler) {
    requestPrototypes.put(name, requestPrototype);
    handlers.put(name, handler::handleRequest);
  }

  protected void registerMethod(String name, MessageLite requestPrototype,
      MessageLite responsePrototype, Object unused, RpcServiceMethodParameters params,
      RpcBlockingApplicationHandler handler) {
    requestPrototypes.put(name, requestPrototype);
    handlers.put(name, (ctx, request) -> {
      MessageLite response = handler.handleBlockingRequest(ctx, request);
      if (response == null) {
        ctx.finishWithError("no response");
      } else {
        ctx.finishWithResponse(response);
      }
    });
  }

  /** Unregisters every method. */
  protected void removeMethods() {
    requestPrototypes.clear();
    handlers.clear();
  }

  /** Parses a copy of the request as the method's request type and runs its handler. */
  void dispatch(String protoPackage, String method, MessageLite request, RpcServerContext ctx) {
    // A service that names no proto package answers in any.
    Handler handler = this.protoPackage == null || this.protoPackage.equals(protoPackage)
        ? handlers.get(method) : null;
    if (handler == null) {
      ctx.finishWithError("no method " + protoPackage + "." + method + " in " + serviceName);
      return;
    }
    try {
      handler.handle(ctx, requestPrototypes.get(method).getParserForType()
          .parseFrom(request.toByteString()));
    } catch (InvalidProtocolBufferException e) {
      ctx.finishWithError("bad request: " + e.getMessage());
    } catch (RpcException e) {
      ctx.finishWithError(e.getMessage());
    } catch (RuntimeException e) {
      ctx.finishWithError(e.toString());
    }
  }
}
