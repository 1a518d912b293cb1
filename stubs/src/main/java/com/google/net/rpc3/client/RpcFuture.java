/* Stand-in for the rpc3 client's RpcFuture (in-process replacement of the framework). */
package com.google.net.rpc3.client;

import java.util.concurrent.Future;

/** The response of a call; a failed call makes get() throw with the RpcException as cause. */
public interface RpcFuture<T> extends Future<T> {}
