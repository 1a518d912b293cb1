/*
 * Checks the log stub messages and the three ways the log stub service is exported and called. The
 * message classes are mutable: setters return the message, parseFrom on an instance fills it in
 * place, and unknown tags are kept as bytes that reappear when the message is written. The service
 * tests register an implementation with a server builder, call it, and compare the recorded calls
 * in order. The calls go through an rpc1 blocking stub, an rpc1 callback stub, or an rpc3 stub
 * with blocking, callback and future forms. Methods an implementation leaves out report not
 * implemented, through the RPC's failed flag, an exception, or a failed future.
 */
package com.google.apphosting.api.logservice;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.apphosting.api.ApiBasePb.VoidProto;
import com.google.apphosting.api.logservice.LogStubServicePb.AddAppLogLineRequest;
import com.google.apphosting.api.logservice.LogStubServicePb.AddRequestInfoRequest;
import com.google.apphosting.api.logservice.LogStubServicePb.EndRequestLogRequest;
import com.google.apphosting.api.logservice.LogStubServicePb.LogStubService;
import com.google.apphosting.api.logservice.LogStubServicePb.LogStubService_3;
import com.google.apphosting.api.logservice.LogStubServicePb.StartRequestLogRequest;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCallback;
import com.google.net.rpc.RpcStubParameters;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.jupiter.api.Test;

class LogStubServicePbTest {

  /** A request log whose fields travel as uninterpreted tags: field 1 = "app". */
  private static LogServicePb.RequestLog requestLog() throws InvalidProtocolBufferException {
    // Parsed with the parser of the default instance, so the bytes go in as they are. The result
    // serializes to five bytes, which later assertions depend on.
    return LogServicePb.RequestLog.getDefaultInstance().getParserForType()
        .parseFrom(new byte[] {10, 3, 'a', 'p', 'p'});
  }

  private static StartRequestLogRequest startRequest() {
    // Sets every field, with a negative start time to check that a large signed 64-bit value
    // survives encoding; the service tests reuse it.
    return new StartRequestLogRequest().setRequestId("r1").setIp("10.1.2.3").setAppId("app")
        .setVersionId("v1").setNickname("nick").setUserAgent("agent").setHost("host")
        .setMethod("GET").setResource("/index").setHttpVersion("HTTP/1.1")
        .setStartTime(-1234567890123L).setModule("default").setUserRequestId("u1");
  }

  @Test
  void addRequestInfoRequest() throws Exception {
    AddRequestInfoRequest request = new AddRequestInfoRequest().setRequestLog(requestLog());
    assertTrue(request.hasRequestLog());
    AddRequestInfoRequest parsed = AddRequestInfoRequest.parser().parseFrom(request.toByteArray());
    assertEquals(request, parsed);
    // Equal messages must also hash alike.
    assertEquals(request.hashCode(), parsed.hashCode());
    // The last five bytes are the nested log's own encoding, written unchanged after a two-byte
    // prefix.
    assertArrayEquals(new byte[] {10, 5, 10, 3, 'a', 'p', 'p'}, parsed.toByteArray());
    parsed.clearRequestLog();
    assertFalse(parsed.hasRequestLog());
    // After clearing, the getter returns an empty message rather than null.
    assertEquals(0, parsed.getRequestLog().getSerializedSize());
    // An unset message field hands out the shared default, which refuses to change.
    assertThrows(UnsupportedOperationException.class,
        () -> new AddRequestInfoRequest().getRequestLog().mergeFrom(requestLog()));
  }

  @Test
  void addAppLogLineRequest() throws Exception {
    AddAppLogLineRequest request = new AddAppLogLineRequest().setRequestId("r1");
    // getMutableLogLine creates the nested message inside the request, and parseFrom fills that
    // instance, so the request serializes with it.
    request.getMutableLogLine().parseFrom(new byte[] {8, 42});
    AddAppLogLineRequest parsed = AddAppLogLineRequest.parser().parseFrom(request.toByteString());
    assertEquals(request, parsed);
    assertEquals("r1", parsed.getRequestId());
    AddAppLogLineRequest merged = new AddAppLogLineRequest().setRequestIdAsBytes(new byte[] {'x'});
    // mergeFrom overwrites the request id that was already set, so "x" becomes "r1", and it copies
    // the log line across.
    merged.mergeFrom(parsed);
    assertEquals("r1", merged.getRequestId());
    assertEquals(parsed.getLogLine(), merged.getLogLine());
    // Unknown fields are carried through.
    AddAppLogLineRequest unknown = AddAppLogLineRequest.parser()
        .parseFrom(new byte[] {18, 2, 'r', '2', 40, 1});
    // The field the class does not know is written back byte for byte after the known one.
    assertArrayEquals(new byte[] {18, 2, 'r', '2', 40, 1}, unknown.toByteArray());
    // equalsIgnoreUninterpreted skips the unknown field, while equals counts it.
    assertTrue(unknown.equalsIgnoreUninterpreted(new AddAppLogLineRequest().setRequestId("r2")));
    assertNotEquals(new AddAppLogLineRequest().setRequestId("r2"), unknown);
    // An unknown group, with a group nested in it, is kept up to its end-group tag.
    byte[] group = {43, 8, 1, 51, 52, 44, 18, 2, 'r', '3'};
    AddAppLogLineRequest grouped = new AddAppLogLineRequest();
    // parseFrom on an instance returns whether parsing succeeded.
    assertTrue(grouped.parseFrom(group));
    assertEquals("r3", grouped.getRequestId());
    // On output the known request id comes first, and the whole group follows with its bytes as
    // read.
    assertArrayEquals(new byte[] {18, 2, 'r', '3', 43, 8, 1, 51, 52, 44}, grouped.toByteArray());
  }

  @Test
  void startRequestLogRequest() throws Exception {
    StartRequestLogRequest request = startRequest();
    StartRequestLogRequest parsed = StartRequestLogRequest.parser().parseFrom(request.toByteArray());
    assertEquals(request, parsed);
    assertEquals(-1234567890123L, parsed.getStartTime());
    assertEquals("/index", parsed.getResource());
    assertEquals("default", parsed.getModule());
    assertEquals(request.hashCode(), parsed.hashCode());
    // clear unsets every field; isInitialized then fails, so at least one field is required.
    parsed.clear();
    assertFalse(parsed.hasRequestId());
    assertFalse(parsed.isInitialized());
    // A payload this short fails to parse, while the full request above does not.
    assertThrows(InvalidProtocolBufferException.class,
        () -> StartRequestLogRequest.parser().parseFrom(new byte[] {26, 1, 'x'}));
  }

  @Test
  void endRequestLogRequest() throws Exception {
    EndRequestLogRequest request =
        new EndRequestLogRequest().setRequestId("r1").setStatus(-404).setResponseSize(512);
    EndRequestLogRequest parsed = EndRequestLogRequest.parser().parseFrom(request.toByteArray());
    assertEquals(request, parsed);
    // A negative status survives the round trip.
    assertEquals(-404, parsed.getStatus());
    assertThrows(InvalidProtocolBufferException.class,
        () -> EndRequestLogRequest.parser().parseFrom(new byte[] {10, 2, 'r', '1'}));
    // The shared default instance rejects setters.
    assertThrows(UnsupportedOperationException.class,
        () -> EndRequestLogRequest.getDefaultInstance().setStatus(1));
  }

  /** Keeps a line per call it gets. */
  private static final class Rpc1Log extends LogStubService.BaseBlockingImpl {
    /**
     * Appended to in call order, so the tests can check both which methods ran and their sequence.
     */
    final List<String> calls = new ArrayList<>();

    @Override
    public VoidProto addRequestInfo(RPC rpc, AddRequestInfoRequest req) {
      // Logs the nested log's serialized size, which is 5 for the log from requestLog().
      calls.add("info " + req.getRequestLog().getSerializedSize());
      return new VoidProto();
    }

    @Override
    public VoidProto addAppLogLine(RPC rpc, AddAppLogLineRequest req) {
      calls.add("line " + req.getRequestId());
      return new VoidProto();
    }

    @Override
    public VoidProto startRequestLog(RPC rpc, StartRequestLogRequest req) {
      calls.add("start " + req.getRequestId() + " " + req.getStartTime());
      return new VoidProto();
    }

    @Override
    public VoidProto endRequestLog(RPC rpc, EndRequestLogRequest req) {
      calls.add("end " + req.getRequestId() + " " + req.getStatus());
      return new VoidProto();
    }
  }

  @Test
  void rpc1BlockingStubReachesEachMethod() throws Exception {
    Rpc1Log log = new Rpc1Log();
    // exportBlockingService registers log with the builder; the stub built from bare parameters
    // reaches it, as the recorded calls show.
    LogStubService.exportBlockingService(log, new RpcServer.Builder());
    LogStubService.BlockingStub stub = LogStubService.newBlockingStub(new RpcStubParameters());
    stub.startRequestLog(new RPC(), startRequest());
    stub.addRequestInfo(new RPC(), new AddRequestInfoRequest().setRequestLog(requestLog()));
    stub.addAppLogLine(new RPC(), new AddAppLogLineRequest().setRequestId("r1"));
    stub.endRequestLog(new RPC(), new EndRequestLogRequest().setRequestId("r1").setStatus(200));
    // The start entry carries the negative start time from startRequest, and "info 5" is the
    // requestLog() size.
    assertEquals(List.of("start r1 -1234567890123", "info 5", "line r1", "end r1 200"), log.calls);
  }

  @Test
  void rpc1CallbackStubAndNotImplemented() throws Exception {
    List<String> calls = new ArrayList<>();
    // Only endRequestLog is overridden, so the other methods of this BaseImpl report not
    // implemented.
    LogStubService.exportService(new LogStubService.BaseImpl() {
      @Override
      public void endRequestLog(RPC rpc, EndRequestLogRequest req, VoidProto reply,
          com.google.net.rpc.RpcCallback cb) {
        calls.add(req.getRequestId());
        // Running the callback finishes the call, and the client callback then records
        // done.failed() as false.
        cb.run();
      }
    }, new RpcServer.Builder());
    LogStubService.Stub stub = LogStubService.newStub(new RpcStubParameters());
    RPC done = new RPC();
    List<Boolean> failed = new ArrayList<>();
    // Records whether this RPC failed, read when the callback runs.
    RpcCallback callback = () -> failed.add(done.failed());
    stub.endRequestLog(done, new EndRequestLogRequest().setRequestId("r9").setStatus(500),
        new VoidProto(), callback);
    assertEquals(List.of("r9"), calls);
    RPC notImplemented = new RPC();
    // addAppLogLine is not overridden; its callback still runs and finds the RPC failed.
    stub.addAppLogLine(notImplemented, new AddAppLogLineRequest(), new VoidProto(),
        () -> failed.add(notImplemented.failed()));
    // false comes from the finished endRequestLog, and true from the not-implemented
    // addAppLogLine.
    assertEquals(List.of(false, true), failed);
    // startRequestLog, also not overridden and called here in its two-argument form, throws an
    // rpc1 RpcException instead of reporting through a callback.
    assertThrows(com.google.net.rpc.RpcException.class,
        () -> stub.startRequestLog(new RPC(), startRequest()));
  }

  @Test
  void rpc1ServicesFromNewServiceAreExported() throws Exception {
    Rpc1Log log = new Rpc1Log();
    Rpc1HandlerRegistry blocking = new Rpc1HandlerRegistry("LogStubService");
    // newBlockingService wraps log, and exportTo puts its handlers into the registry, which the
    // builder then registers.
    LogStubService.newBlockingService(log).exportTo(blocking);
    new RpcServer.Builder().addService(blocking);
    LogStubService.newBlockingStub(new RpcStubParameters())
        .addAppLogLine(new RPC(), new AddAppLogLineRequest().setRequestId("r1"));
    assertEquals(List.of("line r1"), log.calls);
    Rpc1HandlerRegistry callback = new Rpc1HandlerRegistry("LogStubService");
    LogStubService.newService(new LogStubService.BaseImpl() {
      @Override
      public void addAppLogLine(RPC rpc, AddAppLogLineRequest req, VoidProto reply,
          RpcCallback cb) {
        log.calls.add("callback " + req.getRequestId());
        cb.run();
      }
    }).exportTo(callback);
    // A second registry under the same name is registered after the first.
    new RpcServer.Builder().addService(callback);
    LogStubService.newBlockingStub(new RpcStubParameters())
        .addAppLogLine(new RPC(), new AddAppLogLineRequest().setRequestId("r2"));
    // The second call reaches the callback implementation, and the first entry is not repeated.
    assertEquals(List.of("line r1", "callback r2"), log.calls);
  }

  /** Keeps a line per call it gets, through rpc3. */
  private static final class Rpc3Log extends LogStubService_3.BaseBlockingServerImpl {
    /**
     * Records each rpc3 call in order.
     */
    final List<String> calls = new ArrayList<>();

    @Override
    public VoidProto addRequestInfo(RpcServerContext ctx, AddRequestInfoRequest req) {
      // Logs whether a request log was set, so an empty request gives false.
      calls.add("info " + req.hasRequestLog());
      return new VoidProto();
    }

    @Override
    public VoidProto addAppLogLine(RpcServerContext ctx, AddAppLogLineRequest req) {
      calls.add("line " + req.getRequestId());
      return new VoidProto();
    }

    @Override
    public VoidProto startRequestLog(RpcServerContext ctx, StartRequestLogRequest req) {
      calls.add("start " + req.getModule());
      return new VoidProto();
    }

    @Override
    public VoidProto endRequestLog(RpcServerContext ctx, EndRequestLogRequest req) {
      calls.add("end " + req.getResponseSize());
      return new VoidProto();
    }
  }

  @Test
  void rpc3StubReachesEachMethod() throws Exception {
    Rpc3Log log = new Rpc3Log();
    new RpcServer.Builder().addService(LogStubService_3.newBlockingService(log));
    // The stub is made from the name "LogStubService".
    LogStubService_3.Stub stub = LogStubService_3.newStub("LogStubService");
    stub.startRequestLog(new RpcClientContext(), startRequest());
    // The empty request has no request log, which gives "info false".
    stub.addRequestInfo(new RpcClientContext(), new AddRequestInfoRequest());
    List<VoidProto> replies = new ArrayList<>();
    // Callback form: the reply is handed to replies::add.
    stub.addAppLogLine(new RpcClientContext(), new AddAppLogLineRequest().setRequestId("r1"),
        replies::add);
    // futureInterface returns a future, and get() waits for the reply, which equals an empty
    // VoidProto.
    assertEquals(new VoidProto(), stub.futureInterface().endRequestLog(new RpcClientContext(),
        new EndRequestLogRequest().setRequestId("r1").setStatus(200).setResponseSize(64)).get());
    // The callback above has delivered exactly one reply.
    assertEquals(List.of(new VoidProto()), replies);
    // "start default" comes from the module set in startRequest, and "end 64" from the response
    // size.
    assertEquals(List.of("start default", "info false", "line r1", "end 64"), log.calls);
  }

  @Test
  void rpc3BaseImplIsNotImplemented() {
    // BaseServerImpl with nothing overridden: both methods called below answer not implemented.
    new RpcServer.Builder().addService(LogStubService_3.newService(
        new LogStubService_3.BaseServerImpl() {}));
    // This stub is built from rpc3 stub parameters rather than from a name.
    LogStubService_3.Stub stub = LogStubService_3.newStub(new com.google.net.rpc3.client.RpcStubParameters());
    // The blocking form throws RpcException.
    assertThrows(RpcException.class,
        () -> stub.addAppLogLine(new RpcClientContext(), new AddAppLogLineRequest()));
    // The future form fails instead, and get() wraps the cause in ExecutionException.
    ExecutionException e = assertThrows(ExecutionException.class, () -> stub.futureInterface()
        .addRequestInfo(new RpcClientContext(), new AddRequestInfoRequest()).get());
    // The cause's message says the method is not implemented.
    assertTrue(e.getCause().getMessage().contains("not implemented"));
  }
}
