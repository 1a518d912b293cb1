/*
 * Stand-in for the development server's own ServersController: it holds the servers it was
 * configured with (versions, default version, instance count, host and port) and their running
 * state in memory, and answers every question from them.
 */
package com.google.appengine.tools.development;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A ServersController over a fixed set of servers, all running at start. */
public final class ServersControllerStandIn implements ServersController {

  private static final class Server {
    final List<String> versions;
    final int instances;
    final int port;

    Server(List<String> versions, int instances, int port) {
      this.versions = versions;
      this.instances = instances;
      this.port = port;
    }
  }

  private final String host;
  private final Map<String, Server> servers = new LinkedHashMap<>();
  private final Set<String> running = new HashSet<>();

  /**
   * Each server is given as {@code name:version[,version...]:instances:port}; the first version is
   * the default. Instance {@code i} answers on {@code port + 1 + i}, the server itself on
   * {@code port}.
   */
  public ServersControllerStandIn(String host, List<String> serverSpecs) {
    this.host = host;
    for (String spec : serverSpecs) {
      String[] parts = spec.split(":");
      if (parts.length != 4) {
        throw new IllegalArgumentException("expected name:versions:instances:port, got " + spec);
      }
      List<String> versions = List.of(parts[1].split(","));
      servers.put(parts[0],
          new Server(versions, Integer.parseInt(parts[2]), Integer.parseInt(parts[3])));
      for (String version : versions) {
        running.add(parts[0] + ":" + version);
      }
    }
  }

  private Server server(String serverName) {
    Server server = servers.get(serverName);
    if (server == null) {
      throw new IllegalArgumentException("unknown server: " + serverName);
    }
    return server;
  }

  private Server version(String serverName, String version) {
    Server server = server(serverName);
    if (!server.versions.contains(version)) {
      throw new IllegalArgumentException("unknown version: " + serverName + ":" + version);
    }
    return server;
  }

  @Override
  public Iterable<String> getServerNames() {
    return new ArrayList<>(servers.keySet());
  }

  @Override
  public Iterable<String> getVersions(String serverName) {
    return server(serverName).versions;
  }

  @Override
  public String getDefaultVersion(String serverName) {
    return server(serverName).versions.get(0);
  }

  @Override
  public int getNumInstances(String serverName, String version) {
    return version(serverName, version).instances;
  }

  @Override
  public void startServer(String serverName, String version) {
    version(serverName, version);
    if (!running.add(serverName + ":" + version)) {
      throw new IllegalStateException("already running: " + serverName + ":" + version);
    }
  }

  @Override
  public void stopServer(String serverName, String version) {
    version(serverName, version);
    if (!running.remove(serverName + ":" + version)) {
      throw new IllegalStateException("not running: " + serverName + ":" + version);
    }
  }

  @Override
  public String getHostname(String serverName, String version, int instance) {
    Server server = version(serverName, version);
    if (instance < -1 || instance >= server.instances) {
      throw new IllegalArgumentException("unknown instance: " + instance);
    }
    return host + ":" + (server.port + 1 + instance);
  }
}
