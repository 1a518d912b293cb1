/* Stand-in for the rpc3 server's RpcServerContext (in-process replacement of the framework). */
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import java.util.concurrent.CompletableFuture;

/** The server's side of one call; the first answer given through it is the call's answer. */
public class RpcServerContext {
  final CompletableFuture<MessageLite> result = new CompletableFuture<>();

  RpcServerContext() {}

  public void finishWithResponse(MessageLite response) {
    result.complete(response);
  }

  public void finishWithError(String message) {
    result.completeExceptionally(new RpcException(message));
  }
}
