/*
 * Stand-in for the rpc1 framework's RpcStubFactory (in-process replacement of the framework, over
 * the rpc3 stand-in).
 */
package com.google.net.rpc;

/** Makes stubs of one service. */
public interface RpcStubFactory {
  RpcStub newRpcStub(RpcStubParameters params);
}
