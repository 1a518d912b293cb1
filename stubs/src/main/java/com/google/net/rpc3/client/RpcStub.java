/*
 * Stand-in for the rpc3 client's RpcStub, in-process: a call goes to the service exported under
 * the stub's service name through RpcServer (no network), and its response comes back as a copy.
 */
package com.google.net.rpc3.client;

import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.server.RpcServer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/** Base of the generated client stubs. */
public abstract class RpcStub {

  /** One method of the service, as the generated stub names it. */
  public static final class MethodDef {
    final String name;
    final String protoPackage;
    final MessageLite responsePrototype;

    MethodDef(String name, String protoPackage, MessageLite responsePrototype) {
      this.name = name;
      this.protoPackage = protoPackage;
      this.responsePrototype = responsePrototype;
    }
  }

  /** A future that a non-blocking call completes, as its callback. */
  public static class RpcFutureImpl<T> extends CompletableFuture<T>
      implements RpcFuture<T>, RpcCallback<T> {
    private final RpcClientContext ctx;

    public RpcFutureImpl(RpcClientContext ctx) {
      this.ctx = ctx;
    }

    @Override
    public void run(T response) {
      if (ctx.getException() != null) {
        completeExceptionally(ctx.getException());
      } else {
        complete(response);
      }
    }
  }

  private final String serviceName;

  /** The stub calls the service named in the parameters, or else the descriptor's default. */
  protected RpcStub(RpcStubDescriptor descriptor, RpcStubParameters params,
      Class<? extends Enum<?>> methods) {
    RpcStubParameters filtered = descriptor.getStubCreationFilter().filter(params);
    this.serviceName = filtered.serviceName != null
        ? filtered.serviceName : descriptor.getDefaultServiceName();
  }

  /** Parameters for a stub of the service exported under the given name. */
  protected static RpcStubParameters createParamsForVstub(String serviceName) {
    RpcStubParameters params = new RpcStubParameters();
    params.serviceName = serviceName;
    return params;
  }

  /** The last argument, null in the generated code, has no use in process. */
  protected MethodDef newMethodDef(String name, String protoPackage, Enum<?> id,
      MessageLite responsePrototype, Object unused) {
    return new MethodDef(name, protoPackage, responsePrototype);
  }

  /** The generated code's future view of the stub's methods. */
  public abstract Object futureInterface();

  /** Calls and waits; the last argument, null in the generated code, has no use in process. */
  protected MessageLite startBlockingRpc(MethodDef method, RpcClientContext ctx,
      MessageLite request, Object unused) throws RpcException {
    RpcFutureImpl<MessageLite> future = new RpcFutureImpl<>(ctx);
    startNonBlockingRpc(method, ctx, request, future);
    try {
      return future.get();
    } catch (ExecutionException e) {
      throw (RpcException) e.getCause();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RpcException("interrupted");
    }
  }

  /**
   * Sends the request; the callback gets a copy of the response parsed as the method's response
   * type, or null with the failure in the context.
   */
  @SuppressWarnings("unchecked")
  protected <T> void startNonBlockingRpc(MethodDef method, RpcClientContext ctx,
      MessageLite request, RpcCallback<T> callback) {
    ctx.setException(null);
    RpcServer.call(serviceName, method.protoPackage, method.name, request)
        .whenComplete((response, error) -> {
          T result = null;
          try {
            if (error != null) {
              throw error instanceof RpcException
                  ? (RpcException) error : new RpcException(error.toString());
            }
            result = (T) method.responsePrototype.getParserForType()
                .parseFrom(response.toByteString());
          } catch (RpcException e) {
            ctx.setException(e);
          } catch (InvalidProtocolBufferException e) {
            ctx.setException(new RpcException("bad response: " + e.getMessage()));
          }
          callback.run(result);
        });
  }
}
