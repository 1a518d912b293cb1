/*
 * Defines two protocol buffer request messages and the RPC bindings for a service with two calls:
 * StoreBlob, which takes a string blob key and a bytes content field, and SetBlobStorageType,
 * which takes an enum storage type. Each message is parsed by a private constructor behind a
 * shared PARSER, records which fields were set in a bit field, and is built through a nested
 * Builder whose buildPartial copies values and presence bits. A static initializer looks up each
 * message descriptor by index and builds reflection accessor tables, which descriptor-based
 * methods depend on. BlobstoreStubService supplies client stubs (blocking, callback and future
 * styles) and server registration that routes decoded requests to a supplied implementation.
 */
package com.google.appengine.api.blobstore;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.apphosting.api.proto2api.ApiBasePb;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;

import java.nio.ByteBuffer;

import javax.inject.Provider;

public final class BlobstoreStubServicePb {
  /**
   * Private so the holder is never instantiated; everything it offers is static or nested.
   */
  private BlobstoreStubServicePb() {
  }

  /**
   * No extensions are declared in this file, so registering into a lite registry adds nothing.
   */
  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }

  /**
   * Forwards a full registry to the lite overload, so both registry kinds go through the same
   * (empty) registration.
   */
  public static void registerAllExtensions(
    ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  /**
   * Immutable request carrying blob_key as field 1 (a string, required for isInitialized) and
   * content as field 2 (bytes, optional). Instances come from the parsing constructor or from
   * Builder.buildPartial, and they are never changed afterwards, which is what lets the size, hash
   * and initialization results be cached.
   */
  public static final class StoreBlobRequest extends GeneratedMessage
      implements
      StoreBlobRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which assigns every field and the presence bits right after
     * this call.
     */
    private StoreBlobRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets field defaults (empty key, empty bytes) with no presence bits. DEFAULT_INSTANCE uses
     * it, and the parsing constructor calls it first so that fields absent from the input keep
     * these defaults.
     */
    private StoreBlobRequest() {
      blobKey_ = "";
      content_ = ByteString.EMPTY;
    }

    /**
     * Lets the protobuf runtime create an empty instance without going through a builder.
     */
    @Override
    protected Object newInstance(
        GeneratedMessage.UnusedPrivateParameter unused) {
      return new StoreBlobRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false, which
     * happens at an end-group tag. Each known tag sets its field and presence bit, and a repeated
     * field number simply overwrites the earlier value, so the last occurrence wins.
     */
    private StoreBlobRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Fails fast on a null registry; callers that do not care about extensions pass an empty
      // registry instead.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      // Unrecognised fields are gathered here so that writeTo can emit them again and a message
      // round-trips without losing data.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of default among the case labels has no effect in Java; any tag other
            // than 0, 10 or 18 ends up here.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10. The
            // raw bytes are stored without any UTF-8 check; getBlobKey turns them into a String
            // only when it is first called.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              blobKey_ = bs;
              break;
            }
            // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
            case 18: {
              bitField0_ |= 0x00000002;
              content_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can keep the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BlobstoreStubServicePb.internal_static_apphosting_StoreBlobRequest_descriptor;
    }

    /**
     * The reflection table is bound to the message and builder classes on first use; the static
     * initializer must already have created it.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BlobstoreStubServicePb.internal_static_apphosting_StoreBlobRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StoreBlobRequest.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 means blob_key was set and 0x2 means content was set. A field explicitly
     * set to its default (for example the key "") still has its bit set, and writeTo and equals
     * treat it differently from an unset field.
     */
    private int bitField0_;
    public static final int BLOB_KEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and the getters swap it between the two forms as they
     * cache. Volatile so that a cached form stored by one thread is fully published to the others.
     */
    private volatile Object blobKey_;
    @Override
    public boolean hasBlobKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Decodes the stored bytes as UTF-8. It replaces them with the String only when the bytes are
     * valid UTF-8, so invalid input is decoded again on each call and getBlobKeyBytes still
     * returns the original bytes.
     */
    @Override
    public String getBlobKey() {
      Object ref = blobKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          blobKey_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 and caches the ByteString in its place; later calls to
     * getBlobKey will decode it again.
     */
    @Override
    public ByteString
        getBlobKeyBytes() {
      Object ref = blobKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        blobKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private ByteString content_;
    @Override
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ByteString getContent() {
      return content_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // blob_key is the only required field. A message parsed without tag 10, for example, gets 0
      // cached here and fails this check from then on.
      if (!hasBlobKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits set fields in field-number order and then any unknown fields. The presence bit, not
     * the value, decides what is written, so content set to empty bytes is still written as a
     * zero-length field 2.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessage.writeString(output, 1, blobKey_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeBytes(2, content_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, with -1 meaning not yet computed. The sum has to match exactly the
     * bytes that writeTo produces, because callers use it to size buffers and length prefixes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
       return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessage.computeStringSize(1, blobKey_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(2, content_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and then values, so an unset key and a key explicitly set to "" are
     * unequal. Unknown fields take part in the comparison too, and objects of another type fall
     * back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StoreBlobRequest)) {
        return super.equals(obj);
      }
      StoreBlobRequest other = (StoreBlobRequest) obj;

      if (hasBlobKey() != other.hasBlobKey()) {
        return false;
      }
      if (hasBlobKey()) {
        if (!getBlobKey()
            .equals(other.getBlobKey())) {
          return false;
        }
      }
      if (hasContent() != other.hasContent()) {
        return false;
      }
      if (hasContent()) {
        if (!getContent()
            .equals(other.getContent())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed; a message whose hash really comes
     * out as 0 is recomputed on every call. For each present field the hash folds in the
     * descriptor, the field number and the value, so the result agrees with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasBlobKey()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getBlobKey().hashCode();
      }
      if (hasContent()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getContent().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-source overload hands off to PARSER. Through AbstractParser, parseFrom rejects a
     * result whose required blob_key is missing, unlike parsePartialFrom.
     */
    public static StoreBlobRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreBlobRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoreBlobRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreBlobRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoreBlobRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StoreBlobRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through GeneratedMessage helpers, which surface stream read failures as
     * IOException rather than only InvalidProtocolBufferException.
     */
    public static StoreBlobRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static StoreBlobRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from a single stream.
     */
    public static StoreBlobRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StoreBlobRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StoreBlobRequest parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static StoreBlobRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * A new builder starts from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the fields that are set in the prototype onto an empty builder.
     */
    public static Builder newBuilder(StoreBlobRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it gets a plain new Builder and the merge is
     * skipped.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent builder is handed to the superclass, which uses it to pass change notifications
      // to an enclosing builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of StoreBlobRequest with its own presence bits and field copies. build
     * checks the required key and buildPartial does not, and each resulting message is a separate
     * snapshot.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        StoreBlobRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BlobstoreStubServicePb.internal_static_apphosting_StoreBlobRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BlobstoreStubServicePb.internal_static_apphosting_StoreBlobRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StoreBlobRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The message has no nested message fields, so the runtime flag has no builders to create
       * and the body is empty.
       */
      private void maybeForceBuilderInitialization() {
        if (StoreBlobRequest.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both values to their defaults and clears both presence bits, so the builder looks
       * like newBuilder() again.
       */
      @Override
      public Builder clear() {
        super.clear();
        blobKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BlobstoreStubServicePb.internal_static_apphosting_StoreBlobRequest_descriptor;
      }

      @Override
      public StoreBlobRequest getDefaultInstanceForType() {
        return StoreBlobRequest.getDefaultInstance();
      }

      @Override
      public StoreBlobRequest build() {
        // Throws UninitializedMessageException when blob_key was never set, for example after only
        // setContent was called.
        StoreBlobRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StoreBlobRequest buildPartial() {
        // Values are copied whatever their presence, and only the bits that are set carry over.
        // The result shares the builder's current String or ByteString object, and both kinds are
        // immutable.
        StoreBlobRequest result = new StoreBlobRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.blobKey_ = blobKey_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A StoreBlobRequest takes the typed field-by-field path; any other Message goes through
        // the reflection-based merge in the superclass.
        if (other instanceof StoreBlobRequest) {
          return mergeFrom((StoreBlobRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields set in other overwrite this builder's values, and unset fields leave them as they
       * are. Merging the default instance returns at once because it has nothing set.
       */
      public Builder mergeFrom(StoreBlobRequest other) {
        if (other == StoreBlobRequest.getDefaultInstance()) {
         return this;
        }
        if (other.hasBlobKey()) {
          bitField0_ |= 0x00000001;
          // Copies the raw field instead of calling getBlobKey, so the value keeps its current
          // form and no UTF-8 conversion takes place.
          blobKey_ = other.blobKey_;
          onChanged();
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached here, because a builder's fields can still change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasBlobKey()) {
          return false;
        }
        return true;
      }

      /**
       * When parsing fails, the finally block still merges whatever was read into this builder,
       * and then the error is rethrown. unwrapIOException turns a wrapped stream failure back into
       * the original IOException.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        StoreBlobRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StoreBlobRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as "" with its presence bit clear, matching the default instance.
       */
      private Object blobKey_ = "";
      @Override
      public boolean hasBlobKey() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public String getBlobKey() {
        Object ref = blobKey_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            blobKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getBlobKeyBytes() {
        Object ref = blobKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          blobKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected because an unset key is expressed through clearBlobKey and the presence
       * bit, never through a null value.
       */
      public Builder setBlobKey(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        blobKey_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value ("") and clears the bit, so hasBlobKey becomes false
       * and build will fail again.
       */
      public Builder clearBlobKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        blobKey_ = StoreBlobRequest.getDefaultInstance().getBlobKey();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking that they are valid UTF-8; getBlobKey copes with invalid
       * bytes when they are read back.
       */
      public Builder setBlobKeyBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        blobKey_ = value;
        onChanged();
        return this;
      }

      private ByteString content_ = ByteString.EMPTY;
      @Override
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public ByteString getContent() {
        return content_;
      }
      /**
       * Any ByteString, including an empty one, marks content as present.
       */
      public Builder setContent(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000002;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default (empty bytes) and clears the presence bit, so writeTo will leave
       * field 2 out.
       */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = StoreBlobRequest.getDefaultInstance().getContent();
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty message with no presence bits set. It fails isInitialized because it has no
     * key, and several methods compare against it by identity to skip work.
     */
    private static final StoreBlobRequest DEFAULT_INSTANCE =
        new StoreBlobRequest();

    public static StoreBlobRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * parsePartialFrom only runs the parsing constructor and does not check required fields; the
     * AbstractParser entry points add that check on top.
     */
    private static final Parser<StoreBlobRequest>
        PARSER = new AbstractParser<StoreBlobRequest>() {
      @Override
      public StoreBlobRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StoreBlobRequest(input, extensionRegistry);
      }
    };

    public static Parser<StoreBlobRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<StoreBlobRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public StoreBlobRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Immutable request with one required enum field, storage_type (field 1). Its layout and caching
   * follow StoreBlobRequest, except that an enum number not in StorageType is kept as an unknown
   * field instead of being set.
   */
  public static final class SetBlobStorageTypeRequest extends GeneratedMessage
      implements
      SetBlobStorageTypeRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private SetBlobStorageTypeRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * 0 is MEMORY's number, so an unset field reads back as MEMORY.
     */
    private SetBlobStorageTypeRequest() {
      storageType_ = 0;
    }

    @Override
    protected Object newInstance(
        GeneratedMessage.UnusedPrivateParameter unused) {
      return new SetBlobStorageTypeRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    private SetBlobStorageTypeRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Presence bits are set on the message itself as each field is read.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A number that
            // forNumber does not know, say 5, goes into the unknown fields under field 1 and
            // leaves the presence bit clear, so the parsed message fails isInitialized.
            case 8: {
              int rawValue = input.readEnum();
              SetBlobStorageTypeRequest.StorageType value = SetBlobStorageTypeRequest.StorageType.forNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                storageType_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message for callers that want to recover what was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BlobstoreStubServicePb.internal_static_apphosting_SetBlobStorageTypeRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BlobstoreStubServicePb.internal_static_apphosting_SetBlobStorageTypeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SetBlobStorageTypeRequest.class, Builder.class);
    }

    /**
     * The only numbers are 0 (MEMORY) and 1 (FILE); forNumber returns null for anything else, and
     * callers use that null to detect an unknown number.
     */
    public enum StorageType
        implements ProtocolMessageEnum {
      MEMORY(0),
      FILE(1),
      ;

      public static final int MEMORY_VALUE = 0;
      public static final int FILE_VALUE = 1;


      @Override
      public final int getNumber() {
        return value;
      }

      public static StorageType forNumber(int value) {
        switch (value) {
          case 0: return MEMORY;
          case 1: return FILE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<StorageType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant lookup that the protobuf runtime uses for this enum; it delegates to
       * forNumber.
       */
      private static final Internal.EnumLiteMap<
          StorageType> internalValueMap =
            new Internal.EnumLiteMap<StorageType>() {
              @Override
              public StorageType findValueByNumber(int number) {
                return StorageType.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Relies on the constants being declared in the same order as the values in the enum
        // descriptor, because the ordinal is used as the index.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * StorageType is the first enum type nested in the message descriptor, hence index 0.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return SetBlobStorageTypeRequest.getDescriptor().getEnumTypes().get(0);
      }

      private static final StorageType[] VALUES = values();

      /**
       * Rejects a descriptor that belongs to another enum, then maps the descriptor's index
       * straight to a constant, using the same ordering as getValueDescriptor.
       */
      public static StorageType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      StorageType(int value) {
        this.value = value;
      }

    }

    /**
     * Bit 0x1 records whether storage_type was set.
     */
    private int bitField0_;
    public static final int STORAGE_TYPE_FIELD_NUMBER = 1;
    /**
     * Stores the wire number rather than the constant. Both the parsing constructor and the
     * Builder store only numbers that forNumber recognises.
     */
    private int storageType_;
    @Override
    public boolean hasStorageType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Maps the stored number back to a constant and falls back to MEMORY on null. An unset field
     * therefore reads as MEMORY, so hasStorageType is the only way to tell it apart.
     */
    @Override
    public StorageType getStorageType() {
      StorageType result = StorageType.forNumber(storageType_);
      return result == null ? StorageType.MEMORY : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // storage_type is the only required field; the result is cached in memoizedIsInitialized.
      if (!hasStorageType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the enum number as a varint under field 1, followed by any unknown fields, including
     * unrecognised enum numbers kept during parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(1, storageType_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like the other message; -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
       return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(1, storageType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SetBlobStorageTypeRequest)) {
        return super.equals(obj);
      }
      SetBlobStorageTypeRequest other = (SetBlobStorageTypeRequest) obj;

      // Compares presence first and then the raw stored numbers, so two messages with storage_type
      // unset are equal.
      if (hasStorageType() != other.hasStorageType()) {
        return false;
      }
      if (hasStorageType()) {
        if (storageType_ != other.storageType_) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Cached in memoizedHashCode; a real result of 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStorageType()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + storageType_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse overloads hand off to PARSER; the non-partial entry points reject a message that
     * lacks storage_type.
     */
    public static SetBlobStorageTypeRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetBlobStorageTypeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetBlobStorageTypeRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetBlobStorageTypeRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SetBlobStorageTypeRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static SetBlobStorageTypeRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * A new builder starts from the default instance with storage_type unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetBlobStorageTypeRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of SetBlobStorageTypeRequest; build fails until setStorageType has been
     * called.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        SetBlobStorageTypeRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BlobstoreStubServicePb.internal_static_apphosting_SetBlobStorageTypeRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BlobstoreStubServicePb.internal_static_apphosting_SetBlobStorageTypeRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SetBlobStorageTypeRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (SetBlobStorageTypeRequest.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the number to MEMORY's 0 and clears the presence bit.
       */
      @Override
      public Builder clear() {
        super.clear();
        storageType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BlobstoreStubServicePb.internal_static_apphosting_SetBlobStorageTypeRequest_descriptor;
      }

      @Override
      public SetBlobStorageTypeRequest getDefaultInstanceForType() {
        return SetBlobStorageTypeRequest.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when storage_type is unset; buildPartial skips this
       * check.
       */
      @Override
      public SetBlobStorageTypeRequest build() {
        SetBlobStorageTypeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SetBlobStorageTypeRequest buildPartial() {
        // The number is always copied; the presence bit carries over only when it was set.
        SetBlobStorageTypeRequest result = new SetBlobStorageTypeRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.storageType_ = storageType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof SetBlobStorageTypeRequest) {
          return mergeFrom((SetBlobStorageTypeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Goes through setStorageType, so the stored number is always a known StorageType number;
       * merging the default instance does nothing.
       */
      public Builder mergeFrom(SetBlobStorageTypeRequest other) {
        if (other == SetBlobStorageTypeRequest.getDefaultInstance()) {
         return this;
        }
        if (other.hasStorageType()) {
          setStorageType(other.getStorageType());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasStorageType()) {
          return false;
        }
        return true;
      }

      /**
       * Merges any partly parsed message before rethrowing, so fields read before a failure are
       * kept.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SetBlobStorageTypeRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SetBlobStorageTypeRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int storageType_ = 0;
      @Override
      public boolean hasStorageType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public StorageType getStorageType() {
        StorageType result = StorageType.forNumber(storageType_);
        return result == null ? StorageType.MEMORY : result;
      }
      /**
       * Null is rejected; the constant's wire number is stored and the presence bit is set.
       */
      public Builder setStorageType(StorageType value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        storageType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores 0, the value an unset field reads as.
       */
      public Builder clearStorageType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        storageType_ = 0;
        onChanged();
        return this;
      }
    }

    /**
     * Empty shared instance; it has no storage type and fails isInitialized.
     */
    private static final SetBlobStorageTypeRequest DEFAULT_INSTANCE =
        new SetBlobStorageTypeRequest();

    public static SetBlobStorageTypeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Builds each message through the parsing constructor; required-field checks come only from
     * the AbstractParser entry points.
     */
    private static final Parser<SetBlobStorageTypeRequest>
        PARSER = new AbstractParser<SetBlobStorageTypeRequest>() {
      @Override
      public SetBlobStorageTypeRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SetBlobStorageTypeRequest(input, extensionRegistry);
      }
    };

    public static Parser<SetBlobStorageTypeRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<SetBlobStorageTypeRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public SetBlobStorageTypeRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * File-level descriptor shared by every type here. The static initializer takes the message
   * descriptors from it, and getServiceDescriptor finds the service in it by name.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor = BlobstoreStubServicePbInternalDescriptors.descriptor;
  /**
   * Filled in by the static initializer at the end of the class; getDescriptor and the accessor
   * tables of StoreBlobRequest read it.
   */
  private static final Descriptors.Descriptor
    internal_static_apphosting_StoreBlobRequest_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_StoreBlobRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_SetBlobStorageTypeRequest_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_SetBlobStorageTypeRequest_fieldAccessorTable;

  /**
   * Groups the client and server views of the two RPCs. Every call takes one of the request
   * messages above and answers with ApiBasePb.VoidProto.
   */
  public static final class BlobstoreStubService {
    private BlobstoreStubService() {
    }

    /**
     * Each method starts the call and returns at once with an RpcFuture that receives the
     * VoidProto reply.
     */
    public interface FutureInterface {
      RpcFuture<ApiBasePb.VoidProto> storeBlob(
        RpcClientContext ctx,
        StoreBlobRequest request);

      RpcFuture<ApiBasePb.VoidProto> setBlobStorageType(
        RpcClientContext ctx,
        SetBlobStorageTypeRequest request);
    }

    /**
     * The two-argument overloads block and throw RpcException on failure. The callback overloads
     * return straight away and hand the reply to the callback.
     */
    public interface ClientInterface {
      ApiBasePb.VoidProto storeBlob(
        RpcClientContext ctx,
        StoreBlobRequest request)
        throws
        RpcException;

      ApiBasePb.VoidProto setBlobStorageType(
        RpcClientContext ctx,
        SetBlobStorageTypeRequest request)
        throws
        RpcException;

      void storeBlob(
        RpcClientContext ctx,
        StoreBlobRequest request,
        RpcCallback<ApiBasePb.VoidProto> callback);

      void setBlobStorageType(
        RpcClientContext ctx,
        SetBlobStorageTypeRequest request,
        RpcCallback<ApiBasePb.VoidProto> callback);
    }

    /**
     * Server side in which the implementation returns the reply directly or throws RpcException.
     */
    public interface BlockingServerInterface {
      ApiBasePb.VoidProto storeBlob(
        RpcServerContext ctx,
        StoreBlobRequest request)
        throws
        RpcException;

      ApiBasePb.VoidProto setBlobStorageType(
        RpcServerContext ctx,
        SetBlobStorageTypeRequest request)
        throws
        RpcException;
    }

    /**
     * Server side whose methods return nothing, so the reply is not passed back through a return
     * value.
     */
    public interface ServerInterface {
      void storeBlob(
        RpcServerContext ctx,
        StoreBlobRequest request);

      void setBlobStorageType(
        RpcServerContext ctx,
        SetBlobStorageTypeRequest request);
    }

    /**
     * Default implementation that reports every method as not implemented through RpcUtil; a
     * subclass overrides only the calls it supports.
     */
    public abstract static class BaseServerImpl implements
                                               ServerInterface {
      @Override
      public void storeBlob(
        RpcServerContext ctx,
        StoreBlobRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }

      @Override
      public void setBlobStorageType(
        RpcServerContext ctx,
        SetBlobStorageTypeRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
    }

    public abstract static class BaseBlockingServerImpl implements
                                                      BlockingServerInterface {
      @Override
      public ApiBasePb.VoidProto storeBlob(
        RpcServerContext ctx,
        StoreBlobRequest request)
        throws
        RpcException {
        // Reports that the method is not implemented and then returns null in place of a reply.
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }

      @Override
      public ApiBasePb.VoidProto setBlobStorageType(
        RpcServerContext ctx,
        SetBlobStorageTypeRequest request)
        throws
        RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
    }

    /**
     * One constant per RPC; newMethodDef receives these, and so does the RpcStub superclass
     * through Method.class.
     */
    public static enum Method {
      StoreBlob,
      SetBlobStorageType,
    }

    /**
     * No constants, because neither method streams.
     */
    public static enum Streams {;
    }

    /**
     * Shared by every stub through stubDescriptor_. Volatile so that a filter replaced by
     * setStubCreationFilter is seen by other threads.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();

    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
      // Null restores a fresh default filter, so the field never holds null.
      BlobstoreStubService.stubCreationFilter_ =
          (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
    }

    /**
     * Shared description of the service for all stubs. getStubCreationFilter reads the volatile
     * field on each call, so a replaced filter applies to stubs created afterwards.
     */
    private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        @Override
        public RpcStubCreationFilter getStubCreationFilter() {
          return BlobstoreStubService.stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          return -1;
        }

        @Override
        public String getDefaultServiceName() {
          return "BlobstoreStubService";
        }

      };

    public static RpcStubDescriptor getStubDescriptor() {
      return BlobstoreStubService.stubDescriptor_;
    }

    /**
     * Looks the service up by name in the file descriptor, so the name must match the service's
     * entry there.
     */
    public static Descriptors.ServiceDescriptor getServiceDescriptor() {
      return BlobstoreStubServicePb.getDescriptor().findServiceByName("BlobstoreStubService");
    }

    /**
     * Client stub that implements both calling styles through the RpcStub superclass and exposes
     * the future style through futureInterface().
     */
    public static class Stub
        extends RpcStub
        implements ClientInterface {
      Stub(
        RpcStubParameters params) {
        super(
            BlobstoreStubService.stubDescriptor_,
            params, Method.class);
      }

      /**
       * Builds the stub parameters from a string through the inherited createParamsForVstub.
       */
      Stub(
        String cachedStubString) {
        super(
            BlobstoreStubService.stubDescriptor_,
            createParamsForVstub(cachedStubString), Method.class);
      }

      @Override
      public ApiBasePb.VoidProto storeBlob(
        RpcClientContext ctx,
        StoreBlobRequest input_msg)
        throws
        RpcException {
        // Blocking call with no callback; the reply is cast to VoidProto because the method was
        // defined with that response prototype.
        return (ApiBasePb.VoidProto) startBlockingRpc(
            StoreBlob_method_, ctx, input_msg, null);
      }

      @Override
      public ApiBasePb.VoidProto setBlobStorageType(
        RpcClientContext ctx,
        SetBlobStorageTypeRequest input_msg)
        throws
        RpcException {
        return (ApiBasePb.VoidProto) startBlockingRpc(
            SetBlobStorageType_method_, ctx, input_msg, null);
      }

      @Override
      public void storeBlob(
        RpcClientContext ctx,
        StoreBlobRequest input_msg,
        RpcCallback<ApiBasePb.VoidProto> done) {
        // Starts the call and returns; done receives the reply.
        startNonBlockingRpc(StoreBlob_method_, ctx,
            input_msg, done);
      }

      @Override
      public void setBlobStorageType(
        RpcClientContext ctx,
        SetBlobStorageTypeRequest input_msg,
        RpcCallback<ApiBasePb.VoidProto> done) {
        startNonBlockingRpc(SetBlobStorageType_method_, ctx,
            input_msg, done);
      }

      /**
       * Each call makes an RpcFutureImpl bound to ctx and passes it as the callback, so the
       * returned future completes when the reply arrives.
       */
      private final FutureInterface futureInterface =
        new FutureInterface() {
          @Override
          public RpcFuture<ApiBasePb.VoidProto> storeBlob(
            RpcClientContext ctx,
            StoreBlobRequest input_msg) {
            RpcFutureImpl<ApiBasePb.VoidProto> future =
                new RpcFutureImpl<>(ctx);
            startNonBlockingRpc(StoreBlob_method_, ctx, input_msg, future);
            return future;
          }

          @Override
          public RpcFuture<ApiBasePb.VoidProto> setBlobStorageType(
            RpcClientContext ctx,
            SetBlobStorageTypeRequest input_msg) {
            RpcFutureImpl<ApiBasePb.VoidProto> future =
                new RpcFutureImpl<>(ctx);
            startNonBlockingRpc(SetBlobStorageType_method_, ctx, input_msg, future);
            return future;
          }

        };
      /**
       * Instance fields, set while the Stub is constructed and so before any call can reach them.
       * They carry the method name, the proto package "apphosting", the Method constant and the
       * VoidProto prototype used to parse replies.
       */
      protected final MethodDef StoreBlob_method_ =
        newMethodDef(
          "StoreBlob",
          "apphosting",
          Method.StoreBlob,
          ApiBasePb.VoidProto.getDefaultInstance(),
          null);

      protected final MethodDef SetBlobStorageType_method_ =
        newMethodDef(
          "SetBlobStorageType",
          "apphosting",
          Method.SetBlobStorageType,
          ApiBasePb.VoidProto.getDefaultInstance(),
          null);

      @Override
      public FutureInterface futureInterface() {
        return futureInterface;
      }

    }

    /**
     * Both newStub overloads just call the matching Stub constructor.
     */
    public static Stub newStub(
      RpcStubParameters params) {
      return new Stub(params);
    }

    public static Stub newStub(
      String cachedStubString) {
      return new Stub(cachedStubString);
    }

    /**
     * Server-side registration for the service named "BlobstoreStubService" in package
     * "apphosting". It holds one parameters object per method, which the getters return so callers
     * can tune them.
     */
    public static final class ServiceParameters extends
        RpcServiceParameters {
      private final RpcServiceMethodParameters StoreBlob_parameters_ =
          new RpcServiceMethodParameters();

      private final RpcServiceMethodParameters SetBlobStorageType_parameters_ =
          new RpcServiceMethodParameters();

      private ServiceParameters() {
        super("BlobstoreStubService");
        setProtoPackageName("apphosting");
      }

      /**
       * Registers each method with its request prototype, which is used to parse incoming bytes,
       * and with a handler that casts the request and calls service.get(). The provider is
       * consulted on every request, so it may hand out a different implementation each time.
       */
      private ServiceParameters exportMethodsForService(
        Provider<? extends ServerInterface> service) {
        registerMethod(
          "StoreBlob",
          StoreBlobRequest.getDefaultInstance(),
          ApiBasePb.VoidProto.getDefaultInstance(),
          null,
          StoreBlob_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
              RpcServerContext ctx,
              MessageLite request) {
              service.get().storeBlob(
                ctx,
                (StoreBlobRequest) request);
            }
          });
        registerMethod(
          "SetBlobStorageType",
          SetBlobStorageTypeRequest.getDefaultInstance(),
          ApiBasePb.VoidProto.getDefaultInstance(),
          null,
          SetBlobStorageType_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
              RpcServerContext ctx,
              MessageLite request) {
              service.get().setBlobStorageType(
                ctx,
                (SetBlobStorageTypeRequest) request);
            }
          });
        return this;
      }

      /**
       * Same registration as exportMethodsForService, but each handler returns the
       * implementation's reply and lets RpcException propagate.
       */
      private ServiceParameters exportMethodsForBlockingService(
        Provider<? extends BlockingServerInterface> service) {
        registerMethod(
          "StoreBlob",
          StoreBlobRequest.getDefaultInstance(),
          ApiBasePb.VoidProto.getDefaultInstance(),
          null,
          StoreBlob_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ApiBasePb.VoidProto handleBlockingRequest(
              RpcServerContext ctx,
              MessageLite request)
              throws
              RpcException {
              return service.get().storeBlob(
                ctx,
                (StoreBlobRequest) request);
            }
          });
        registerMethod(
          "SetBlobStorageType",
          SetBlobStorageTypeRequest.getDefaultInstance(),
          ApiBasePb.VoidProto.getDefaultInstance(),
          null,
          SetBlobStorageType_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ApiBasePb.VoidProto handleBlockingRequest(
              RpcServerContext ctx,
              MessageLite request)
              throws
              RpcException {
              return service.get().setBlobStorageType(
                ctx,
                (SetBlobStorageTypeRequest) request);
            }
          });
        return this;
      }

      /**
       * Gives callers the parameters object that was passed to registerMethod, so changes to it
       * apply to the registered method.
       */
      public RpcServiceMethodParameters getMethod_StoreBlob() {
        return StoreBlob_parameters_;
      }

      public RpcServiceMethodParameters getMethod_SetBlobStorageType() {
        return SetBlobStorageType_parameters_;
      }

      @Override
      public Descriptors.ServiceDescriptor getServiceDescriptor() {
        return BlobstoreStubService.getServiceDescriptor();
      }

    }

    /**
     * Wraps a single implementation in a provider that always returns it, so every request reaches
     * the same object.
     */
    public static ServiceParameters newService(
      ServerInterface impl) {
      return newService(
          com.google.appengine.repackaged.com.google.common.inject.Providers.of(impl));
    }

    public static ServiceParameters newService(
      Provider<? extends ServerInterface> impl) {
      return new ServiceParameters().exportMethodsForService(impl);
    }

    public static ServiceParameters newBlockingService(
      BlockingServerInterface impl) {
      return newBlockingService(
          com.google.appengine.repackaged.com.google.common.inject.Providers.of(
              impl));
    }

    /**
     * Builds a fresh ServiceParameters and registers both methods with blocking handlers.
     */
    public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> impl) {
      return new ServiceParameters()
          .exportMethodsForBlockingService(impl);
    }
  }

  static {
    // Index 0 and index 1 must follow the order in which the messages appear in the file
    // descriptor. The accessor name lists ("BlobKey", "Content", "StorageType") are matched by
    // reflection against the getter and setter names.
    internal_static_apphosting_StoreBlobRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_apphosting_StoreBlobRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_StoreBlobRequest_descriptor,
        new String[] {
          "BlobKey",
          "Content",
          });
    internal_static_apphosting_SetBlobStorageTypeRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_apphosting_SetBlobStorageTypeRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_SetBlobStorageTypeRequest_descriptor,
        new String[] {
          "StorageType",
          });
    // Makes sure ApiBasePb's descriptor is loaded, because the service's replies use its VoidProto
    // type.
    ApiBasePb.getDescriptor();
  }
  /**
   * Read-only view shared by StoreBlobRequest and its Builder, so code can read either one without
   * caring whether it is still being built.
   */
  public interface StoreBlobRequestOrBuilder extends
      MessageOrBuilder {

    boolean hasBlobKey();
    String getBlobKey();
    ByteString
        getBlobKeyBytes();

    boolean hasContent();
    ByteString getContent();
  }

  /**
   * Read-only view shared by SetBlobStorageTypeRequest and its Builder.
   */
  public interface SetBlobStorageTypeRequestOrBuilder extends
      MessageOrBuilder {

    boolean hasStorageType();
    SetBlobStorageTypeRequest.StorageType getStorageType();
  }
}
