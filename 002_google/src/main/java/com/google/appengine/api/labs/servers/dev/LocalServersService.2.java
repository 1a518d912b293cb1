package com.google.appengine.api.labs.servers.dev;

import com.google.appengine.api.labs.servers.ServersServicePb.GetDefaultVersionRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.GetDefaultVersionResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.GetHostnameRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.GetHostnameResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.GetNumInstancesRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.GetNumInstancesResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.GetServersRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.GetServersResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.GetVersionsRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.GetVersionsResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.SetNumInstancesRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.StartServerRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.StartServerResponse;
import com.google.appengine.api.labs.servers.ServersServicePb.StopServerRequest;
import com.google.appengine.api.labs.servers.ServersServicePb.StopServerResponse;
import com.google.appengine.tools.development.AbstractLocalRpcService;
import com.google.appengine.tools.development.LocalRpcService;
import com.google.appengine.tools.development.ServersController;
import com.google.appengine.tools.development.ServiceProvider;

/**
 * Local implementation of servers service for client side testing in Dev Appserver.
 */
@ServiceProvider(LocalRpcService.class)
public class LocalServersService extends AbstractLocalRpcService {
  /**
   * Sentinel instance number passed to the controller when a hostname request names no instance.
   */
  private static final int MAIN_INSTANCE = -1;
  /**
   * Returned by getPackage as the name this service is registered under.
   */
  public static final String PACKAGE = "servers";
  private ServersController serversController;

  @Override
  public String getPackage() {
    return PACKAGE;
  }

  /**
   * Names are added in the order the controller yields them; an empty controller yields an empty
   * but successful response.
   */
  public GetServersResponse getServers(Status status, GetServersRequest request) {
    GetServersResponse.Builder result = GetServersResponse.newBuilder();
    for (String serverName : serversController.getServerNames()) {
      result.addServer(serverName);
    }
    status.setSuccessful(true);
    return result.build();
  }

  public GetVersionsResponse getVersions(Status status, GetVersionsRequest request) {
    // Status is cleared first so that if the controller call below throws, the caller sees an
    // unsuccessful status. It is set true only after the response is fully built.
    status.setSuccessful(false);
    GetVersionsResponse.Builder result = GetVersionsResponse.newBuilder();
    String serverName = request.getServer();
    Iterable<String> versions = serversController.getVersions(serverName);
    for (String version : versions) {
      result.addVersion(version);
    }
    status.setSuccessful(true);
    return result.build();
  }

  public GetDefaultVersionResponse getDefaultVersion(Status status,
      GetDefaultVersionRequest request) {
    status.setSuccessful(false);
    GetDefaultVersionResponse.Builder result = GetDefaultVersionResponse.newBuilder();
    String serverName = request.getServer();
    String version = serversController.getDefaultVersion(serverName);
    result.setVersion(version);
    status.setSuccessful(true);
    return result.build();
  }

  public GetNumInstancesResponse getNumInstances(Status status, GetNumInstancesRequest request) {
    status.setSuccessful(false);
    GetNumInstancesResponse.Builder result = GetNumInstancesResponse.newBuilder();
    String serverName = request.getServer();
    String version = request.getVersion();
    // The count comes straight from the controller for the given server and version pair.
    int numInstances = serversController.getNumInstances(serverName, version);
    result.setInstances(numInstances);
    status.setSuccessful(true);
    return result.build();
  }

  public com.google.appengine.api.labs.servers.ServersServicePb.SetNumInstancesResponse
      setNumInstances(Status status, SetNumInstancesRequest request) {
    // Always throws, so callers of this service never get a SetNumInstancesResponse.
    throw new UnsupportedOperationException(
        "ServersService.setNumInstances not currently" + "supported by java dev appserver");
  }

  public StartServerResponse startServer(Status status, StartServerRequest request) {
    status.setSuccessful(false);
    StartServerResponse.Builder result = StartServerResponse.newBuilder();
    String serverName = request.getServer();
    String version = request.getVersion();
    serversController.startServer(serverName, version);
    status.setSuccessful(true);
    return result.build();
  }

  public StopServerResponse stopServer(Status status, StopServerRequest request) {
    status.setSuccessful(false);
    StopServerResponse.Builder result = StopServerResponse.newBuilder();
    String serverName = request.getServer();
    String version = request.getVersion();
    serversController.stopServer(serverName, version);
    status.setSuccessful(true);
    return result.build();
  }

  public GetHostnameResponse getHostname(Status status, GetHostnameRequest request) {
    status.setSuccessful(false);
    GetHostnameResponse.Builder result = GetHostnameResponse.newBuilder();
    String serverName = request.getServer();
    String version = request.getVersion();
    // The instance arrives as a string and is parsed here, so a non-numeric value throws
    // NumberFormatException before the status is marked successful. Without an instance,
    // MAIN_INSTANCE is passed instead.
    int instance = request.hasInstance() ? Integer.parseInt(request.getInstance()) : MAIN_INSTANCE;
    result.setHostname(serversController.getHostname(serverName, version, instance));
    status.setSuccessful(true);
    return result.build();
  }

  /**
   * Must be called before any handler runs, since every handler except setNumInstances
   * dereferences serversController.
   */
  public void setServersControler(ServersController serversController) {
    this.serversController = serversController;
  }
}
