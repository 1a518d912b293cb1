/*
 * Exercises the generated blobstore stub messages and service classes: wire and text-format round
 * trips, required-field checks, unknown-field retention, and calls through a client stub in
 * blocking, callback and future styles. Each service test registers a server implementation with
 * an RpcServer builder before creating a stub, then checks what the implementation recorded or
 * which error came back. The shared STORE request feeds both the message tests and the
 * blocking-call test.
 */
package com.google.appengine.api.blobstore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.api.blobstore.BlobstoreStubServicePb.BlobstoreStubService;
import com.google.appengine.api.blobstore.BlobstoreStubServicePb.SetBlobStorageTypeRequest;
import com.google.appengine.api.blobstore.BlobstoreStubServicePb.SetBlobStorageTypeRequest.StorageType;
import com.google.appengine.api.blobstore.BlobstoreStubServicePb.StoreBlobRequest;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.appengine.repackaged.com.google.protobuf.UninitializedMessageException;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.apphosting.api.proto2api.ApiBasePb.VoidProto;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.jupiter.api.Test;

class BlobstoreStubServicePbTest {

  /**
   * Sets both blob key and content so it passes the required-field check that the round-trip test
   * shows on this message.
   */
  private static final StoreBlobRequest STORE = StoreBlobRequest.newBuilder()
      .setBlobKey("key-1").setContent(ByteString.copyFromUtf8("blob bytes")).build();

  @Test
  void storeBlobRequestRoundTrip() throws Exception {
    StoreBlobRequest parsed = StoreBlobRequest.parseFrom(STORE.toByteArray());
    assertEquals(STORE, parsed);
    assertEquals("key-1", parsed.getBlobKey());
    assertEquals("blob bytes", parsed.getContent().toStringUtf8());
    // Reflection through the descriptor: text format prints and parses the message back.
    assertEquals(STORE, TextFormat.parse(TextFormat.printer().printToString(STORE),
        StoreBlobRequest.class));
    // Leaving out the blob key makes build() throw, which shows the key is a required field.
    assertThrows(UninitializedMessageException.class,
        () -> StoreBlobRequest.newBuilder().setContent(ByteString.EMPTY).build());
    // buildPartial skips that check, so bytes with required fields absent reach parseFrom and
    // parsing fails instead.
    assertThrows(InvalidProtocolBufferException.class,
        () -> StoreBlobRequest.parseFrom(StoreBlobRequest.newBuilder().buildPartial().toByteArray()));
  }

  @Test
  void setBlobStorageTypeRequestRoundTripKeepsUnknownFields() throws Exception {
    // Field number 9 is added as an unknown varint so the round trip can show it survives parsing
    // and counts toward message equality.
    SetBlobStorageTypeRequest request = SetBlobStorageTypeRequest.newBuilder()
        .setStorageType(StorageType.FILE)
        .setUnknownFields(UnknownFieldSet.newBuilder()
            .addField(9, UnknownFieldSet.Field.newBuilder().addVarint(42).build()).build())
        .build();
    SetBlobStorageTypeRequest parsed = SetBlobStorageTypeRequest.parseFrom(request.toByteString());
    assertEquals(StorageType.FILE, parsed.getStorageType());
    assertEquals(List.of(42L), parsed.getUnknownFields().getField(9).getVarintList());
    assertEquals(request, parsed);
    // Only the set field appears in the compact text form; this message is built without the
    // unknown field.
    assertEquals("storage_type: FILE", TextFormat.printer().shortDebugString(
        SetBlobStorageTypeRequest.newBuilder().setStorageType(StorageType.FILE).build()));
    // Empty input lacks the storage type, so parsing reports the missing required field.
    assertThrows(InvalidProtocolBufferException.class,
        () -> SetBlobStorageTypeRequest.parseFrom(new byte[0]));
  }

  /** Keeps what it was sent and answers from it. */
  private static final class Blobs extends BlobstoreStubService.BaseBlockingServerImpl {
    /**
     * Each storeBlob call appends "key=content", so STORE is recorded as "key-1=blob bytes".
     */
    final List<String> stored = new ArrayList<>();
    StorageType storageType;

    /**
     * Only storeBlob is overridden; setBlobStorageType keeps the base behaviour, which the last
     * test shows is a not-implemented error.
     */
    @Override
    public VoidProto storeBlob(RpcServerContext ctx, StoreBlobRequest request) {
      stored.add(request.getBlobKey() + "=" + request.getContent().toStringUtf8());
      return VoidProto.getDefaultInstance();
    }
  }

  @Test
  void storeBlobThroughStub() throws Exception {
    Blobs blobs = new Blobs();
    // The builder only registers the blocking service; the stub is addressed by service name, and
    // the assertion on stored shows the call reached this instance.
    new RpcServer.Builder().addService(BlobstoreStubService.newBlockingService(blobs));
    BlobstoreStubService.Stub stub = BlobstoreStubService.newStub("BlobstoreStubService");
    assertEquals(VoidProto.getDefaultInstance(), stub.storeBlob(new RpcClientContext(), STORE));
    assertEquals(List.of("key-1=blob bytes"), blobs.stored);
  }

  @Test
  void setBlobStorageTypeThroughStubCallbackAndFuture() throws Exception {
    List<StorageType> types = new ArrayList<>();
    new RpcServer.Builder().addService(BlobstoreStubService.newService(
        new BlobstoreStubService.BaseServerImpl() {
          @Override
          public void setBlobStorageType(RpcServerContext ctx, SetBlobStorageTypeRequest request) {
            types.add(request.getStorageType());
            // A non-blocking implementation answers through the server context instead of a return
            // value; the client callback and future below both get this response.
            ctx.finishWithResponse(VoidProto.getDefaultInstance());
          }
        }));
    BlobstoreStubService.Stub stub =
        BlobstoreStubService.newStub(new com.google.net.rpc3.client.RpcStubParameters());
    SetBlobStorageTypeRequest request =
        SetBlobStorageTypeRequest.newBuilder().setStorageType(StorageType.MEMORY).build();
    List<VoidProto> responses = new ArrayList<>();
    RpcClientContext ctx = new RpcClientContext();
    stub.setBlobStorageType(ctx, request, responses::add);
    // The callback has already run when the call returns, so the response list is checked right
    // away.
    assertEquals(List.of(VoidProto.getDefaultInstance()), responses);
    assertNull(ctx.getException());
    assertEquals(VoidProto.getDefaultInstance(),
        stub.futureInterface().setBlobStorageType(new RpcClientContext(), request).get());
    // One entry per call: the callback call and the future call each reach the server once.
    assertEquals(List.of(StorageType.MEMORY, StorageType.MEMORY), types);
  }

  @Test
  void methodLeftToBaseImplIsNotImplemented() {
    new RpcServer.Builder().addService(BlobstoreStubService.newBlockingService(new Blobs()));
    BlobstoreStubService.Stub stub = BlobstoreStubService.newStub("BlobstoreStubService");
    SetBlobStorageTypeRequest request =
        SetBlobStorageTypeRequest.newBuilder().setStorageType(StorageType.FILE).build();
    // With no override, the blocking call fails with an RpcException whose message mentions not
    // implemented.
    RpcException e = assertThrows(RpcException.class,
        () -> stub.setBlobStorageType(new RpcClientContext(), request));
    assertTrue(e.getMessage().contains("not implemented"));
    // The future style wraps the same failure in an ExecutionException thrown from get().
    ExecutionException future = assertThrows(ExecutionException.class,
        () -> stub.futureInterface().setBlobStorageType(new RpcClientContext(), request).get());
    assertTrue(future.getCause() instanceof RpcException);
    RpcClientContext ctx = new RpcClientContext();
    List<VoidProto> responses = new ArrayList<>();
    stub.setBlobStorageType(ctx, request, responses::add);
    // The callback still runs once with a null response and the error is left on the client
    // context; the cast makes asList build a one-element list holding null instead of taking null
    // as the varargs array.
    assertEquals(java.util.Arrays.asList((VoidProto) null), responses);
    assertFalse(ctx.getException() == null);
  }
}
