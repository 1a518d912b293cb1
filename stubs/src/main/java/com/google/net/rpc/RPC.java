/*
 * Stand-in for the rpc1 framework's RPC (in-process replacement of the framework, over the rpc3
 * stand-in): one call, with its failure on both sides, and on the server side its request, response
 * and completion callback.
 */
package com.google.net.rpc;

import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import java.util.function.Consumer;

/** One call. */
public class RPC {
  private final ProtocolMessage<?> request;
  private final ProtocolMessage<?> response;
  private final RpcCallback callback;
  private volatile String errorText;

  /** A client's call. */
  public RPC() {
    this(null, null, rpc -> {});
  }

  /** A call as the server gets it; {@code done} runs when the implementation finishes. */
  public RPC(ProtocolMessage<?> request, ProtocolMessage<?> response, Consumer<RPC> done) {
    this.request = request;
    this.response = response;
    this.callback = () -> done.accept(this);
  }

  public ProtocolMessage<?> internalRequest() {
    return request;
  }

  /** The response the implementation fills in. */
  public ProtocolMessage<?> internalResponse() {
    return response;
  }

  public RpcCallback internalCallback() {
    return callback;
  }

  /** Marks the call failed with the given text; null marks it not failed. */
  public void setFailed(String errorText) {
    this.errorText = errorText;
  }

  public boolean failed() {
    return errorText != null;
  }

  public String errorText() {
    return errorText;
  }
}
