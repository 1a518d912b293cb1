/* Stand-in for the rpc3 client's RpcCallback (in-process replacement of the framework). */
package com.google.net.rpc3.client;

/** Receives the response of a non-blocking call; on failure it receives null. */
public interface RpcCallback<T> {
  void run(T response);
}
