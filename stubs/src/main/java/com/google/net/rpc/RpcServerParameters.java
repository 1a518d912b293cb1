/*
 * Stand-in for the rpc1 framework's RpcServerParameters (in-process replacement of the framework,
 * over the rpc3 stand-in): the in-process server runs a method's calls on its runner; it neither
 * logs, secures nor cancels calls, so those settings are accepted and have no effect.
 */
package com.google.net.rpc;

import com.google.net.ssl.SslSecurityLevel;
import java.util.concurrent.Executor;

/** Settings of one exported method. */
public class RpcServerParameters {
  private Executor rpcRunner;

  /** Runs the method's calls; without one they run in the caller's thread. */
  public void setRpcRunner(Executor rpcRunner) {
    this.rpcRunner = rpcRunner;
  }

  public Executor getRpcRunner() {
    return rpcRunner;
  }

  public void setServerLogging(int value) {}

  public void setSecurityLabel(String value) {}

  public void setSecurityLevel(SslSecurityLevel value) {}

  public void setRpcCancelCallback(RpcCancelCallback value) {}
}
