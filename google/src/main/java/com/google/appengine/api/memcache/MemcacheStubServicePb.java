/*
 * Defines five protocol buffer message classes, each holding one required 64-bit integer, and the
 * client and server wiring for a four-method RPC service that exchanges them. Each message is read
 * from the wire through its private stream constructor, which a shared static PARSER invokes. It
 * is assembled through a nested Builder whose bit field records whether the value was set, and it
 * finds its reflection data in static descriptor fields that the outer static block fills from a
 * separately held file descriptor. MemcacheStubService maps the four methods to these messages and
 * to ApiBasePb.VoidProto. Its Stub makes blocking, callback or future calls, while
 * ServiceParameters binds a server implementation, fetched from a Provider on every request, to
 * the method names.
 */
package com.google.appengine.api.memcache;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.inject.Provider;

/**
 * Holds the message classes, their descriptor tables and the service class as static nested
 * members; the private constructor means the outer class itself is never instantiated.
 */
public final class MemcacheStubServicePb {
  private MemcacheStubServicePb() {}

  /**
   * None of these messages declares extensions, so registering them adds nothing to the given
   * registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {}

  /**
   * An ExtensionRegistry is an ExtensionRegistryLite, so this cast always succeeds and both
   * overloads end up doing the same nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by SetMaxSizeRequest and its Builder, so code can read the size from
   * either a finished message or one still being assembled.
   */
  public interface SetMaxSizeRequestOrBuilder extends MessageOrBuilder {

    /**
     * Presence is the only way to tell an explicit 0 from an absent value, because getMaxSizeBytes
     * returns 0 in both cases.
     */
    boolean hasMaxSizeBytes();
    long getMaxSizeBytes();
  }
  




  /**
   * Immutable request carrying one required int64 at field number 1; instances come from
   * Builder.build or buildPartial, from the parse methods, or from getDefaultInstance, and none of
   * its state changes after construction.
   */
  public static final class SetMaxSizeRequest extends GeneratedMessage implements SetMaxSizeRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which copies the value and the presence bit onto the new
     * instance after this constructor returns.
     */
    private SetMaxSizeRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * Produces a message with no bit set and a value of 0; it serves both DEFAULT_INSTANCE and the
     * first step of the parsing constructor.
     */
    private SetMaxSizeRequest() {}

    /**
     * Lets the protobuf runtime obtain a fresh empty instance of this exact type.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new SetMaxSizeRequest();
    }

    /**
     * Returns the fields that were not recognised while parsing or merging; writeTo emits them
     * again, so data this class does not know still round-trips.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tag after tag from the stream until the input ends or an end-group tag appears,
     * filling the value and the presence bit directly on this new instance.
     */
    private SetMaxSizeRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Delegating to the empty constructor first guarantees the bit field and the value start
      // cleared before any byte is read.
      this();
      // A null registry is rejected up front, even for input that holds only known fields and
      // would never consult it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      // Unknown fields collect in a local builder and are attached in the finally block, so even a
      // message abandoned midway gets a non-null set.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the next case turns into a normal
          // end of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field number 1 with wire type 0 (varint): (1 << 3) | 0 = 8; if field 1
            // occurs several times, each later value overwrites the earlier one, so the last
            // occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              maxSizeBytes_ = input.readInt64();
              break;
            }
            // Any other tag, for example field 1 sent as fixed64 with tag (1 << 3) | 1 = 9, is
            // kept as an unknown field; parseUnknownField returns false on an end-group tag, which
            // stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-built message lets Builder.mergeFrom recover whatever was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped in the protocol exception type so that callers see a
        // single exception type, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unknown-field set is always assigned before
        // the instance escapes, either returned or attached to an exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block takes from index 0 of the file's message
     * types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_SetMaxSizeRequest_descriptor;
    }

    /**
     * The accessor table backs reflective access by field name; ensureFieldAccessorsInitialized
     * binds it to this class and its Builder on first use and returns the same table after that.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_SetMaxSizeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SetMaxSizeRequest.class, Builder.class);
    }

    /**
     * Bit 0x1 records whether max_size_bytes was present; without it an explicit 0 could not be
     * told apart from an absent field.
     */
    private int bitField0_;
    public static final int MAX_SIZE_BYTES_FIELD_NUMBER = 1;
    private long maxSizeBytes_;
    @Override
    public boolean hasMaxSizeBytes() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getMaxSizeBytes() {
      return maxSizeBytes_;
    }

    /**
     * Cache of the required-field check: -1 means not yet checked, 0 means the field is missing, 1
     * means the message is complete; the message never changes, so the cached answer stays
     * correct.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The size is required, so a message without it counts as incomplete, which makes
      // Builder.build and the non-partial parse methods throw.
      if (!hasMaxSizeBytes()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The field is written only when its bit is set, and the unknown fields follow it, so a
     * message parsed from bytes with extra fields is re-serialised with them.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, maxSizeBytes_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed yet; for example, a value
     * of 300 needs one tag byte and a 2-byte varint, giving 3, while any negative value is a
     * 10-byte varint, giving 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, maxSizeBytes_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared first and the values only when both are set, followed by the unknown
     * fields; an object of any other class falls through to the superclass's equality.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SetMaxSizeRequest)) {
        return super.equals(obj);
      }
      SetMaxSizeRequest other = (SetMaxSizeRequest) obj;

      if (hasMaxSizeBytes() != other.hasMaxSizeBytes()) return false;
      if (hasMaxSizeBytes()) {
        if (getMaxSizeBytes()
            != other.getMaxSizeBytes()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor, the field number, the value hash and the unknown fields with fixed
     * multipliers; Internal.hashLong folds the high word into the low one, so 5 hashes to 5 and
     * 2^32 hashes to 1; a result of exactly 0 looks uncached and is computed again on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMaxSizeBytes()) {
        hash = (37 * hash) + MAX_SIZE_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getMaxSizeBytes());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All the byte-source parseFrom overloads go through PARSER, and unlike parsePartialFrom they
     * throw InvalidProtocolBufferException when the required field is missing.
     */
    public static SetMaxSizeRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetMaxSizeRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetMaxSizeRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetMaxSizeRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the entire array as one message; trailing bytes are read as further fields, and the
     * last value for field 1 wins.
     */
    public static SetMaxSizeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetMaxSizeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which reports a failure of the underlying
     * stream as an IOException rather than as a protocol error.
     */
    public static SetMaxSizeRequest parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static SetMaxSizeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; it returns null when the stream is already at its
     * end.
     */
    public static SetMaxSizeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static SetMaxSizeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Continues from the current position of an already open CodedInputStream rather than from the
     * start of some data.
     */
    public static SetMaxSizeRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static SetMaxSizeRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The default instance's toBuilder returns a fresh empty Builder, so nothing is copied here.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's value and unknown fields into a new builder; the prototype itself is
     * left unchanged.
     */
    public static Builder newBuilder(SetMaxSizeRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For the shared default instance a merge would copy nothing, so an empty Builder is returned
     * directly.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder that reports its changes to the given parent builder, which the runtime
     * uses when this message sits inside another message's builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  
    


    /**
     * Mutable counterpart of SetMaxSizeRequest with its own value and presence bit; build and
     * buildPartial copy both into a new message, so later changes to the builder never reach
     * messages already built.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        SetMaxSizeRequestOrBuilder {

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_SetMaxSizeRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_SetMaxSizeRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SetMaxSizeRequest.class, Builder.class);
      }
      /**
       * Builders are created only through newBuilder, toBuilder or newBuilderForType.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * super.clear drops the inherited state such as unknown fields; the value and the presence
       * bit are then reset, so hasMaxSizeBytes is false afterwards.
       */
      @Override
      public Builder clear() {
        super.clear();
        maxSizeBytes_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_SetMaxSizeRequest_descriptor;
      }

      @Override
      public SetMaxSizeRequest getDefaultInstanceForType() {
        return SetMaxSizeRequest.getDefaultInstance();
      }

      /**
       * Builds, then checks the required field: newBuilder().build() without setMaxSizeBytes
       * throws an UninitializedMessageException, while buildPartial would return the incomplete
       * message.
       */
      @Override
      public SetMaxSizeRequest build() {
        SetMaxSizeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The value and bit are copied only when set, so an untouched builder yields a message with
       * value 0 and no bit; onBuilt then informs the base builder that a message was produced.
       */
      @Override
      public SetMaxSizeRequest buildPartial() {
        SetMaxSizeRequest result = new SetMaxSizeRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.maxSizeBytes_ = maxSizeBytes_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A SetMaxSizeRequest takes the typed path below; any other message goes to the superclass's
       * generic merge.
       */
      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof SetMaxSizeRequest) {
          return mergeFrom((SetMaxSizeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The identity check skips the default instance, which has nothing to merge; a set scalar
       * replaces rather than adds, so merging 10 into a builder holding 4 leaves 10, while merging
       * a message without the field keeps 4.
       */
      public Builder mergeFrom(SetMaxSizeRequest other) {
        if (other == SetMaxSizeRequest.getDefaultInstance()) return this;
        if (other.hasMaxSizeBytes()) {
          setMaxSizeBytes(other.getMaxSizeBytes());
        }
        // The other message's unknown fields are merged into this builder's, so they are not lost
        // by a merge.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Unlike the message's check, this one is not cached, because the builder's state can still
       * change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasMaxSizeBytes()) {
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message without the required check and merges it in; on a parse error the
       * finally block still merges the partial message, and unwrapIOException rethrows the
       * original IOException when there is one.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SetMaxSizeRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SetMaxSizeRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits for the builder, kept apart from those of any message it builds.
       */
      private int bitField0_;

      private long maxSizeBytes_ ;
      @Override
      public boolean hasMaxSizeBytes() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getMaxSizeBytes() {
        return maxSizeBytes_;
      }
      /**
       * Accepts any long, including 0 and negative values; setting the bit means even 0 counts as
       * present and satisfies the required check.
       */
      public Builder setMaxSizeBytes(long value) {
        bitField0_ |= 0x00000001;
        maxSizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * Removes both the value and its presence bit, so a later build throws until the size is set
       * again.
       */
      public Builder clearMaxSizeBytes() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maxSizeBytes_ = 0L;
        onChanged();
        return this;
      }
    }

    
    /**
     * Shared empty instance with no field set; it fails isInitialized, yet it serves as the
     * identity marker in mergeFrom and toBuilder and as the prototype for this type.
     */
    private static final SetMaxSizeRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetMaxSizeRequest();
    }

    public static SetMaxSizeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom only runs the stream constructor, without the required-field check;
     * AbstractParser's parseFrom methods add that check on top.
     */
    private static final Parser<SetMaxSizeRequest>
        PARSER = new AbstractParser<SetMaxSizeRequest>() {
      @Override
      public SetMaxSizeRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SetMaxSizeRequest(input, extensionRegistry);
      }
    };

    /**
     * Every call returns the same PARSER; it keeps no state between parses.
     */
    public static Parser<SetMaxSizeRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<SetMaxSizeRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public SetMaxSizeRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Lets code read the chain length the same way from a finished response or from a builder.
   */
  public interface GetLruChainLengthResponseOrBuilder extends MessageOrBuilder {

    /**
     * Presence separates a reported length of 0 from a response that carries no length at all.
     */
    boolean hasChainLength();
    long getChainLength();
  }
  




  /**
   * Response to GetLruChainLength, whose request is an ApiBasePb.VoidProto; it holds one required
   * int64 at field number 1 and otherwise behaves like the other messages here.
   */
  public static final class GetLruChainLengthResponse extends GeneratedMessage implements GetLruChainLengthResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    private GetLruChainLengthResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private GetLruChainLengthResponse() {}

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new GetLruChainLengthResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * For input bytes 08 05 the loop sets chainLength_ to 5 with its bit; for empty input readTag
     * returns 0 at once, leaving a message that fails isInitialized.
     */
    private GetLruChainLengthResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            case 8: {
              bitField0_ |= 0x00000001;
              // readInt64 decodes the varint as a signed value, so a 10-byte encoding yields a
              // negative length, which this class accepts without complaint.
              chainLength_ = input.readInt64();
              break;
            }
            // A tag such as 16, meaning field 2 as a varint, is stored as unknown and written back
            // by writeTo instead of being dropped.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries this partly read response to the builder that called the parser.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block assigns the unknown fields whether parsing succeeded or not.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * This descriptor comes from index 1 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_GetLruChainLengthResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_GetLruChainLengthResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetLruChainLengthResponse.class, Builder.class);
    }

    /**
     * Bit 0x1 marks chain_length as present.
     */
    private int bitField0_;
    public static final int CHAIN_LENGTH_FIELD_NUMBER = 1;
    private long chainLength_;
    @Override
    public boolean hasChainLength() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getChainLength() {
      return chainLength_;
    }

    /**
     * Same three-state cache as in the request messages; it is never reset, since the response is
     * immutable.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A response without a chain length is incomplete, so the non-partial parse methods reject
      // it.
      if (!hasChainLength()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, chainLength_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * A chain length of 0 that was explicitly set still costs 2 bytes, one tag byte and one zero
     * byte, whereas an unset field costs nothing.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, chainLength_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * A response holding an explicit 0 is not equal to one with no chain length, because presence
     * is compared before the values.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GetLruChainLengthResponse)) {
        return super.equals(obj);
      }
      GetLruChainLengthResponse other = (GetLruChainLengthResponse) obj;

      if (hasChainLength() != other.hasChainLength()) return false;
      if (hasChainLength()) {
        if (getChainLength()
            != other.getChainLength()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * An unset field adds nothing to the hash, so an empty response hashes from its descriptor and
     * unknown fields alone.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasChainLength()) {
        hash = (37 * hash) + CHAIN_LENGTH_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getChainLength());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses the remaining bytes of the buffer as one response.
     */
    public static GetLruChainLengthResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetLruChainLengthResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetLruChainLengthResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetLruChainLengthResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetLruChainLengthResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetLruChainLengthResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetLruChainLengthResponse parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static GetLruChainLengthResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, as written by writeDelimitedTo.
     */
    public static GetLruChainLengthResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static GetLruChainLengthResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GetLruChainLengthResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static GetLruChainLengthResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so the builder and the prototype
     * share nothing mutable.
     */
    public static Builder newBuilder(GetLruChainLengthResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Non-default responses are copied field by field into a new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  
    /**
     * Protobuf type {@code apphosting.GetLruChainLengthResponse}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GetLruChainLengthResponseOrBuilder {
      /**
       * Builder and message report the same descriptor, so reflection gives the same view of both.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_GetLruChainLengthResponse_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_GetLruChainLengthResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetLruChainLengthResponse.class, Builder.class);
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
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * After clear, hasChainLength is false and getChainLength returns 0.
       */
      @Override
      public Builder clear() {
        super.clear();
        chainLength_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_GetLruChainLengthResponse_descriptor;
      }

      @Override
      public GetLruChainLengthResponse getDefaultInstanceForType() {
        return GetLruChainLengthResponse.getDefaultInstance();
      }

      /**
       * Throws if setChainLength was never called, since the length is required.
       */
      @Override
      public GetLruChainLengthResponse build() {
        GetLruChainLengthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a new response holding a copy of the builder's value and presence bit.
       */
      @Override
      public GetLruChainLengthResponse buildPartial() {
        GetLruChainLengthResponse result = new GetLruChainLengthResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.chainLength_ = chainLength_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof GetLruChainLengthResponse) {
          return mergeFrom((GetLruChainLengthResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Takes the other response's length only if it has one, replacing any length already in this
       * builder.
       */
      public Builder mergeFrom(GetLruChainLengthResponse other) {
        if (other == GetLruChainLengthResponse.getDefaultInstance()) return this;
        if (other.hasChainLength()) {
          setChainLength(other.getChainLength());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasChainLength()) {
          return false;
        }
        return true;
      }

      /**
       * Keeps the fields read before a parse error, then rethrows the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GetLruChainLengthResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetLruChainLengthResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long chainLength_ ;
      @Override
      public boolean hasChainLength() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getChainLength() {
        return chainLength_;
      }
      /**
       * Any long is stored as given; no range check is done here.
       */
      public Builder setChainLength(long value) {
        bitField0_ |= 0x00000001;
        chainLength_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing the length makes the builder incomplete again.
       */
      public Builder clearChainLength() {
        bitField0_ = (bitField0_ & ~0x00000001);
        chainLength_ = 0L;
        onChanged();
        return this;
      }
    }

    
    /**
     * Empty response shared by all callers; the stub uses it as the response prototype for
     * GetLruChainLength.
     */
    private static final GetLruChainLengthResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetLruChainLengthResponse();
    }

    public static GetLruChainLengthResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds responses through the stream constructor; the required check happens only in the
     * non-partial parse paths.
     */
    private static final Parser<GetLruChainLengthResponse>
        PARSER = new AbstractParser<GetLruChainLengthResponse>() {
      @Override
      public GetLruChainLengthResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetLruChainLengthResponse(input, extensionRegistry);
      }
    };

    public static Parser<GetLruChainLengthResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<GetLruChainLengthResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public GetLruChainLengthResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read access to the clock time, shared by SetClockRequest and its Builder.
   */
  public interface SetClockRequestOrBuilder extends MessageOrBuilder {

    boolean hasClockTimeMilliseconds();
    long getClockTimeMilliseconds();
  }
  




  /**
   * Request sent by SetClock, whose reply is an ApiBasePb.VoidProto; it carries one required int64
   * at field number 1.
   */
  public static final class SetClockRequest extends GeneratedMessage implements SetClockRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private SetClockRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private SetClockRequest() {}

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new SetClockRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parses field 1 into clockTimeMilliseconds_ and stores every other tag as an unknown field.
     */
    private SetClockRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            // For example, the bytes 08 E8 07 decode to a clock time of 1000: 0xE8 supplies the
            // low 7 bits 0x68 and 0x07 adds 7 × 128, giving 104 + 896 = 1000.
            case 8: {
              bitField0_ |= 0x00000001;
              clockTimeMilliseconds_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial request rides along on the exception so that a builder can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Attaches the collected unknown fields on every exit path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * This descriptor comes from index 2 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_SetClockRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_SetClockRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SetClockRequest.class, Builder.class);
    }

    /**
     * Bit 0x1 records whether the clock time was set.
     */
    private int bitField0_;
    public static final int CLOCK_TIME_MILLISECONDS_FIELD_NUMBER = 1;
    private long clockTimeMilliseconds_;
    @Override
    public boolean hasClockTimeMilliseconds() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getClockTimeMilliseconds() {
      return clockTimeMilliseconds_;
    }

    /**
     * The first call decides the result; later calls return the cached 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The clock time is required, so build and the non-partial parse paths reject a request
      // without it.
      if (!hasClockTimeMilliseconds()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 as a varint when present, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, clockTimeMilliseconds_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * A clock time of 1000 needs one tag byte and two varint bytes, so the size is 3 when there
     * are no unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, clockTimeMilliseconds_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two requests are equal only if both lack the clock time, or both carry the same value, and
     * their unknown fields match.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SetClockRequest)) {
        return super.equals(obj);
      }
      SetClockRequest other = (SetClockRequest) obj;

      if (hasClockTimeMilliseconds() != other.hasClockTimeMilliseconds()) return false;
      if (hasClockTimeMilliseconds()) {
        if (getClockTimeMilliseconds()
            != other.getClockTimeMilliseconds()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached after the first computation, which is valid because the request never changes.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasClockTimeMilliseconds()) {
        hash = (37 * hash) + CLOCK_TIME_MILLISECONDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getClockTimeMilliseconds());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses the buffer's remaining bytes and checks the required field.
     */
    public static SetClockRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetClockRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetClockRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetClockRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SetClockRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SetClockRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reports a failure of the underlying stream as an IOException.
     */
    public static SetClockRequest parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static SetClockRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetClockRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static SetClockRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SetClockRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static SetClockRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Returns an empty builder taken from the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetClockRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Only a non-default request needs its value copied into the new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  
    


    /**
     * Mutable form of SetClockRequest; the required clock time must be set before build succeeds.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        SetClockRequestOrBuilder {

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_SetClockRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_SetClockRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SetClockRequest.class, Builder.class);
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
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets the inherited state, then the clock time and its presence bit.
       */
      @Override
      public Builder clear() {
        super.clear();
        clockTimeMilliseconds_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_SetClockRequest_descriptor;
      }

      @Override
      public SetClockRequest getDefaultInstanceForType() {
        return SetClockRequest.getDefaultInstance();
      }

      /**
       * Calling build without setClockTimeMilliseconds throws; use buildPartial to get the
       * incomplete request.
       */
      @Override
      public SetClockRequest build() {
        SetClockRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the clock time only if it was set, carrying its bit along.
       */
      @Override
      public SetClockRequest buildPartial() {
        SetClockRequest result = new SetClockRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.clockTimeMilliseconds_ = clockTimeMilliseconds_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof SetClockRequest) {
          return mergeFrom((SetClockRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A clock time set in the other request overwrites this builder's value; unknown fields are
       * merged.
       */
      public Builder mergeFrom(SetClockRequest other) {
        if (other == SetClockRequest.getDefaultInstance()) return this;
        if (other.hasClockTimeMilliseconds()) {
          setClockTimeMilliseconds(other.getClockTimeMilliseconds());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasClockTimeMilliseconds()) {
          return false;
        }
        return true;
      }

      /**
       * Merges what was parsed, even on failure, before the error propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SetClockRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SetClockRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long clockTimeMilliseconds_ ;
      @Override
      public boolean hasClockTimeMilliseconds() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getClockTimeMilliseconds() {
        return clockTimeMilliseconds_;
      }
      /**
       * Stores any long, including negative values, and marks it present.
       */
      public Builder setClockTimeMilliseconds(long value) {
        bitField0_ |= 0x00000001;
        clockTimeMilliseconds_ = value;
        onChanged();
        return this;
      }
      /**
       * Afterwards hasClockTimeMilliseconds is false and build throws.
       */
      public Builder clearClockTimeMilliseconds() {
        bitField0_ = (bitField0_ & ~0x00000001);
        clockTimeMilliseconds_ = 0L;
        onChanged();
        return this;
      }
    }

    
    /**
     * Empty shared request with no clock time; it also acts as the type's prototype.
     */
    private static final SetClockRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetClockRequest();
    }

    public static SetClockRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates requests through the stream constructor without checking the required field.
     */
    private static final Parser<SetClockRequest>
        PARSER = new AbstractParser<SetClockRequest>() {
      @Override
      public SetClockRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SetClockRequest(input, extensionRegistry);
      }
    };

    public static Parser<SetClockRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<SetClockRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public SetClockRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read access to the millisecond amount, shared by AdvanceClockRequest and its Builder.
   */
  public interface AdvanceClockRequestOrBuilder extends MessageOrBuilder {

    boolean hasMilliseconds();
    long getMilliseconds();
  }
  




  /**
   * Request sent by AdvanceClock, answered with an AdvanceClockResponse; it holds one required
   * int64 at field number 1.
   */
  public static final class AdvanceClockRequest extends GeneratedMessage implements AdvanceClockRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private AdvanceClockRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private AdvanceClockRequest() {}

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new AdvanceClockRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Fills milliseconds_ from field 1 and keeps every other tag as an unknown field.
     */
    private AdvanceClockRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            // A negative amount arrives as a 10-byte varint; for example, ten bytes that decode to
            // all 64 bits set give -1, which is stored as is.
            case 8: {
              bitField0_ |= 0x00000001;
              milliseconds_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read request travels on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached whether the loop ended normally or threw.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * This descriptor comes from index 3 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_AdvanceClockRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_AdvanceClockRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdvanceClockRequest.class, Builder.class);
    }

    /**
     * Bit 0x1 records that an amount was given, even when that amount is 0.
     */
    private int bitField0_;
    public static final int MILLISECONDS_FIELD_NUMBER = 1;
    private long milliseconds_;
    @Override
    public boolean hasMilliseconds() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getMilliseconds() {
      return milliseconds_;
    }

    /**
     * The result of the first check is reused afterwards.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A request without an amount is incomplete.
      if (!hasMilliseconds()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only a present amount is written, followed by the unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, milliseconds_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * A positive amount of 5 costs 2 bytes, while -1 costs 11, because negative int64 values
     * always use a 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, milliseconds_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence, value and unknown fields must all match for two requests to be equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AdvanceClockRequest)) {
        return super.equals(obj);
      }
      AdvanceClockRequest other = (AdvanceClockRequest) obj;

      if (hasMilliseconds() != other.hasMilliseconds()) return false;
      if (hasMilliseconds()) {
        if (getMilliseconds()
            != other.getMilliseconds()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Internal.hashLong(-1) works out to 0, because XOR-ing -1 with its own upper half clears the
     * low 32 bits, so an amount of -1 adds only the field-number term to the hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMilliseconds()) {
        hash = (37 * hash) + MILLISECONDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getMilliseconds());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses the remaining bytes of the buffer and then checks the required amount.
     */
    public static AdvanceClockRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AdvanceClockRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AdvanceClockRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AdvanceClockRequest parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static AdvanceClockRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed request, so several can follow each other on one stream.
     */
    public static AdvanceClockRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static AdvanceClockRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AdvanceClockRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static AdvanceClockRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Returns a fresh empty builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's amount and unknown fields into a new builder.
     */
    public static Builder newBuilder(AdvanceClockRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  
    


    /**
     * Mutable form of AdvanceClockRequest; build fails until setMilliseconds has been called.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        AdvanceClockRequestOrBuilder {

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_AdvanceClockRequest_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_AdvanceClockRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdvanceClockRequest.class, Builder.class);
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
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * Clears the amount and its bit along with the inherited state.
       */
      @Override
      public Builder clear() {
        super.clear();
        milliseconds_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_AdvanceClockRequest_descriptor;
      }

      @Override
      public AdvanceClockRequest getDefaultInstanceForType() {
        return AdvanceClockRequest.getDefaultInstance();
      }

      /**
       * Checks the required amount on the built result before returning it.
       */
      @Override
      public AdvanceClockRequest build() {
        AdvanceClockRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The built request gets the amount only if the builder had it set.
       */
      @Override
      public AdvanceClockRequest buildPartial() {
        AdvanceClockRequest result = new AdvanceClockRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.milliseconds_ = milliseconds_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof AdvanceClockRequest) {
          return mergeFrom((AdvanceClockRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The other request's amount replaces this builder's amount; it is not added to it.
       */
      public Builder mergeFrom(AdvanceClockRequest other) {
        if (other == AdvanceClockRequest.getDefaultInstance()) return this;
        if (other.hasMilliseconds()) {
          setMilliseconds(other.getMilliseconds());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasMilliseconds()) {
          return false;
        }
        return true;
      }

      /**
       * On a parse error the fields read so far are merged in first, then the error is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AdvanceClockRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdvanceClockRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long milliseconds_ ;
      @Override
      public boolean hasMilliseconds() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getMilliseconds() {
        return milliseconds_;
      }
      /**
       * Stores the amount without any range check and marks it present.
       */
      public Builder setMilliseconds(long value) {
        bitField0_ |= 0x00000001;
        milliseconds_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets the amount, so build fails until it is set again.
       */
      public Builder clearMilliseconds() {
        bitField0_ = (bitField0_ & ~0x00000001);
        milliseconds_ = 0L;
        onChanged();
        return this;
      }
    }

    
    /**
     * Shared empty request that lacks the required amount.
     */
    private static final AdvanceClockRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AdvanceClockRequest();
    }

    public static AdvanceClockRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses through the stream constructor; only the non-partial paths check the required field.
     */
    private static final Parser<AdvanceClockRequest>
        PARSER = new AbstractParser<AdvanceClockRequest>() {
      @Override
      public AdvanceClockRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AdvanceClockRequest(input, extensionRegistry);
      }
    };

    public static Parser<AdvanceClockRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<AdvanceClockRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public AdvanceClockRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Has the same accessor names as SetClockRequestOrBuilder but is a separate interface, so the
   * two messages cannot be used in place of each other.
   */
  public interface AdvanceClockResponseOrBuilder extends MessageOrBuilder {

    boolean hasClockTimeMilliseconds();
    long getClockTimeMilliseconds();
  }
  




  /**
   * Reply to AdvanceClock, carrying one required int64 clock time at field number 1.
   */
  public static final class AdvanceClockResponse extends GeneratedMessage implements AdvanceClockResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    private AdvanceClockResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    private AdvanceClockResponse() {}

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new AdvanceClockResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads field 1 into clockTimeMilliseconds_ and stores any other tag as unknown.
     */
    private AdvanceClockResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            // Repeated occurrences of field 1 overwrite each other, so the last clock time in the
            // input is the one kept.
            case 8: {
              bitField0_ |= 0x00000001;
              clockTimeMilliseconds_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The incomplete reply is attached to the exception for the builder's recovery path.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The unknown-field set is assigned on every exit path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * This descriptor comes from index 4 of the file's message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_AdvanceClockResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_AdvanceClockResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdvanceClockResponse.class, Builder.class);
    }

    /**
     * Bit 0x1 marks the clock time as present.
     */
    private int bitField0_;
    public static final int CLOCK_TIME_MILLISECONDS_FIELD_NUMBER = 1;
    private long clockTimeMilliseconds_;
    @Override
    public boolean hasClockTimeMilliseconds() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getClockTimeMilliseconds() {
      return clockTimeMilliseconds_;
    }

    /**
     * The result of the first check is cached in this byte.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A reply without a clock time is rejected by build and by the non-partial parse paths.
      if (!hasClockTimeMilliseconds()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the clock time if present, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, clockTimeMilliseconds_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The computed size is cached, so it is worked out only once per reply.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, clockTimeMilliseconds_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * A SetClockRequest holding the same value fails the instanceof test and goes to the
     * superclass's equality, which compares descriptors, so the two are never equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AdvanceClockResponse)) {
        return super.equals(obj);
      }
      AdvanceClockResponse other = (AdvanceClockResponse) obj;

      if (hasClockTimeMilliseconds() != other.hasClockTimeMilliseconds()) return false;
      if (hasClockTimeMilliseconds()) {
        if (getClockTimeMilliseconds()
            != other.getClockTimeMilliseconds()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Equal replies hash alike because the same presence check guards the value term in both
     * methods.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasClockTimeMilliseconds()) {
        hash = (37 * hash) + CLOCK_TIME_MILLISECONDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getClockTimeMilliseconds());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses the buffer's remaining bytes and checks the required clock time.
     */
    public static AdvanceClockResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AdvanceClockResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AdvanceClockResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AdvanceClockResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reports a failure of the underlying stream as an IOException.
     */
    public static AdvanceClockResponse parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static AdvanceClockResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AdvanceClockResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static AdvanceClockResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AdvanceClockResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static AdvanceClockResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Returns an empty builder taken from the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AdvanceClockResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For a non-default reply the new builder starts as a copy of it.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  
    


    /**
     * Mutable form of AdvanceClockResponse, which a blocking server implementation fills and
     * returns.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        AdvanceClockResponseOrBuilder {

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_AdvanceClockResponse_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_AdvanceClockResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdvanceClockResponse.class, Builder.class);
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
        if (alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets the clock time and its bit after clearing the inherited state.
       */
      @Override
      public Builder clear() {
        super.clear();
        clockTimeMilliseconds_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_AdvanceClockResponse_descriptor;
      }

      @Override
      public AdvanceClockResponse getDefaultInstanceForType() {
        return AdvanceClockResponse.getDefaultInstance();
      }

      /**
       * Throws when the clock time was never set.
       */
      @Override
      public AdvanceClockResponse build() {
        AdvanceClockResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Transfers the clock time and its bit to the new reply only when set.
       */
      @Override
      public AdvanceClockResponse buildPartial() {
        AdvanceClockResponse result = new AdvanceClockResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.clockTimeMilliseconds_ = clockTimeMilliseconds_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof AdvanceClockResponse) {
          return mergeFrom((AdvanceClockResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The other reply's clock time, if present, replaces this builder's value.
       */
      public Builder mergeFrom(AdvanceClockResponse other) {
        if (other == AdvanceClockResponse.getDefaultInstance()) return this;
        if (other.hasClockTimeMilliseconds()) {
          setClockTimeMilliseconds(other.getClockTimeMilliseconds());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasClockTimeMilliseconds()) {
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was parsed before rethrowing any error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AdvanceClockResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdvanceClockResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long clockTimeMilliseconds_ ;
      @Override
      public boolean hasClockTimeMilliseconds() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getClockTimeMilliseconds() {
        return clockTimeMilliseconds_;
      }
      /**
       * Any long is accepted and marked present.
       */
      public Builder setClockTimeMilliseconds(long value) {
        bitField0_ |= 0x00000001;
        clockTimeMilliseconds_ = value;
        onChanged();
        return this;
      }
      /**
       * Unsets the clock time, so build throws until it is set again.
       */
      public Builder clearClockTimeMilliseconds() {
        bitField0_ = (bitField0_ & ~0x00000001);
        clockTimeMilliseconds_ = 0L;
        onChanged();
        return this;
      }
    }

    
    /**
     * Empty shared reply; it is the response prototype used for AdvanceClock on both client and
     * server.
     */
    private static final AdvanceClockResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AdvanceClockResponse();
    }

    public static AdvanceClockResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates replies through the stream constructor without the required check.
     */
    private static final Parser<AdvanceClockResponse>
        PARSER = new AbstractParser<AdvanceClockResponse>() {
      @Override
      public AdvanceClockResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AdvanceClockResponse(input, extensionRegistry);
      }
    };

    public static Parser<AdvanceClockResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<AdvanceClockResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public AdvanceClockResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor-table fields, two per message; each is assigned once in the static
   * block below, and the message classes read them whenever they need reflection.
   */
  private static final Descriptors.Descriptor
    internal_static_apphosting_SetMaxSizeRequest_descriptor;
  private static final 
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_SetMaxSizeRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_GetLruChainLengthResponse_descriptor;
  private static final 
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_GetLruChainLengthResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_SetClockRequest_descriptor;
  private static final 
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_SetClockRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_AdvanceClockRequest_descriptor;
  private static final 
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_AdvanceClockRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_AdvanceClockResponse_descriptor;
  private static final 
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_AdvanceClockResponse_fieldAccessorTable;

  /**
   * Exposes the file descriptor that all message and service descriptors in this class are drawn
   * from.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This initializer appears before the static block, and static initializers run in textual
   * order, so getDescriptor already returns this value when the block runs.
   */
  private static final Descriptors.FileDescriptor
      descriptor = MemcacheStubServicePbInternalDescriptors.descriptor;
  static {
    // The indices 0 to 4 must follow the order in which the file descriptor lists its message
    // types; any mismatch would pair a class with another message's descriptor.
    internal_static_apphosting_SetMaxSizeRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case field name lets the accessor table find getMaxSizeBytes, hasMaxSizeBytes and
    // setMaxSizeBytes by reflection, so a renamed accessor would break reflective access.
    internal_static_apphosting_SetMaxSizeRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_SetMaxSizeRequest_descriptor,
        new String[] { "MaxSizeBytes", });
    internal_static_apphosting_GetLruChainLengthResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_apphosting_GetLruChainLengthResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_GetLruChainLengthResponse_descriptor,
        new String[] { "ChainLength", });
    internal_static_apphosting_SetClockRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_apphosting_SetClockRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_SetClockRequest_descriptor,
        new String[] { "ClockTimeMilliseconds", });
    internal_static_apphosting_AdvanceClockRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_apphosting_AdvanceClockRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_AdvanceClockRequest_descriptor,
        new String[] { "Milliseconds", });
    internal_static_apphosting_AdvanceClockResponse_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_apphosting_AdvanceClockResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_AdvanceClockResponse_descriptor,
        new String[] { "ClockTimeMilliseconds", });
    // Calling ApiBasePb's getDescriptor forces that class to initialize, and the service below
    // uses its VoidProto type as a request and reply.
    com.google.apphosting.api.proto2api.ApiBasePb.getDescriptor();
  }

  /**
   * Groups the client stub, the server interfaces and the registration helpers for the four RPCs;
   * the class only holds static members and is never instantiated.
   */
  public static final class MemcacheStubService {
    private MemcacheStubService() {}

    public enum Streams {
      ;
    }

    /**
     * One constant per RPC; the enum class is passed to RpcStub's constructor, and each constant
     * is tied to its MethodDef.
     */
    public enum Method {
      AdvanceClock,
      SetClock,
      GetLruChainLength,
      SetMaxSize,
    }

    /**
     * Volatile, so a filter installed on one thread is seen by stub creation on other threads; it
     * starts as the default filter.
     */
    private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

    /**
     * Passing null restores the default filter, so the field never holds null.
     */
    public static void setStubCreationFilter(RpcStubCreationFilter filter) {
      stubCreationFilter_ = (filter == null) ? (new RpcDefaultStubCreationFilter()) : filter;
    }

    /**
     * One descriptor shared by every Stub; getStubCreationFilter reads the volatile field on each
     * call, so a later setStubCreationFilter affects the stubs created after it.
     */
    private static final RpcStubDescriptor stubDescriptor_ =
            new RpcStubDescriptor() {
      @Override
      public RpcStubCreationFilter getStubCreationFilter() {
        return stubCreationFilter_;
      }

      @Override
      public double getFailureDetectionDelay() {
        return -1.0;
      }

      // This name matches the one ServiceParameters registers and the one getServiceDescriptor
      // looks up.
      @Override
      public String getDefaultServiceName() {
        return "MemcacheStubService";
      }
    };
    public static RpcStubDescriptor getStubDescriptor() {
      return stubDescriptor_;
    }

    /**
     * Looks the service up by name in the file descriptor; findServiceByName returns null when no
     * service has that name.
     */
    public static Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getDescriptor().findServiceByName("MemcacheStubService");
    }

    /**
     * Client for the four RPCs in three styles: blocking calls that return the reply, callback
     * calls, and the future calls available through futureInterface().
     */
    public static class Stub extends RpcStub implements ClientInterface {
      /**
       * Constructors are package-private; other code obtains stubs through the static newStub
       * methods.
       */
      Stub(RpcStubParameters params) {
        super(stubDescriptor_, params, Method.class);
      }
      /**
       * Derives the stub parameters from the given string through createParamsForVstub before the
       * superclass sees them.
       */
      Stub(String vstubSpec) {
        super(stubDescriptor_, createParamsForVstub(vstubSpec), Method.class);
      }

      /**
       * Blocks until the reply arrives and casts it; the cast matches because AdvanceClock_method_
       * was declared with an AdvanceClockResponse prototype.
       */
      @Override
      public AdvanceClockResponse advanceClock(
          RpcClientContext ctx, AdvanceClockRequest request)
          throws RpcException {
        return (AdvanceClockResponse) startBlockingRpc(
            AdvanceClock_method_, ctx, request,
            null);
      }

      /**
       * The reply is an ApiBasePb.VoidProto, as declared by SetClock_method_, not a message from
       * this class.
       */
      @Override
      public ApiBasePb.VoidProto setClock(
          RpcClientContext ctx, SetClockRequest request)
          throws RpcException {
        return (ApiBasePb.VoidProto) startBlockingRpc(
            SetClock_method_, ctx, request,
            null);
      }

      /**
       * Needs no input data, so the request is an ApiBasePb.VoidProto, and the reply is cast to
       * GetLruChainLengthResponse.
       */
      @Override
      public GetLruChainLengthResponse getLruChainLength(
          RpcClientContext ctx, ApiBasePb.VoidProto request)
          throws RpcException {
        return (GetLruChainLengthResponse) startBlockingRpc(
            GetLruChainLength_method_, ctx, request,
            null);
      }

      /**
       * Blocks for the reply, which SetMaxSize_method_ declares as ApiBasePb.VoidProto.
       */
      @Override
      public ApiBasePb.VoidProto setMaxSize(
          RpcClientContext ctx, SetMaxSizeRequest request)
          throws RpcException {
        return (ApiBasePb.VoidProto) startBlockingRpc(
            SetMaxSize_method_, ctx, request,
            null);
      }

      /**
       * Returns right after starting the call; the reply is handed to the callback later.
       */
      @Override
      public void advanceClock(RpcClientContext ctx,
          AdvanceClockRequest request,
          RpcCallback<AdvanceClockResponse> callback) {
        startNonBlockingRpc(AdvanceClock_method_, ctx, request, callback);
      }
      @Override
      public void setClock(RpcClientContext ctx,
          SetClockRequest request,
          RpcCallback<ApiBasePb.VoidProto> callback) {
        startNonBlockingRpc(SetClock_method_, ctx, request, callback);
      }
      @Override
      public void getLruChainLength(RpcClientContext ctx,
          ApiBasePb.VoidProto request,
          RpcCallback<GetLruChainLengthResponse> callback) {
        startNonBlockingRpc(GetLruChainLength_method_, ctx, request, callback);
      }
      @Override
      public void setMaxSize(RpcClientContext ctx,
          SetMaxSizeRequest request,
          RpcCallback<ApiBasePb.VoidProto> callback) {
        startNonBlockingRpc(SetMaxSize_method_, ctx, request, callback);
      }

      /**
       * Each call creates a new RpcFutureImpl tied to ctx and passes it in the callback position,
       * so the future completes when the reply arrives; the MethodDef fields are read only when a
       * method runs, so they are set by then even though they are declared further down.
       */
      private final FutureInterface futureInterface = new FutureInterface() {
        @Override
        public RpcFuture<AdvanceClockResponse> advanceClock(
            RpcClientContext ctx,
            AdvanceClockRequest request) {
          RpcStub.RpcFutureImpl<AdvanceClockResponse> future =
              new RpcStub.RpcFutureImpl<>(ctx);
          startNonBlockingRpc(
              AdvanceClock_method_, ctx, request, future);
          return future;
        }
        @Override
        public RpcFuture<ApiBasePb.VoidProto> setClock(
            RpcClientContext ctx,
            SetClockRequest request) {
          RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future =
              new RpcStub.RpcFutureImpl<>(ctx);
          startNonBlockingRpc(
              SetClock_method_, ctx, request, future);
          return future;
        }
        @Override
        public RpcFuture<GetLruChainLengthResponse> getLruChainLength(
            RpcClientContext ctx,
            ApiBasePb.VoidProto request) {
          RpcStub.RpcFutureImpl<GetLruChainLengthResponse> future =
              new RpcStub.RpcFutureImpl<>(ctx);
          startNonBlockingRpc(
              GetLruChainLength_method_, ctx, request, future);
          return future;
        }
        @Override
        public RpcFuture<ApiBasePb.VoidProto> setMaxSize(
            RpcClientContext ctx,
            SetMaxSizeRequest request) {
          RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future =
              new RpcStub.RpcFutureImpl<>(ctx);
          startNonBlockingRpc(
              SetMaxSize_method_, ctx, request, future);
          return future;
        }
      };

      /**
       * Returns the same future-style view for the whole life of this stub.
       */
      public FutureInterface futureInterface() {
        return futureInterface;
      }

      /**
       * Binds the method name, the proto package "apphosting", the enum constant and the response
       * prototype, which fixes the reply type that advanceClock casts to.
       */
      protected final RpcStub.MethodDef AdvanceClock_method_ =
          newMethodDef(
              "AdvanceClock", "apphosting",
              Method.AdvanceClock,
              AdvanceClockResponse.getDefaultInstance(), null);
      protected final RpcStub.MethodDef SetClock_method_ =
          newMethodDef(
              "SetClock", "apphosting",
              Method.SetClock,
              ApiBasePb.VoidProto.getDefaultInstance(), null);
      /**
       * The response prototype is GetLruChainLengthResponse, although the request sent for this
       * method is a VoidProto.
       */
      protected final RpcStub.MethodDef GetLruChainLength_method_ =
          newMethodDef(
              "GetLruChainLength", "apphosting",
              Method.GetLruChainLength,
              GetLruChainLengthResponse.getDefaultInstance(), null);
      protected final RpcStub.MethodDef SetMaxSize_method_ =
          newMethodDef(
              "SetMaxSize", "apphosting",
              Method.SetMaxSize,
              ApiBasePb.VoidProto.getDefaultInstance(), null);
    }

    /**
     * Creates a client from explicit stub parameters.
     */
    public static Stub newStub(RpcStubParameters params) {
      return new Stub(params);
    }

    /**
     * Creates a client whose parameters are derived from the given string.
     */
    public static Stub newStub(String vstubSpec) {
      return new Stub(vstubSpec);
    }

    /**
     * A subclass overrides only the methods it serves; the rest report through
     * RpcUtil.serviceMethodNotImplemented on the call's context.
     */
    public static abstract class BaseServerImpl implements ServerInterface {

      @Override
      public void advanceClock(
          RpcServerContext ctx, AdvanceClockRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
      @Override
      public void setClock(
          RpcServerContext ctx, SetClockRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
      @Override
      public void getLruChainLength(
          RpcServerContext ctx, ApiBasePb.VoidProto request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
      @Override
      public void setMaxSize(
          RpcServerContext ctx, SetMaxSizeRequest request) {
        RpcUtil.serviceMethodNotImplemented(ctx);
      }
    }

    /**
     * Handlers return nothing, so any reply must be given through the RpcServerContext.
     */
    public interface ServerInterface {

      public void advanceClock(RpcServerContext ctx, AdvanceClockRequest request);
      public void setClock(RpcServerContext ctx, SetClockRequest request);
      public void getLruChainLength(RpcServerContext ctx, ApiBasePb.VoidProto request);
      public void setMaxSize(RpcServerContext ctx, SetMaxSizeRequest request);
    }

    /**
     * Like BaseServerImpl, but each unimplemented method first reports on the context and then
     * returns null instead of a reply.
     */
    public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {

      @Override
      public AdvanceClockResponse advanceClock(
          RpcServerContext ctx, AdvanceClockRequest request)
            throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
        }
      @Override
      public ApiBasePb.VoidProto setClock(
          RpcServerContext ctx, SetClockRequest request)
            throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
        }
      @Override
      public GetLruChainLengthResponse getLruChainLength(
          RpcServerContext ctx, ApiBasePb.VoidProto request)
            throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
        }
      @Override
      public ApiBasePb.VoidProto setMaxSize(
          RpcServerContext ctx, SetMaxSizeRequest request)
            throws RpcException {
        RpcUtil.serviceMethodNotImplemented(ctx);
        return null;
        }
    }

    /**
     * Server side where the returned message is the reply sent back to the caller.
     */
    public interface BlockingServerInterface {

      public AdvanceClockResponse advanceClock(RpcServerContext ctx, AdvanceClockRequest request)
          throws RpcException;
      public ApiBasePb.VoidProto setClock(RpcServerContext ctx, SetClockRequest request)
          throws RpcException;
      public GetLruChainLengthResponse getLruChainLength(RpcServerContext ctx, ApiBasePb.VoidProto request)
          throws RpcException;
      public ApiBasePb.VoidProto setMaxSize(RpcServerContext ctx, SetMaxSizeRequest request)
          throws RpcException;
    }

    /**
     * Implemented by Stub, so callers can depend on this interface and substitute another
     * implementation.
     */
    public interface ClientInterface {

      public AdvanceClockResponse advanceClock(
          RpcClientContext ctx, AdvanceClockRequest request)
          throws RpcException;
      public ApiBasePb.VoidProto setClock(
          RpcClientContext ctx, SetClockRequest request)
          throws RpcException;
      public GetLruChainLengthResponse getLruChainLength(
          RpcClientContext ctx, ApiBasePb.VoidProto request)
          throws RpcException;
      public ApiBasePb.VoidProto setMaxSize(
          RpcClientContext ctx, SetMaxSizeRequest request)
          throws RpcException;

      public void advanceClock(RpcClientContext ctx,
          AdvanceClockRequest request, RpcCallback<AdvanceClockResponse> callback);
      public void setClock(RpcClientContext ctx,
          SetClockRequest request, RpcCallback<ApiBasePb.VoidProto> callback);
      public void getLruChainLength(RpcClientContext ctx,
          ApiBasePb.VoidProto request, RpcCallback<GetLruChainLengthResponse> callback);
      public void setMaxSize(RpcClientContext ctx,
          SetMaxSizeRequest request, RpcCallback<ApiBasePb.VoidProto> callback);

    }

    /**
     * Future-returning form of the four calls, reached through Stub.futureInterface().
     */
    public interface FutureInterface {
      public RpcFuture<AdvanceClockResponse> advanceClock(
          RpcClientContext ctx,
          AdvanceClockRequest request);
      public RpcFuture<ApiBasePb.VoidProto> setClock(
          RpcClientContext ctx,
          SetClockRequest request);
      public RpcFuture<GetLruChainLengthResponse> getLruChainLength(
          RpcClientContext ctx,
          ApiBasePb.VoidProto request);
      public RpcFuture<ApiBasePb.VoidProto> setMaxSize(
          RpcClientContext ctx,
          SetMaxSizeRequest request);
    }

    /**
     * Registration for the server side, with one RpcServiceMethodParameters object per RPC that
     * the getMethod_ accessors expose.
     */
    public static final class ServiceParameters
        extends RpcServiceParameters {

      private final RpcServiceMethodParameters AdvanceClock_parameters_ =
          new RpcServiceMethodParameters();
      private final RpcServiceMethodParameters SetClock_parameters_ =
          new RpcServiceMethodParameters();
      private final RpcServiceMethodParameters GetLruChainLength_parameters_ =
          new RpcServiceMethodParameters();
      private final RpcServiceMethodParameters SetMaxSize_parameters_ =
          new RpcServiceMethodParameters();

      /**
       * Only newService and newBlockingService create this; the service name and package match
       * those used by the Stub and the MethodDefs.
       */
      private ServiceParameters() {
        super("MemcacheStubService");
        setProtoPackageName("apphosting");
      }

      /**
       * Registers the four methods with their request and reply prototypes; each handler casts the
       * request to the type registered for that method, so a prototype and its cast must always
       * change together, and service.get() runs on each request.
       */
      private ServiceParameters exportMethodsForService(
          final Provider<? extends ServerInterface> service) {
        registerMethod(
            "AdvanceClock",
            AdvanceClockRequest.getDefaultInstance(),
            AdvanceClockResponse.getDefaultInstance(),
            null,
            AdvanceClock_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(
                  RpcServerContext ctx,
                  MessageLite request) {
                service.get().advanceClock(ctx, (AdvanceClockRequest) request);
              }
            }
        );
        registerMethod(
            "SetClock",
            SetClockRequest.getDefaultInstance(),
            ApiBasePb.VoidProto.getDefaultInstance(),
            null,
            SetClock_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(
                  RpcServerContext ctx,
                  MessageLite request) {
                service.get().setClock(ctx, (SetClockRequest) request);
              }
            }
        );
        registerMethod(
            "GetLruChainLength",
            ApiBasePb.VoidProto.getDefaultInstance(),
            GetLruChainLengthResponse.getDefaultInstance(),
            null,
            GetLruChainLength_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(
                  RpcServerContext ctx,
                  MessageLite request) {
                service.get().getLruChainLength(ctx, (ApiBasePb.VoidProto) request);
              }
            }
        );
        registerMethod(
            "SetMaxSize",
            SetMaxSizeRequest.getDefaultInstance(),
            ApiBasePb.VoidProto.getDefaultInstance(),
            null,
            SetMaxSize_parameters_,
            new RpcApplicationHandler() {
              @Override
              public void handleRequest(
                  RpcServerContext ctx,
                  MessageLite request) {
                service.get().setMaxSize(ctx, (SetMaxSizeRequest) request);
              }
            }
        );
        return this;
      }

      /**
       * Same registrations as exportMethodsForService, but each handler returns the
       * implementation's reply, which then becomes the response.
       */
      private ServiceParameters exportMethodsForBlockingService(
          final Provider<? extends BlockingServerInterface> service) {
        registerMethod(
            "AdvanceClock",
            AdvanceClockRequest.getDefaultInstance(),
            AdvanceClockResponse.getDefaultInstance(),
            null,
            AdvanceClock_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public AdvanceClockResponse handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                      throws RpcException {
                return service.get().advanceClock(ctx, (AdvanceClockRequest) request);
              }
            }
        );
        registerMethod(
            "SetClock",
            SetClockRequest.getDefaultInstance(),
            ApiBasePb.VoidProto.getDefaultInstance(),
            null,
            SetClock_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public ApiBasePb.VoidProto handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                      throws RpcException {
                return service.get().setClock(ctx, (SetClockRequest) request);
              }
            }
        );
        registerMethod(
            "GetLruChainLength",
            ApiBasePb.VoidProto.getDefaultInstance(),
            GetLruChainLengthResponse.getDefaultInstance(),
            null,
            GetLruChainLength_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public GetLruChainLengthResponse handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                      throws RpcException {
                return service.get().getLruChainLength(ctx, (ApiBasePb.VoidProto) request);
              }
            }
        );
        registerMethod(
            "SetMaxSize",
            SetMaxSizeRequest.getDefaultInstance(),
            ApiBasePb.VoidProto.getDefaultInstance(),
            null,
            SetMaxSize_parameters_,
            new RpcBlockingApplicationHandler() {
              @Override
              public ApiBasePb.VoidProto handleBlockingRequest(
                  RpcServerContext ctx,
                  MessageLite request)
                      throws RpcException {
                return service.get().setMaxSize(ctx, (SetMaxSizeRequest) request);
              }
            }
        );
        return this;
      }

      /**
       * Returns the very object passed to registerMethod, so changes made through it apply to the
       * registered AdvanceClock method.
       */
      public RpcServiceMethodParameters getMethod_AdvanceClock() {
        return AdvanceClock_parameters_;
      }

      public RpcServiceMethodParameters getMethod_SetClock() {
        return SetClock_parameters_;
      }

      public RpcServiceMethodParameters getMethod_GetLruChainLength() {
        return GetLruChainLength_parameters_;
      }

      public RpcServiceMethodParameters getMethod_SetMaxSize() {
        return SetMaxSize_parameters_;
      }
      /**
       * Delegates to the service-level lookup by name, so it returns null under the same condition
       * as that lookup.
       */
      public Descriptors.ServiceDescriptor getServiceDescriptor() { return MemcacheStubService.getServiceDescriptor(); }
    }

    /**
     * Wraps the instance with Providers.of, so every request reaches this one object.
     */
    public static ServiceParameters newService(
        ServerInterface service) {
      return newService(Providers.<ServerInterface>of(service));
    }
    /**
     * The provider is consulted again on each request, so it decides whether calls share an
     * instance.
     */
    public static ServiceParameters newService(
        Provider<? extends ServerInterface> serviceProvider) {
      return new ServiceParameters().exportMethodsForService(serviceProvider);
    }

    /**
     * Blocking counterpart of newService, fixed to a single implementation instance.
     */
    public static ServiceParameters newBlockingService(
        BlockingServerInterface service) {
      return newBlockingService(Providers.<BlockingServerInterface>of(service));
    }
    /**
     * Registers blocking handlers that fetch their implementation from the provider on each
     * request.
     */
    public static ServiceParameters newBlockingService(
        Provider<? extends BlockingServerInterface> serviceProvider) {
      return new ServiceParameters().exportMethodsForBlockingService(serviceProvider);
    }

  }
}
