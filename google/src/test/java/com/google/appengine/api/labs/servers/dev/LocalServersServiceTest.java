/*
 * Exercises the servers service end to end: each test encodes a request, sends it by method name
 * through the host, and decodes the reply bytes with the matching response parser. The controller
 * is configured with two servers, "default" with versions v1 and v2 and "backend" with b1, plus
 * further numbers that the instance-count and hostname tests read back. Controller state persists
 * across calls within one test, so the stop and start sequence depends on its order. Failures come
 * out of the call as exceptions, while the shared status stays unsuccessful.
 */
package com.google.appengine.api.labs.servers.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.api.labs.servers.ServersServicePb;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.tools.development.DevServerStandIn;
import com.google.appengine.tools.development.LocalRpcService.Status;
import com.google.appengine.tools.development.ServersControllerStandIn;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The servers service as the host loads it (ServiceLoader), hands it a controller and calls it. */
class LocalServersServiceTest {

  private final DevServerStandIn host = new DevServerStandIn(new ServersControllerStandIn(
      "localhost", List.of("default:v1,v2:2:8080", "backend:b1:1:9000")));
  /**
   * Replaced on every call, so after a call, including one that throws, it holds that call's
   * outcome only.
   */
  private Status status = new Status();

  private byte[] call(String method, MessageLite request) throws Exception {
    // A fresh status is made before the host call, so a call that throws leaves this new, still
    // unsuccessful status for the test to inspect.
    status = new Status();
    return host.call("servers", method, request.toByteArray(), status);
  }

  @Test
  void getServers() throws Exception {
    assertEquals(List.of("default", "backend"), ServersServicePb.GetServersResponse.parseFrom(
        call("GetServers", ServersServicePb.GetServersRequest.getDefaultInstance()))
        .getServerList());
    // The status reports success when the controller answers normally.
    assertTrue(status.isSuccessful());
  }

  @Test
  void getVersions() throws Exception {
    assertEquals(List.of("v1", "v2"), ServersServicePb.GetVersionsResponse.parseFrom(
        call("GetVersions", ServersServicePb.GetVersionsRequest.newBuilder()
            .setServer("default").build())).getVersionList());
  }

  @Test
  void getDefaultVersion() throws Exception {
    // backend lists only b1, so b1 comes back as its default version.
    assertEquals("b1", ServersServicePb.GetDefaultVersionResponse.parseFrom(
        call("GetDefaultVersion", ServersServicePb.GetDefaultVersionRequest.newBuilder()
            .setServer("backend").build())).getVersion());
  }

  @Test
  void getNumInstances() throws Exception {
    // Version v2 of default is asked for, and the reply matches the 2 in the default entry of the
    // configuration.
    assertEquals(2, ServersServicePb.GetNumInstancesResponse.parseFrom(
        call("GetNumInstances", ServersServicePb.GetNumInstancesRequest.newBuilder()
            .setServer("default").setVersion("v2").build())).getInstances());
  }

  @Test
  void setNumInstancesIsUnsupported() {
    // The request is left empty; the method throws UnsupportedOperationException out of the call
    // itself.
    assertThrows(UnsupportedOperationException.class,
        () -> call("SetNumInstances", ServersServicePb.SetNumInstancesRequest.getDefaultInstance()));
  }

  @Test
  void stopAndStartServer() throws Exception {
    ServersServicePb.StopServerRequest stop = ServersServicePb.StopServerRequest.newBuilder()
        .setServer("backend").setVersion("b1").build();
    call("StopServer", stop);
    assertTrue(status.isSuccessful());
    // The controller now holds the server as stopped: stopping it again fails.
    assertThrows(IllegalStateException.class, () -> call("StopServer", stop));
    // The failing stop still replaced the status, which now reports failure.
    assertFalse(status.isSuccessful());
    call("StartServer", ServersServicePb.StartServerRequest.newBuilder()
        .setServer("backend").setVersion("b1").build());
    assertTrue(status.isSuccessful());
    // Starting the server again after a successful start fails, just as a second stop does.
    assertThrows(IllegalStateException.class, () -> call("StartServer",
        ServersServicePb.StartServerRequest.newBuilder()
            .setServer("backend").setVersion("b1").build()));
  }

  @Test
  void getHostname() throws Exception {
    ServersServicePb.GetHostnameRequest.Builder request =
        ServersServicePb.GetHostnameRequest.newBuilder().setServer("default").setVersion("v1");
    assertEquals("localhost:8080", ServersServicePb.GetHostnameResponse.parseFrom(
        call("GetHostname", request.build())).getHostname());
    // Naming instance 1 changes the port: the test expects 8082, where the answer without an
    // instance is 8080.
    assertEquals("localhost:8082", ServersServicePb.GetHostnameResponse.parseFrom(
        call("GetHostname", request.setInstance("1").build())).getHostname());
  }

  @Test
  void getHostnameWithNonNumericInstanceFails() {
    // The instance must be numeric, so "first" makes the call throw NumberFormatException.
    assertThrows(NumberFormatException.class, () -> call("GetHostname",
        ServersServicePb.GetHostnameRequest.newBuilder()
            .setServer("default").setVersion("v1").setInstance("first").build()));
    assertFalse(status.isSuccessful());
  }

  @Test
  void controllerFailureLeavesStatusUnsuccessful() {
    // An unknown server name makes the controller throw IllegalArgumentException, which comes out
    // of the host call with its type kept.
    assertThrows(IllegalArgumentException.class, () -> call("GetVersions",
        ServersServicePb.GetVersionsRequest.newBuilder().setServer("nosuch").build()));
    assertFalse(status.isSuccessful());
  }
}
