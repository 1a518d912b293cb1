/*
 * Stand-in for rpc3's Rpc1CompatibilityStub (in-process replacement of the framework): an rpc1
 * stub whose calls go to the service exported under its name through the rpc3 RpcServer.
 */
package com.google.net.rpc3.impl.compatibility;

import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCallback;
import com.google.net.rpc.RpcException;
import com.google.net.rpc.RpcStub;
import com.google.net.rpc.RpcStubParameters;
import com.google.net.rpc3.server.RpcServer;
import java.util.concurrent.CountDownLatch;

/** Base of the generated rpc1 stubs. */
public class Rpc1CompatibilityStub extends RpcStub {
  private final String serviceName;

  protected Rpc1CompatibilityStub(String serviceName, RpcStubParameters params,
      Class<? extends Enum<?>> methods) {
    this.serviceName = serviceName;
  }

  protected String makeFullMethodName(String methodName) {
    return serviceName + "." + methodName;
  }

  /** Per-method call settings, of which the in-process stub has none. */
  protected RPC newRpcPrototype(Enum<?> method) {
    return new RPC();
  }

  /** Calls and waits; the reply is filled in, or the call fails with the server's error. */
  protected void startBlockingRpc(RPC rpc, String fullMethodName, String methodName,
      String protoPackage, ProtocolMessage<?> request, ProtocolMessage<?> reply, RPC prototype)
      throws RpcException {
    CountDownLatch done = new CountDownLatch(1);
    startNonBlockingRpc(rpc, fullMethodName, methodName, protoPackage, request, reply,
        done::countDown, prototype);
    try {
      done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      rpc.setFailed("interrupted");
    }
    if (rpc.failed()) {
      throw new RpcException(rpc.errorText());
    }
  }

  /** Sends the request; when the call is done the reply is filled in and the callback runs. */
  protected void startNonBlockingRpc(RPC rpc, String fullMethodName, String methodName,
      String protoPackage, ProtocolMessage<?> request, ProtocolMessage<?> reply,
      RpcCallback callback, RPC prototype) {
    rpc.setFailed(null);
    RpcServer.call(serviceName, protoPackage, methodName, request)
        .whenComplete((response, error) -> {
          if (error != null) {
            rpc.setFailed(error.getMessage());
          } else if (!reply.parseFrom(response.toByteArray())) {
            rpc.setFailed("bad response");
          }
          callback.run();
        });
  }
}
