/*
 * Serves the "servers" RPC package in the local development server by turning each protocol-buffer
 * request into a call on a ServersController and copying its answer into the matching response
 * builder. The controller is shared state set through setServersControler, so that setter must run
 * before any handler is called, or handlers hit a null reference. Most handlers mark the Status
 * unsuccessful first and set it to successful only after the controller call returns, so an
 * exception from the controller leaves the failure flag in place.
 */
package com.google.appengine.api.labs.servers.dev;

import com.google.appengine.api.labs.servers.ServersServicePb;
import com.google.appengine.tools.development.AbstractLocalRpcService;
import com.google.appengine.tools.development.LocalRpcService;
import com.google.appengine.tools.development.ServersController;
import com.google.appengine.tools.development.ServiceProvider;

/**
 * Local implementation of the Servers service.
 */
@ServiceProvider(LocalRpcService.class)
public class LocalServersService extends AbstractLocalRpcService {

  /**
   * Returned by getPackage as the name of the RPC package this service answers.
   */
  public static final String PACKAGE = "servers";
  /**
   * Value passed to the controller's getHostname when a request names no instance.
   */
  private static final int MAIN_INSTANCE = -1;

  private ServersController serversController;

  @Override
  public String getPackage() {
    return PACKAGE;
  }

  public ServersServicePb.GetServersResponse getServers(Status status,
      ServersServicePb.GetServersRequest request) {
    ServersServicePb.GetServersResponse.Builder result =
        ServersServicePb.GetServersResponse.newBuilder();

    // Every name the controller reports is copied into the response in its iteration order; an
    // empty result still yields a successful, empty response.
    for (String serverName : serversController.getServerNames())  {
      result.addServer(serverName);
    }
    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.GetVersionsResponse getVersions(Status status,
      ServersServicePb.GetVersionsRequest request) {
    status.setSuccessful(false);

    ServersServicePb.GetVersionsResponse.Builder result =
        ServersServicePb.GetVersionsResponse.newBuilder();

    String serverName = request.getServer();
    // The server name is passed through unchecked, so an unknown name is handled by whatever the
    // controller does with it.
    Iterable<String> versions = serversController.getVersions(serverName);
    for (String version : versions)  {
      result.addVersion(version);
    }

    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.GetDefaultVersionResponse getDefaultVersion(Status status,
      ServersServicePb.GetDefaultVersionRequest request) {
    status.setSuccessful(false);

    ServersServicePb.GetDefaultVersionResponse.Builder result =
        ServersServicePb.GetDefaultVersionResponse.newBuilder();

    String serverName = request.getServer();
    String version = serversController.getDefaultVersion(serverName);
    // The controller's result is set directly on the builder without a null check.
    result.setVersion(version);

    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.GetNumInstancesResponse getNumInstances(Status status,
      ServersServicePb.GetNumInstancesRequest request) {
    status.setSuccessful(false);

    ServersServicePb.GetNumInstancesResponse.Builder result =
        ServersServicePb.GetNumInstancesResponse.newBuilder();

    String serverName = request.getServer();
    String version = request.getVersion();
    int numInstances = serversController.getNumInstances(serverName, version);
    result.setInstances(numInstances);

    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.SetNumInstancesResponse setNumInstances(Status status,
      ServersServicePb.SetNumInstancesRequest request) {
    throw new UnsupportedOperationException(
        "ServersService.setNumInstances not currently" +
            "supported by java dev appserver");
  }

  public ServersServicePb.StartServerResponse startServer(Status status,
      ServersServicePb.StartServerRequest request) {
    status.setSuccessful(false);

    ServersServicePb.StartServerResponse.Builder result =
        ServersServicePb.StartServerResponse.newBuilder();

    String serverName = request.getServer();
    String version = request.getVersion();
    serversController.startServer(serverName, version);

    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.StopServerResponse stopServer(Status status,
      ServersServicePb.StopServerRequest request) {
    status.setSuccessful(false);

    ServersServicePb.StopServerResponse.Builder result =
        ServersServicePb.StopServerResponse.newBuilder();

    String serverName = request.getServer();
    String version = request.getVersion();
    serversController.stopServer(serverName, version);

    status.setSuccessful(true);
    return result.build();
  }

  public ServersServicePb.GetHostnameResponse getHostname(Status status,
      ServersServicePb.GetHostnameRequest request) {
    status.setSuccessful(false);

    ServersServicePb.GetHostnameResponse.Builder result =
        ServersServicePb.GetHostnameResponse.newBuilder();


    String serverName = request.getServer();
    String version = request.getVersion();

    // The request carries the instance as a string, so "3" becomes 3, while a non-numeric value
    // makes parseInt throw NumberFormatException before success is set; an absent instance becomes
    // MAIN_INSTANCE, which is -1.
    int instance = request.hasInstance()
        ? Integer.parseInt(request.getInstance()) : MAIN_INSTANCE;

    result.setHostname(serversController.getHostname(serverName, version, instance));

    status.setSuccessful(true);
    return result.build();
  }

  /**
   * Sets the controller that every delegating handler uses; a later call replaces it for all
   * following requests.
   */
  public void setServersControler(ServersController serversController) {
    this.serversController = serversController;
  }
}
