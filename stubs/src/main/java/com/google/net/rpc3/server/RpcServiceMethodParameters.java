/*
 * Stand-in for the rpc3 server's RpcServiceMethodParameters (in-process replacement of the
 * framework): per-method settings, of which the in-process server has none.
 */
package com.google.net.rpc3.server;

/** Settings of one exported method. */
public class RpcServiceMethodParameters {}
