/*
 * Checks the capability stub messages and service. SetCapabilityStatusRequest must round trip
 * through bytes and text. A status number the enum lacks must stay as an unknown field. The empty
 * response must serialize to nothing. A call through a named stub must reach a registered blocking
 * implementation. REQUEST is shared by the round-trip and stub tests, so its three fields are the
 * ones both of them check.
 */
package com.google.appengine.api.capabilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appengine.api.capabilities.CapabilitiesPb.CapabilityConfig.Status;
import com.google.appengine.api.capabilities.CapabilityStubServicePb.CapabilityStubService;
import com.google.appengine.api.capabilities.CapabilityStubServicePb.SetCapabilityStatusRequest;
import com.google.appengine.api.capabilities.CapabilityStubServicePb.SetCapabilityStatusResponse;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.appengine.repackaged.com.google.protobuf.UninitializedMessageException;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CapabilityStubServicePbTest {

  /**
   * All three fields are set, because build() throws without status, as the first test shows; a
   * request must carry service name, call and status.
   */
  private static final SetCapabilityStatusRequest REQUEST = SetCapabilityStatusRequest.newBuilder()
      .setServiceName("datastore_v3").setCall("Put").setStatus(Status.DEFAULT).build();

  @Test
  void setCapabilityStatusRequestRoundTrip() throws Exception {
    SetCapabilityStatusRequest parsed = SetCapabilityStatusRequest.parseFrom(REQUEST.toByteArray());
    assertEquals(REQUEST, parsed);
    assertEquals("Put", parsed.getCall());
    assertEquals(REQUEST, TextFormat.parse(TextFormat.printer().printToString(REQUEST),
        SetCapabilityStatusRequest.class));
    // Leaving status unset makes build() fail its required-field check with
    // UninitializedMessageException.
    assertThrows(UninitializedMessageException.class,
        () -> SetCapabilityStatusRequest.newBuilder().setServiceName("s").setCall("c").build());
  }

  @Test
  void unknownStatusNumberIsKeptAsUnknownField() throws Exception {
    // buildPartial keeps the request without its required status. The two bytes appended after it
    // add the value 7 under field number 3, as the assertion on getField(3) shows.
    byte[] withStatus7 = REQUEST.toBuilder().clearStatus().buildPartial().toByteString()
        .concat(ByteString.copyFrom(new byte[] {24, 7})).toByteArray();
    // parsePartialFrom skips the required-field check, so parsing succeeds even though status
    // stays unset; plain parseFrom on the same bytes throws.
    SetCapabilityStatusRequest partial = SetCapabilityStatusRequest.parser().parsePartialFrom(withStatus7);
    assertFalse(partial.hasStatus());
    assertEquals(List.of(7L), partial.getUnknownFields().getField(3).getVarintList());
    assertThrows(InvalidProtocolBufferException.class,
        () -> SetCapabilityStatusRequest.parseFrom(withStatus7));
  }

  @Test
  void setCapabilityStatusResponseRoundTrip() throws Exception {
    SetCapabilityStatusResponse response = SetCapabilityStatusResponse.getDefaultInstance();
    assertEquals(response, SetCapabilityStatusResponse.parseFrom(response.toByteString()));
    // With no fields set, the response takes zero bytes on the wire.
    assertEquals(0, response.getSerializedSize());
  }

  @Test
  void setCapabilityStatusThroughStub() throws Exception {
    List<String> calls = new ArrayList<>();
    // The server builder registers the anonymous implementation. The stub made below by the name
    // "CapabilityStubService" reaches it, as the recorded call shows.
    new RpcServer.Builder().addService(CapabilityStubService.newBlockingService(
        new CapabilityStubService.BaseBlockingServerImpl() {
          @Override
          public SetCapabilityStatusResponse setCapabilityStatus(RpcServerContext ctx,
              SetCapabilityStatusRequest request) {
            // Records service, call and status name, which gives "datastore_v3.Put:DEFAULT" for
            // REQUEST.
            calls.add(request.getServiceName() + "." + request.getCall() + ":" + request.getStatus());
            return SetCapabilityStatusResponse.getDefaultInstance();
          }
        }));
    assertEquals(SetCapabilityStatusResponse.getDefaultInstance(),
        CapabilityStubService.newStub("CapabilityStubService")
            .setCapabilityStatus(new RpcClientContext(), REQUEST));
    assertEquals(List.of("datastore_v3.Put:DEFAULT"), calls);
  }
}
