/*
 * Stand-in for the development server's ServersController: the host's view of the servers it
 * runs, which it hands to the servers service.
 */
package com.google.appengine.tools.development;

/** The servers of the running application, their versions, instances and state. */
public interface ServersController {

  Iterable<String> getServerNames();

  Iterable<String> getVersions(String serverName);

  String getDefaultVersion(String serverName);

  int getNumInstances(String serverName, String version);

  void startServer(String serverName, String version);

  void stopServer(String serverName, String version);

  /** The host and port of an instance; instance -1 names the server's main address. */
  String getHostname(String serverName, String version, int instance);
}
