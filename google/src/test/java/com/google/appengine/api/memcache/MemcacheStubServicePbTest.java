/*
 * Checks the memcache stub messages and an in-memory service behind them. Each request and
 * response round trips through binary and text form, and its empty default instance fails to
 * parse, which shows it has a required field. Cache holds a clock and a size that successive calls
 * read and change. Before each test, export registers a fresh Cache and creates a stub by name, so
 * calls through the stub reach it and their results can be checked with simple arithmetic.
 */
package com.google.appengine.api.memcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appengine.api.memcache.MemcacheStubServicePb.AdvanceClockRequest;
import com.google.appengine.api.memcache.MemcacheStubServicePb.AdvanceClockResponse;
import com.google.appengine.api.memcache.MemcacheStubServicePb.GetLruChainLengthResponse;
import com.google.appengine.api.memcache.MemcacheStubServicePb.MemcacheStubService;
import com.google.appengine.api.memcache.MemcacheStubServicePb.SetClockRequest;
import com.google.appengine.api.memcache.MemcacheStubServicePb.SetMaxSizeRequest;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.apphosting.api.proto2api.ApiBasePb.VoidProto;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MemcacheStubServicePbTest {

  /** Round trip through bytes and text, and the required field rejected when missing. */
  private static void assertRoundTrip(Message message, Message empty) throws Exception {
    // Binary round trip through the message's own parser, so one helper serves every message type.
    assertEquals(message, message.getParserForType().parseFrom(message.toByteArray()));
    // asSubclass narrows the runtime class so that TextFormat.parse can build the same type from
    // text.
    assertEquals(message, TextFormat.parse(TextFormat.printer().printToString(message),
        message.getClass().asSubclass(Message.class)));
    // The empty instance serializes without the required field, so parsing its bytes back must
    // fail.
    assertThrows(InvalidProtocolBufferException.class,
        () -> empty.getParserForType().parseFrom(empty.toByteArray()));
  }

  @Test
  void setMaxSizeRequestRoundTrip() throws Exception {
    // 2 to the 40th needs more than 32 bits, so this checks that the size survives as a 64-bit
    // value.
    SetMaxSizeRequest request = SetMaxSizeRequest.newBuilder().setMaxSizeBytes(1L << 40).build();
    assertRoundTrip(request, SetMaxSizeRequest.getDefaultInstance());
    assertEquals(1L << 40, SetMaxSizeRequest.parseFrom(request.toByteString()).getMaxSizeBytes());
  }

  @Test
  void getLruChainLengthResponseRoundTrip() throws Exception {
    assertRoundTrip(GetLruChainLengthResponse.newBuilder().setChainLength(7).build(),
        GetLruChainLengthResponse.getDefaultInstance());
  }

  @Test
  void setClockRequestRoundTrip() throws Exception {
    // A negative time checks that signed values round trip.
    assertRoundTrip(SetClockRequest.newBuilder().setClockTimeMilliseconds(-5).build(),
        SetClockRequest.getDefaultInstance());
  }

  @Test
  void advanceClockRequestRoundTrip() throws Exception {
    assertRoundTrip(AdvanceClockRequest.newBuilder().setMilliseconds(250).build(),
        AdvanceClockRequest.getDefaultInstance());
  }

  @Test
  void advanceClockResponseRoundTrip() throws Exception {
    assertRoundTrip(AdvanceClockResponse.newBuilder().setClockTimeMilliseconds(1000).build(),
        AdvanceClockResponse.getDefaultInstance());
  }

  /** A cache clock and size kept from the calls it gets. */
  private static final class Cache extends MemcacheStubService.BaseBlockingServerImpl {
    /**
     * Both fields start at zero, so the chain length is 0 until setMaxSize runs.
     */
    long clock;
    long maxSize;

    @Override
    public AdvanceClockResponse advanceClock(RpcServerContext ctx, AdvanceClockRequest request) {
      // The clock moves forward from its current value and the new value is returned; for example,
      // setting it to 100 and advancing by 30 gives 130.
      clock += request.getMilliseconds();
      return AdvanceClockResponse.newBuilder().setClockTimeMilliseconds(clock).build();
    }

    @Override
    public VoidProto setClock(RpcServerContext ctx, SetClockRequest request) {
      clock = request.getClockTimeMilliseconds();
      return VoidProto.getDefaultInstance();
    }

    @Override
    public GetLruChainLengthResponse getLruChainLength(RpcServerContext ctx, VoidProto request) {
      // Integer division by 1024: a max size of 4096 gives a chain length of 4, and anything under
      // 1024 gives 0.
      return GetLruChainLengthResponse.newBuilder().setChainLength(maxSize / 1024).build();
    }

    @Override
    public VoidProto setMaxSize(RpcServerContext ctx, SetMaxSizeRequest request) {
      maxSize = request.getMaxSizeBytes();
      return VoidProto.getDefaultInstance();
    }
  }

  /**
   * JUnit makes a new test instance for each test by default, so every test starts with a fresh
   * clock and size.
   */
  private final Cache cache = new Cache();
  private MemcacheStubService.Stub stub;

  @BeforeEach
  void export() {
    // The builder registers the cache. The stub is created from a name, and the last test shows
    // that this name must match the one used here.
    new RpcServer.Builder().addService(MemcacheStubService.newBlockingService(cache));
    stub = MemcacheStubService.newStub("MemcacheStubService");
  }

  @Test
  void setClockAndAdvanceClockThroughStub() throws Exception {
    stub.setClock(new RpcClientContext(),
        SetClockRequest.newBuilder().setClockTimeMilliseconds(100).build());
    assertEquals(130, stub.advanceClock(new RpcClientContext(),
        AdvanceClockRequest.newBuilder().setMilliseconds(30).build()).getClockTimeMilliseconds());
  }

  @Test
  void setMaxSizeAndGetLruChainLengthThroughStub() throws Exception {
    stub.setMaxSize(new RpcClientContext(),
        SetMaxSizeRequest.newBuilder().setMaxSizeBytes(4096).build());
    assertEquals(4, stub.getLruChainLength(new RpcClientContext(), VoidProto.getDefaultInstance())
        .getChainLength());
  }

  @Test
  void serviceNameOtherThanExportedIsNotFound() {
    // A stub made under a name that nothing was registered with fails with an rpc3 RpcException on
    // its first call.
    assertThrows(com.google.net.rpc3.RpcException.class,
        () -> MemcacheStubService.newStub("OtherService").getLruChainLength(
            new RpcClientContext(), VoidProto.getDefaultInstance()));
  }
}
