/*
 * Defines the wire messages and RPC bindings for one call, SetCapabilityStatus. The request
 * carries a service name, a call name and a CapabilitiesPb.CapabilityConfig.Status value, and the
 * reply is an empty message. Each message class parses bytes through its static PARSER into an
 * immutable instance and exposes typed getters backed by a has-bit mask. Instances are built or
 * copied through a nested Builder, whose build refuses a request missing any of its three fields.
 * A static block resolves both message descriptors from the shared file descriptor. The nested
 * CapabilityStubService class turns the call into a client Stub and into server registrations that
 * route incoming requests to a supplied implementation.
 */
package com.google.appengine.api.capabilities;

import com.google.appengine.repackaged.com.google.common.inject.Providers;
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
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.inject.Provider;

/**
 * Holder for the two message types, their descriptors and the service bindings; the private
 * constructor means it is never instantiated.
 */
public final class CapabilityStubServicePb {

  private CapabilityStubServicePb() {}

  /**
   * No extensions are declared here, so registering adds nothing; the full-registry overload below
   * forwards to this one so both registry kinds behave the same.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by the request and its Builder, so code can read the three fields
   * without knowing which one it holds; each has-method reports whether the field was explicitly
   * set, separately from its value.
   */
  public interface SetCapabilityStatusRequestOrBuilder extends MessageOrBuilder {
    boolean hasServiceName();
    String getServiceName();
    ByteString getServiceNameBytes();

    boolean hasCall();
    String getCall();
    ByteString getCallBytes();

    boolean hasStatus();
    CapabilitiesPb.CapabilityConfig.Status getStatus();
  }

  /**
   * Immutable request with three fields, all required by isInitialized. Fields 1 and 2 are strings
   * held either as String or as raw UTF-8 ByteString, and field 3 is an enum stored as its int
   * number. Bits 1, 2 and 4 of bitField0_ record which fields were set.
   */
  public static final class SetCapabilityStatusRequest extends GeneratedMessage implements SetCapabilityStatusRequestOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which then fills the fields and has-bits directly.
     */
    private SetCapabilityStatusRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets the empty defaults; DEFAULT_INSTANCE and the parsing constructor both start from here,
     * so an absent field reads as empty string or number 0 while its has-bit stays clear.
     */
    private SetCapabilityStatusRequest() {
      serviceName_ = "";
      call_ = "";
      status_ = 0;
    }

    /**
     * Returns a fresh blank instance when the protobuf runtime needs one.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new SetCapabilityStatusRequest();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Parses one message until tag 0 (end of input) or an end-group tag, filling fields and
     * has-bits as their tags arrive; a field repeated in the input keeps its last value because
     * each case simply overwrites.
     */
    private SetCapabilityStatusRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is refused up front rather than failing later inside parseUnknownField.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tags combine field number and wire type as number << 3 | type: 10 is field 1
          // length-delimited (1<<3|2), 18 is field 2 length-delimited (2<<3|2), and 24 is field 3
          // varint (3<<3|0).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                // Any other field number, or a known number with an unexpected wire type, is kept
                // in unknownFields so it survives re-serialization; a false return means an
                // end-group tag ended this message.
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 10:
              // Bytes are stored unconverted; getServiceName decodes them to a String only when
              // first read.
              ByteString bs0 = input.readBytes();
              bitField0_ |= 1;
              serviceName_ = bs0;
              break;            
            case 18:
              ByteString bs1 = input.readBytes();
              bitField0_ |= 2;
              call_ = bs1;
              break;            
            case 24:
              // An enum number that Status.forNumber does not recognise is not dropped. It goes to
              // unknownFields as varint field 3 and the has-bit stays clear, so hasStatus() is
              // false, isInitialized() fails, and writeTo still emits the number after the known
              // fields.
              int rawValue = input.readEnum();
              CapabilitiesPb.CapabilityConfig.Status value = CapabilitiesPb.CapabilityConfig.Status.forNumber(rawValue);

              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 4;
                status_ = rawValue;
              }
              break;            
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so callers such as
        // Builder.mergeFrom can recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped into the protobuf exception type so this constructor
        // throws a single checked exception type.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message carries the unknown fields
        // collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusRequest_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's accessors by reflection;
     * ensureFieldAccessorsInitialized performs the binding once and later calls reuse it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SetCapabilityStatusRequest.class, Builder.class);
    }

    /**
     * Has-bits: 1 = serviceName, 2 = call, 4 = status. writeTo, equals and hashCode consider a
     * value only when its bit is set.
     */
    private int bitField0_;

    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so the cached form swapped in by one
     * thread is visible to others; either form is a correct value, so a race costs only a repeated
     * conversion.
     */
    private volatile Object serviceName_;
    public boolean hasServiceName() {
      return (bitField0_ & 1) != 0;
    }
    /**
     * Decodes the bytes on first call and caches the String only if they are valid UTF-8. Invalid
     * bytes are decoded again on every call, so the original bytes stay in place for
     * getServiceNameBytes and writeTo.
     */
    public String getServiceName() {
      Object ref = serviceName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceName_ = s;
        }
        return s;
      }
    }
    /**
     * The reverse cache: a String is encoded once and the ByteString kept, so later byte reads and
     * serialization reuse it.
     */
    public ByteString getServiceNameBytes() {
      Object ref = serviceName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        serviceName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CALL_FIELD_NUMBER = 2;
    private volatile Object call_;
    public boolean hasCall() {
      return (bitField0_ & 2) != 0;
    }
    /**
     * Same lazy String/ByteString caching as getServiceName, applied to field 2.
     */
    public String getCall() {
      Object ref = call_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          call_ = s;
        }
        return s;
      }
    }
    public ByteString getCallBytes() {
      Object ref = call_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        call_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    /**
     * Raw enum number; it starts at 0, and parsing sets it only to numbers that Status.forNumber
     * recognises.
     */
    private int status_;
    public boolean hasStatus() {
      return (bitField0_ & 4) != 0;
    }
    /**
     * Falls back to Status.DEFAULT when the stored number has no constant, so callers never get
     * null; use hasStatus to tell an unset field from one set to that constant.
     */
    public CapabilitiesPb.CapabilityConfig.Status getStatus() {
      CapabilitiesPb.CapabilityConfig.Status result = CapabilitiesPb.CapabilityConfig.Status.forNumber(status_);
      return result == null ? CapabilitiesPb.CapabilityConfig.Status.DEFAULT : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, 1
     * means complete. Caching is valid because the fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * All three fields are required; the first missing one settles the answer, which is then
     * stored in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasServiceName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCall()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose has-bit is set, in field-number order, then the preserved unknown
     * fields. writeString accepts either the String or the ByteString form held in the slot.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) != 0) {
        GeneratedMessage.writeString(output, 1, serviceName_);
      }
      if ((bitField0_ & 2) != 0) {
        GeneratedMessage.writeString(output, 2, call_);
      }
      if ((bitField0_ & 4) != 0) {
        output.writeEnum(3, status_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means the size has not been computed. The sum mirrors writeTo field for
     * field, so the two must be changed together.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 1) != 0) {
        size += GeneratedMessage.computeStringSize(1, serviceName_);
      }
      if ((bitField0_ & 2) != 0) {
        size += GeneratedMessage.computeStringSize(2, call_);
      }
      if ((bitField0_ & 4) != 0) {
        size += CodedOutputStream.computeEnumSize(3, status_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two requests are equal when the same fields are set with equal values and their unknown
     * fields match; strings compare by decoded text and status by raw number. Objects of another
     * type are handed to the superclass comparison.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SetCapabilityStatusRequest)) {
        return super.equals(obj);
      }
      SetCapabilityStatusRequest other = (SetCapabilityStatusRequest) obj;

      if (hasServiceName() != other.hasServiceName()) return false;
      if (hasServiceName()) {
        if (!getServiceName().equals(other.getServiceName())) return false;
      }
      if (hasCall() != other.hasCall()) return false;
      if (hasCall()) {
        if (!getCall().equals(other.getCall())) return false;
      }
      if (hasStatus() != other.hasStatus()) return false;
      if (hasStatus()) {
        if (status_ != other.status_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor, then each set field's number and value, then the unknown fields, using
     * the multipliers 41, 19, 37, 53 and 29. Unset fields contribute nothing, matching equals. A
     * hash that happens to be 0 looks uncached and is recomputed on each call.
     */
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasServiceName()) {
        hash = (37 * hash) + SERVICE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getServiceName().hashCode();
      }
      if (hasCall()) {
        hash = (37 * hash) + CALL_FIELD_NUMBER;
        hash = (53 * hash) + getCall().hashCode();
      }
      if (hasStatus()) {
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which runs the parsing constructor; the
     * InputStream and CodedInputStream forms report I/O errors as IOException instead of the
     * protobuf exception.
     */
    public static SetCapabilityStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static SetCapabilityStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetCapabilityStatusRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Starts from the empty default, so a new builder has no has-bits set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field and the unknown fields of prototype into the new builder.
     */
    public static Builder newBuilder(SetCapabilityStatusRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips mergeFrom.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so that changes made through it are reported to
     * the enclosing builder via onChanged.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own has-bits and field slots. Setters mark bits and call
     * onChanged, and buildPartial copies both into a new immutable request.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements SetCapabilityStatusRequestOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusRequest_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SetCapabilityStatusRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (SetCapabilityStatusRequest.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets each value to its default and clears its has-bit, returning the three fields to the
       * state of a fresh builder.
       */
      public Builder clear() {
        super.clear();
        serviceName_ = "";
        bitField0_ = (bitField0_ & ~1);
        call_ = "";
        bitField0_ = (bitField0_ & ~2);
        status_ = 0;
        bitField0_ = (bitField0_ & ~4);
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusRequest_descriptor;
      }

      public SetCapabilityStatusRequest getDefaultInstanceForType() {
        return SetCapabilityStatusRequest.getDefaultInstance();
      }

      /**
       * Throws when any of service name, call or status was never set; buildPartial returns the
       * same message without that check.
       */
      public SetCapabilityStatusRequest build() {
        SetCapabilityStatusRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value but transfers only the has-bits that were set, so an unset field's
       * default rides along yet is ignored by writeTo, equals and hashCode. Example: with only
       * setCall applied, from_bitField0_ is 2, the result gets bitField0_ 2, and its serviceName_
       * is the empty default.
       */
      public SetCapabilityStatusRequest buildPartial() {
        SetCapabilityStatusRequest result = new SetCapabilityStatusRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) != 0) {
          to_bitField0_ |= 1;
        }
        result.serviceName_ = serviceName_;
        if ((from_bitField0_ & 2) != 0) {
          to_bitField0_ |= 2;
        }
        result.call_ = call_;
        if ((from_bitField0_ & 4) != 0) {
          to_bitField0_ |= 4;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }


      /**
       * Same-type messages take the field-by-field path below; any other Message goes through the
       * superclass's generic, descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof SetCapabilityStatusRequest) {
          return mergeFrom((SetCapabilityStatusRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites each field that is set in other and leaves the rest alone; unknown fields are
       * merged in rather than replaced. Merging the default instance returns early because it
       * changes nothing.
       */
      public Builder mergeFrom(SetCapabilityStatusRequest other) {
        if (other == SetCapabilityStatusRequest.getDefaultInstance()) return this;
        if (other.hasServiceName()) {
          bitField0_ |= 1;
          serviceName_ = other.serviceName_;
          onChanged();
        }
        if (other.hasCall()) {
          bitField0_ |= 2;
          call_ = other.call_;
          onChanged();
        }
        if (other.hasStatus()) {
          // Goes through setStatus so the has-bit and change notification follow the usual setter
          // path. other.getStatus() is a real constant here, because other's status bit is set
          // only for recognised numbers.
          setStatus(other.getStatus());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The builder's state can change, so this check is recomputed on every call instead of
       * cached as in the message.
       */
      public final boolean isInitialized() {
        if (!hasServiceName()) {
          return false;
        }
        if (!hasCall()) {
          return false;
        }
        if (!hasStatus()) {
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message and merges it in. If parsing fails, the finally block still merges
       * the fields read before the error, and the underlying IOException is rethrown where there
       * is one.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SetCapabilityStatusRequest parsedMessage = null;
        try {
          parsedMessage = SetCapabilityStatusRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SetCapabilityStatusRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object serviceName_ = "";
      public boolean hasServiceName() {
        return (bitField0_ & 1) != 0;
      }
      public String getServiceName() {
        Object ref = serviceName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getServiceNameBytes() {
        Object ref = serviceName_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          serviceName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; an unset field is expressed through clearServiceName, not through a null
       * value.
       */
      public Builder setServiceName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        serviceName_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default taken from the default instance and clears the has-bit.
       */
      public Builder clearServiceName() {
        bitField0_ = (bitField0_ & ~1);
        serviceName_ = getDefaultInstance().getServiceName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given, without UTF-8 validation; getServiceName decodes them later.
       */
      public Builder setServiceNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        serviceName_ = value;
        onChanged();
        return this;
      }

      private Object call_ = "";
      public boolean hasCall() {
        return (bitField0_ & 2) != 0;
      }
      public String getCall() {
        Object ref = call_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            call_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getCallBytes() {
        Object ref = call_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          call_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and has-bit handling as setServiceName, for field 2 with bit 2.
       */
      public Builder setCall(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        call_ = value;
        onChanged();
        return this;
      }
      public Builder clearCall() {
        bitField0_ = (bitField0_ & ~2);
        call_ = getDefaultInstance().getCall();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes for field 2 without validation, as setServiceNameBytes does for field 1.
       */
      public Builder setCallBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        call_ = value;
        onChanged();
        return this;
      }

      private int status_ = 0;
      public boolean hasStatus() {
        return (bitField0_ & 4) != 0;
      }
      public CapabilitiesPb.CapabilityConfig.Status getStatus() {
        CapabilitiesPb.CapabilityConfig.Status result = CapabilitiesPb.CapabilityConfig.Status.forNumber(status_);
        return result == null ? CapabilitiesPb.CapabilityConfig.Status.DEFAULT : result;
      }
      /**
       * Stores the constant's number rather than the constant, the same int form the message keeps
       * and writeTo emits.
       */
      public Builder setStatus(CapabilitiesPb.CapabilityConfig.Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        status_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets to number 0 and clears the has-bit; getStatus then applies its DEFAULT fallback if
       * 0 has no constant.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~4);
        status_ = 0;
        onChanged();
        return this;
      }
    }
    /**
     * The single empty instance returned by getDefaultInstance; toBuilder and mergeFrom recognise
     * it by identity and skip copying.
     */
    private static final SetCapabilityStatusRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetCapabilityStatusRequest();
    }

    public static SetCapabilityStatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every static parseFrom. parsePartialFrom does not check required fields,
     * whereas AbstractParser's parseFrom methods do and reject a request missing any of them.
     */
    private static final Parser<SetCapabilityStatusRequest> PARSER = new AbstractParser<SetCapabilityStatusRequest>() {
      public SetCapabilityStatusRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SetCapabilityStatusRequest(input, extensionRegistry);
      }
    };

    public static Parser<SetCapabilityStatusRequest> parser() {
      return PARSER;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Parser<SetCapabilityStatusRequest> getParserForType() {
      return PARSER;
    }

    public SetCapabilityStatusRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Empty view interface, since the response declares no fields.
   */
  public interface SetCapabilityStatusResponseOrBuilder extends MessageOrBuilder {}

  /**
   * Response with no declared fields. It carries only unknown fields, so it is always initialized
   * and serializes to exactly those bytes.
   */
  public static final class SetCapabilityStatusResponse extends GeneratedMessage implements SetCapabilityStatusResponseOrBuilder {

    private static final long serialVersionUID = 0L;
    private SetCapabilityStatusResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private SetCapabilityStatusResponse() {
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
      return new SetCapabilityStatusResponse();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Every nonzero tag is treated as unknown and kept, so any fields present in the input survive
     * a round trip through this message.
     */
    private SetCapabilityStatusResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusResponse_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SetCapabilityStatusResponse.class, Builder.class);
    }

    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only the preserved unknown fields are written; with none, the output is empty.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      unknownFields.writeTo(output);
    }

    /**
     * The size is just the unknown fields' size, cached in memoizedSize after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Responses of this type differ only in their unknown fields, so those alone decide equality.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SetCapabilityStatusResponse)) {
        return super.equals(obj);
      }
      SetCapabilityStatusResponse other = (SetCapabilityStatusResponse) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Combines the descriptor hash with the unknown fields' hash, using the same seed and
     * multipliers as the request.
     */
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SetCapabilityStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetCapabilityStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetCapabilityStatusResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetCapabilityStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetCapabilityStatusResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SetCapabilityStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetCapabilityStatusResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements SetCapabilityStatusResponseOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusResponse_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SetCapabilityStatusResponse.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (SetCapabilityStatusResponse.alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        super.clear();
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return CapabilityStubServicePb.internal_static_apphosting_SetCapabilityStatusResponse_descriptor;
      }

      public SetCapabilityStatusResponse getDefaultInstanceForType() {
        return SetCapabilityStatusResponse.getDefaultInstance();
      }

      /**
       * The isInitialized check cannot fail here, since the response has no required fields.
       */
      public SetCapabilityStatusResponse build() {
        SetCapabilityStatusResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public SetCapabilityStatusResponse buildPartial() {
        SetCapabilityStatusResponse result = new SetCapabilityStatusResponse(this);
        onBuilt();
        return result;
      }


      public Builder mergeFrom(Message other) {
        if (other instanceof SetCapabilityStatusResponse) {
          return mergeFrom((SetCapabilityStatusResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only unknown fields can be carried over; merging the default instance returns early.
       */
      public Builder mergeFrom(SetCapabilityStatusResponse other) {
        if (other == SetCapabilityStatusResponse.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure, the partial message is still merged before the error is rethrown, as
       * in the request builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SetCapabilityStatusResponse parsedMessage = null;
        try {
          parsedMessage = SetCapabilityStatusResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SetCapabilityStatusResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

    }
    private static final SetCapabilityStatusResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetCapabilityStatusResponse();
    }

    public static SetCapabilityStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<SetCapabilityStatusResponse> PARSER = new AbstractParser<SetCapabilityStatusResponse>() {
      public SetCapabilityStatusResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SetCapabilityStatusResponse(input, extensionRegistry);
      }
    };

    public static Parser<SetCapabilityStatusResponse> parser() {
      return PARSER;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Parser<SetCapabilityStatusResponse> getParserForType() {
      return PARSER;
    }

    public SetCapabilityStatusResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and reflection tables for the two messages, filled by the static block below and
   * read by each class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor internal_static_apphosting_SetCapabilityStatusRequest_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_apphosting_SetCapabilityStatusRequest_fieldAccessorTable;

  private static final Descriptors.Descriptor internal_static_apphosting_SetCapabilityStatusResponse_descriptor;
  private static final GeneratedMessage.FieldAccessorTable internal_static_apphosting_SetCapabilityStatusResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Declared before the static block. Static initializers run in source order, so getDescriptor()
   * already returns this value when the block runs.
   */
  private static final Descriptors.FileDescriptor descriptor = CapabilityStubServicePbInternalDescriptors.descriptor;

  static {
    // Message types are looked up by position: index 0 must be the request and index 1 the
    // response within the file descriptor.
    internal_static_apphosting_SetCapabilityStatusRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    // The strings are accessor stems for reflection: ServiceName binds getServiceName,
    // hasServiceName, setServiceName and so on, listed in the order of the descriptor's fields.
    internal_static_apphosting_SetCapabilityStatusRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_apphosting_SetCapabilityStatusRequest_descriptor, new String[] {"ServiceName", "Call", "Status"});
    internal_static_apphosting_SetCapabilityStatusResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_apphosting_SetCapabilityStatusResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_apphosting_SetCapabilityStatusResponse_descriptor, new String[] {});
    // Touches the dependency's descriptor so it is initialized along with this one, since the
    // request's status field uses its enum.
    CapabilitiesPb.getDescriptor();
  }

  /**
   * RPC bindings for the service: a client Stub offering blocking, callback and future forms, and
   * ServiceParameters that register a server implementation for the single method.
   */
  public static final class CapabilityStubService {

    private CapabilityStubService() {}
    /**
     * Identifies the methods to the RPC layer; Stub passes this enum class to its superclass and
     * names the constant in its MethodDef.
     */
    public enum Method {
      SetCapabilityStatus
    }
    public enum Streams {
    }

    /**
     * Shared by every stub of this service; volatile so a filter installed by one thread is
     * visible on others.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_
        = new RpcDefaultStubCreationFilter();

    /**
     * Passing null restores the default filter rather than storing null.
     */
    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
      stubCreationFilter_
          = ((filter == null) ? new RpcDefaultStubCreationFilter() : filter);
    }

    /**
     * Reads stubCreationFilter_ on each call instead of capturing it, so the filter in force is
     * whatever setStubCreationFilter last stored.
     */
    private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
      public RpcStubCreationFilter getStubCreationFilter() {
        return stubCreationFilter_;
      }
      public double getFailureDetectionDelay() {
        return -1.0;
      }
      public String getDefaultServiceName() {
        return "CapabilityStubService";
      }
    };
    public static RpcStubDescriptor getStubDescriptor() {
      return stubDescriptor_;
    }
    /**
     * Looks the service up by name in the file descriptor each time it is called.
     */
    public static Descriptors.ServiceDescriptor getServiceDescriptor() {
      return CapabilityStubServicePb.getDescriptor().findServiceByName("CapabilityStubService");
    }
    /**
     * Client for the service, obtained through newStub. Every call form sends through the same
     * MethodDef and differs only in how the reply is delivered.
     */
    public static class Stub extends RpcStub implements ClientInterface {

      Stub(RpcStubParameters params) {
        super(stubDescriptor_, params, Method.class);
      }

      /**
       * Builds the stub parameters from a service spec string via the inherited helper instead of
       * taking them ready-made.
       */
      Stub(String serviceSpec) {
        super(stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
      }

      /**
       * Blocks until the reply arrives and casts it to the response type; RPC failures surface as
       * RpcException.
       */
      public SetCapabilityStatusResponse setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req)
          throws RpcException {
        return (SetCapabilityStatusResponse) startBlockingRpc(SetCapabilityStatus_method_, ctx, req, null);
      }
      /**
       * Returns at once; the callback receives the response when the call completes.
       */
      public void setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req, RpcCallback<SetCapabilityStatusResponse> cb) {
        startNonBlockingRpc(SetCapabilityStatus_method_, ctx, req, cb);
      }

      /**
       * The future is passed where the callback goes, so completing the call completes the future.
       * The anonymous class reads SetCapabilityStatus_method_ only when invoked, after all field
       * initializers have run, so declaring it above that field does not matter.
       */
      private final FutureInterface futureInterface = new FutureInterface() {
        public RpcFuture<SetCapabilityStatusResponse> setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req) {
          RpcFutureImpl<SetCapabilityStatusResponse> future = new RpcFutureImpl<>(ctx);
          startNonBlockingRpc(SetCapabilityStatus_method_, ctx, req, future);
          return future;
        }
      };

      /**
       * Describes the method to the RPC layer by its name, proto package, enum constant and the
       * response type's default instance.
       */
      protected final MethodDef SetCapabilityStatus_method_ = newMethodDef(
          "SetCapabilityStatus",
          "apphosting",
          Method.SetCapabilityStatus,
          SetCapabilityStatusResponse.getDefaultInstance(),
          null);

      public FutureInterface futureInterface() { return futureInterface; }
    }

    /**
     * These factories are how code outside the package creates stubs, since the Stub constructors
     * are package-private.
     */
    public static Stub newStub(RpcStubParameters params) {
      return new Stub(params);
    }

    public static Stub newStub(String serviceSpec) {
      return new Stub(serviceSpec);
    }
    /**
     * Blocking and callback forms of the call. Stub implements this interface, so callers can
     * depend on it and substitute another implementation.
     */
    public interface ClientInterface {

      SetCapabilityStatusResponse setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req)
          throws RpcException;

      void setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req, RpcCallback<SetCapabilityStatusResponse> cb);
    }
    /**
     * Future form of the call, reached through Stub.futureInterface().
     */
    public interface FutureInterface {

      RpcFuture<SetCapabilityStatusResponse> setCapabilityStatus(RpcClientContext ctx, SetCapabilityStatusRequest req);
    }

    /**
     * Server form where the implementation returns the response directly and may throw
     * RpcException.
     */
    public interface BlockingServerInterface {

      SetCapabilityStatusResponse setCapabilityStatus(RpcServerContext ctx,
          SetCapabilityStatusRequest req) throws RpcException;

    }
    /**
     * Non-blocking server form; the method returns no response value.
     */
    public interface ServerInterface {

      void setCapabilityStatus(RpcServerContext ctx,
          SetCapabilityStatusRequest req);

    }
    /**
     * Default that reports the method as not implemented through the server context and returns
     * null; subclasses override the call they support.
     */
    public abstract static class BaseBlockingServerImpl implements BlockingServerInterface {
      public SetCapabilityStatusResponse setCapabilityStatus(RpcServerContext ctx, SetCapabilityStatusRequest req)
          throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
      }
    }
    /**
     * Non-blocking counterpart of BaseBlockingServerImpl, reporting the method as not implemented.
     */
    public abstract static class BaseServerImpl implements ServerInterface {
      public void setCapabilityStatus(RpcServerContext ctx, SetCapabilityStatusRequest req) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
    }
    /**
     * Registration for the one method, created only through newService or newBlockingService,
     * which decide which handler kind gets registered.
     */
    public static final class ServiceParameters extends RpcServiceParameters {

      /**
       * Per-method settings object used by both registration paths and exposed by
       * getMethod_SetCapabilityStatus, so callers can adjust it after creation.
       */
      private final RpcServiceMethodParameters SetCapabilityStatus_parameters_
          = new RpcServiceMethodParameters();

      private ServiceParameters() {
        super("CapabilityStubService");

        // Sets the proto package to apphosting, the same value the client MethodDef uses.
        setProtoPackageName("apphosting");
      }

      /**
       * Registers the request and response prototypes with a handler that casts the incoming
       * message and forwards it. service.get() is called on every request, so the Provider can
       * supply a different implementation for each call.
       */
      private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> service) {
        registerMethod("SetCapabilityStatus",
            SetCapabilityStatusRequest.getDefaultInstance(),
            SetCapabilityStatusResponse.getDefaultInstance(),
            null,
            SetCapabilityStatus_parameters_,
            new RpcApplicationHandler() {
              public void handleRequest(RpcServerContext ctx, MessageLite request) {
                service.get().setCapabilityStatus(
                    ctx, (SetCapabilityStatusRequest) request);
              }
            });


        return this;
      }

      /**
       * Same registration as exportMethodsForService, but the handler's return value becomes the
       * reply and RpcException propagates to the RPC layer.
       */
      private ServiceParameters exportMethodsForBlockingService(final Provider<? extends BlockingServerInterface> service) {
        registerMethod("SetCapabilityStatus",
            SetCapabilityStatusRequest.getDefaultInstance(),
            SetCapabilityStatusResponse.getDefaultInstance(),
            null,
            SetCapabilityStatus_parameters_,
            new RpcBlockingApplicationHandler() {
              public SetCapabilityStatusResponse handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                  throws RpcException {
                return service.get().setCapabilityStatus(
                    ctx, (SetCapabilityStatusRequest) request);
              }
            });


        return this;
      }

      public RpcServiceMethodParameters getMethod_SetCapabilityStatus() {
        return SetCapabilityStatus_parameters_;
      }

      public Descriptors.ServiceDescriptor getServiceDescriptor() {
        return CapabilityStubService.getServiceDescriptor();
      }
    }
    /**
     * Wraps a single implementation in a Provider that always returns it, then registers it like
     * the Provider overload.
     */
    public static ServiceParameters newService(ServerInterface impl) {
      return newService(Providers.<ServerInterface>of(impl));
    }
    public static ServiceParameters newService(Provider<? extends ServerInterface> provider) {
      return (new ServiceParameters()).exportMethodsForService(provider);
    }
    /**
     * Blocking counterpart of newService(ServerInterface), wrapping one implementation in a
     * Provider.
     */
    public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
      return newBlockingService(Providers.<BlockingServerInterface>of(impl));
    }
    public static ServiceParameters newBlockingService(Provider<? extends BlockingServerInterface> provider) {
      return (new ServiceParameters()).exportMethodsForBlockingService(provider);
    }
  }
}
