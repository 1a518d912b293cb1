/*
 * Defines four wire messages for a log stub service, plus the client and server bindings that
 * carry them over two RPC generations. Each message keeps a presence word, optional_0_, in which
 * bit n-1 marks field n. Setters set a bit and clear methods drop it. outputTo, encodingSize,
 * equals and hashCode consult only flagged fields, apart from required fields, which are always
 * written. merge reads tag bytes from a ProtocolSource back into fields and bits. String fields
 * hold either a String or UTF-8 bytes and convert lazily as getters run. LogStubService binds the
 * messages to RPC1 stubs and handler registries, LogStubService_3 binds them to RPC3 stubs,
 * futures and service parameters, and all four calls answer with ApiBasePb.VoidProto.
 */
package com.google.apphosting.api.logservice;

import com.google.appengine.repackaged.com.google.common.inject.Providers;
import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.api.ApiBasePb;
import com.google.apphosting.api.logservice.proto2api.LogStubServicePbInternalDescriptors;
import com.google.net.rpc.DefaultStubCreationFilter;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.StubCreationFilter;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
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
import com.google.net.rpc3.impl.compatibility.Rpc1CompatibilityStub;
import com.google.net.rpc3.impl.compatibility.Rpc1HandlerRegistry;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.net.ssl.SslSecurityLevel;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Namespace holder for the nested message and service types; the private constructor keeps it from
 * being instantiated.
 */
public final class LogStubServicePb {
    private LogStubServicePb() {
    }

    /**
     * Request carrying one optional nested RequestLog under tag 1, with presence held in bit 0x1.
     * The nested object can exist while the bit is clear, because clearRequestLog empties the
     * object and keeps it for reuse; the bit, not the reference, decides whether the field counts.
     */
    public static class AddRequestInfoRequest extends ProtocolMessage<AddRequestInfoRequest> {
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until setRequestLog, getMutableRequestLog or merge supplies an object;
         * readers never see that null because getRequestLog substitutes the shared default.
         */
        private LogServicePb.RequestLog request_log_ = null;
        /**
         * Unknown tags met while parsing are kept here so that they are written back out by
         * outputTo; allocated only when getUninterpretedForWrite first needs it, and reset to null
         * by internalClear.
         */
        private UninterpretedTags uninterpreted;
        /**
         * Presence word: 0x1 is request_log. Encoding, equality, hashing and isInitialized all
         * test this word rather than whether request_log_ is null.
         */
        private int optional_0_;

        /**
         * Never returns null: with no nested object yet, callers get RequestLog's immutable
         * default instance, so any change has to go through getMutableRequestLog. If the bit is
         * clear but an emptied object remains from clearRequestLog, that empty object is returned.
         */
        public final LogServicePb.RequestLog getRequestLog() {
            if (this.request_log_ == null) {
                return LogServicePb.RequestLog.getDefaultInstance();
            }
            return this.request_log_;
        }

        public final boolean hasRequestLog() {
            return (this.optional_0_ & 1) != 0;
        }

        public AddRequestInfoRequest clearRequestLog() {
            // -2 is ~1 in two's complement, so this drops only bit 0x1 and leaves any other bits
            // unchanged.
            this.optional_0_ &= -2;
            // The nested message is emptied in place rather than set to null, so a later
            // getMutableRequestLog or merge reuses the same object.
            if (this.request_log_ != null) {
                this.request_log_.clear();
            }
            return this;
        }

        /**
         * Null is refused before any state changes. Otherwise x is stored by reference, not
         * copied, so later edits through x show up in this request.
         */
        public AddRequestInfoRequest setRequestLog(LogServicePb.RequestLog x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            this.request_log_ = x;
            return this;
        }

        /**
         * Marks the field present before returning, even if the caller never writes to the result,
         * so an untouched RequestLog is still encoded as an empty nested message under tag 10.
         */
        public LogServicePb.RequestLog getMutableRequestLog() {
            this.optional_0_ |= 1;
            if (this.request_log_ == null) {
                this.request_log_ = new LogServicePb.RequestLog();
            }
            return this.request_log_;
        }

        /**
         * Folds x into this message. A present request_log in x is merged field by field into this
         * message's own RequestLog, which is allocated on demand, rather than replacing it.
         * Unknown tags are appended, and the presence word becomes the OR of both words. The
         * assert rejects merging a message into itself.
         */
        public AddRequestInfoRequest mergeFrom(AddRequestInfoRequest x) {
            assert x != this;

            // Bits are gathered in a local copy and stored once at the end of the merge.
            int x_optional_0_ = x.optional_0_;
            int optional_0_ = this.optional_0_;
            int newOptional_0_ = optional_0_;
            LogServicePb.RequestLog other;
            if ((x_optional_0_ & 0x1) != 0) {
                newOptional_0_ |= 0x1;

                other = this.request_log_;
                if (other == null) {
                    this.request_log_ = other = new LogServicePb.RequestLog();
                }
                // Only reached when x has the bit set, which in merge-built or setter-built
                // messages means x.request_log_ is non-null.
                other.mergeFrom(x.request_log_);
            }

            // x's unknown tags are added to this message's set, which is created if absent; this
            // message's existing unknown tags are kept.
            if (x.uninterpreted != null) {
                getUninterpretedForWrite().putAll(x.uninterpreted);
            }
            this.optional_0_ = newOptional_0_;

            return this;
        }

        /**
         * Equality that skips unknown tags at every nesting level, since the flag is passed down
         * to the nested RequestLog comparison.
         */
        public boolean equalsIgnoreUninterpreted(AddRequestInfoRequest x) {
            return equals(x, true);
        }

        public boolean equals(AddRequestInfoRequest x) {
            return equals(x, false);
        }

        /**
         * The presence words are compared first, so two messages differ whenever a field is set in
         * only one of them. Field values are then checked only where the bit is set, which keeps
         * leftovers in cleared fields out of the comparison. With ignoreUninterpreted true,
         * unknown tags are not compared.
         */
        public boolean equals(AddRequestInfoRequest x, boolean ignoreUninterpreted) {
            if (x == null)
                return false;
            if (x == this) {
                return true;
            }
            int optional_0_ = this.optional_0_;
            if (optional_0_ != x.optional_0_) {
                return false;
            }

            // A set bit implies a nested object exists on both sides, because both presence words
            // are equal at this point.
            if (((optional_0_ & 0x1) != 0) && (!this.request_log_.equals(x.request_log_, ignoreUninterpreted))) {
                return false;
            }
            return (ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted));
        }

        /**
         * Accepts any object; non-request types, null included, compare unequal through the
         * instanceof test.
         */
        public boolean equals(Object x) {
            return ((x instanceof AddRequestInfoRequest)) && (equals((AddRequestInfoRequest) x));
        }

        /**
         * Starts from a per-class seed and folds each field in tag order with factor 31. An absent
         * field contributes the fixed value -113 instead of its contents, which matches equals
         * ignoring cleared fields. Unknown tags join the hash only when the set exists and is
         * non-empty.
         */
        public int hashCode() {
            int h = -933895536;
            int optional_0_ = this.optional_0_;

            h = h * 31 + (((optional_0_ & 0x1) != 0) ? this.request_log_.hashCode() : -113);

            if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
                h = h * 31 + this.uninterpreted.hashCode();
            }
            return h;
        }

        /**
         * This message has no required fields of its own, so it is initialized unless a present
         * nested RequestLog reports missing required fields.
         */
        public boolean isInitialized() {
            int optional_0_ = this.optional_0_;
            if (((optional_0_ & 0x1) != 0) && (!this.request_log_.isInitialized())) {
                return false;
            }
            return true;
        }

        /**
         * Exact byte count that outputTo will write: one tag byte plus the nested message's
         * serialized size with its varint length prefix. For example, a 200-byte RequestLog needs
         * a 2-byte length prefix because 200 exceeds 127, so the field costs 203 bytes in total.
         */
        public int encodingSize() {
            int res = 0;
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1) != 0) {
                res++;
                res += Protocol.stringSize(this.request_log_.getSerializedSize());
            }
            if (this.uninterpreted != null) {
                res += this.uninterpreted.encodingSize();
            }
            return res;
        }

        /**
         * Upper bound rather than the exact size. Each present length-delimited field is charged 6
         * bytes, one tag byte plus the widest 32-bit varint length prefix of 5 bytes, and the
         * nested message then adds its own upper bound.
         */
        public int maxEncodingSize() {
            int res = 0;
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1) != 0) {
                res += 6;
                res += this.request_log_.maxEncodingSize();
            }
            if (this.uninterpreted != null) {
                res += this.uninterpreted.maxEncodingSize();
            }
            return res;
        }

        /**
         * Writes that go through the appender land in the unknown-tag store, which is created if
         * needed.
         */
        public MessageAppender getMessageAppender() {
            return this.getUninterpretedForWrite();
        }

        /**
         * Resets the presence word and drops unknown tags, but keeps the nested object allocated
         * and empty, the same reuse policy as clearRequestLog.
         */
        protected AddRequestInfoRequest internalClear() {
            this.optional_0_ = 0;

            if (this.request_log_ != null) {
                this.request_log_.clear();
            }

            this.uninterpreted = null;
            return this;
        }

        public AddRequestInfoRequest newInstance() {
            return new AddRequestInfoRequest();
        }

        /**
         * Served from a lazy holder, so the type table is built on first use and not when this
         * message class loads.
         */
        public ProtocolType getProtocolType() {
            return LogStubServicePb.AddRequestInfoRequest.StaticHolder.protocolType;
        }

        /**
         * Holder idiom: the JVM initializes this class on the first access to protocolType, so
         * construction happens once and is thread-safe. Its single entry describes request_log as
         * tag 1, optional, of foreign (nested message) type RequestLog.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(
                    LogStubServicePb.AddRequestInfoRequest.class, "",
                    new ProtocolType.FieldType[]{
                            new ProtocolType.FieldType("request_log", "request_log", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, LogServicePb.RequestLog.class)
                    });
        }

        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LogStubServicePb.AddRequestInfoRequest.FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * Builds reflection accessors from the type table and a descriptor class given by name.
         * The four request classes pass indexes 0 to 3 in their declaration order, and
         * getDescriptor reads the descriptor back from this table, which forces both holders to
         * initialize.
         */
        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(LogStubServicePb.AddRequestInfoRequest.class, LogStubServicePb.AddRequestInfoRequest.StaticHolder.protocolType, LogStubServicePbInternalDescriptors.class.getName(), new int[]{0});
        }

        public static Descriptors.Descriptor getDescriptor() {
            return LogStubServicePb.AddRequestInfoRequest.FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Byte 10 is the protobuf tag for field 1 with wire type 2 (1 << 3 | 2), the
         * length-delimited form used for nested messages, and putForeign writes the nested message
         * after its length. Unknown tags are written last, after every known field.
         */
        public void outputTo(ProtocolSink sink) {
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1) != 0) {
                sink.putByte((byte) 10);
                sink.putForeign(this.request_log_);
            }

            if (this.uninterpreted != null) {
                this.uninterpreted.put(sink);
            }
        }

        /**
         * Reads tag/value pairs until the source is exhausted. Presence bits are gathered in a
         * local copy and stored even when parsing stops early, so fields read before a failure
         * stay marked present.
         */
        public boolean merge(ProtocolSource source) {
            boolean success = true;
            int optional_0_ = this.optional_0_;
            readLoop:
            while (source.hasRemaining()) {
                // Each field starts with its tag as a varint; every known tag in this message fits
                // in one byte.
                int t = source.getVarInt();

                switch (t) {
                    case 10:
                        // Limits the source to the nested message's declared length so the nested
                        // merge stops at its end; pop restores the outer limit only after the
                        // nested merge succeeds.
                        source.push(source.getVarInt());
                        if (this.request_log_ == null) {
                            this.request_log_ = new LogServicePb.RequestLog();
                        }

                        // A failure inside the nested message aborts the whole read, and the bit
                        // for this field stays unset.
                        if (!this.request_log_.merge(source)) {
                            success = false;
                            break readLoop;
                        }
                        source.pop();
                        optional_0_ |= 0x1;
                        break;

                    // Field number 0 is not valid in protobuf, so tag 0 ends parsing with a
                    // failure result.
                    case 0:
                        success = false;
                        break readLoop;

                    // Any other tag is stored verbatim with its value. This includes field 1 sent
                    // in a non-length-delimited wire type, for example tag 8, which is not merged
                    // into request_log.
                    default:
                        getUninterpretedForWrite().putBytes(t, source.getUninterpreted(t));
                }
            }

            this.optional_0_ = optional_0_;

            return success;
        }

        public AddRequestInfoRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Returns the single shared frozen instance. Callers must not mutate it; its mutating
         * methods are overridden below.
         */
        public static final AddRequestInfoRequest getDefaultInstance() {
            return LogStubServicePb.AddRequestInfoRequest.IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared empty instance returned by getDefaultInstance. The instance initializer freezes
         * it and marks it immutable. Of the overrides below, clearing does nothing because nothing
         * is set, while setting, mutable access, merging and unfreezing are routed to
         * ProtocolSupport.unsupportedOperation.
         */
        public static final AddRequestInfoRequest IMMUTABLE_DEFAULT_INSTANCE=new LogStubServicePb.AddRequestInfoRequest() {
            private static final long serialVersionUID = 1L;

            {
                super.freeze();
                super.makeImmutable();
            }

            // Clearing an empty message changes nothing, so this override simply returns the
            // instance instead of refusing.
            public AddRequestInfoRequest clearRequestLog() {
                return this;
            }

            public AddRequestInfoRequest setRequestLog(LogServicePb.RequestLog x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public LogServicePb.RequestLog getMutableRequestLog() {
                // The cast only adapts whatever unsupportedOperation returns to the declared
                // return type.
                return (LogServicePb.RequestLog) ProtocolSupport.unsupportedOperation();
            }

            public AddRequestInfoRequest mergeFrom(LogStubServicePb.AddRequestInfoRequest x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            // Already frozen by the initializer, so a repeated freeze is a no-op.
            public LogStubServicePb.AddRequestInfoRequest freeze() {
                return this;
            }

            public LogStubServicePb.AddRequestInfoRequest unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            // Reports frozen unconditionally, unlike the base version, which derives the answer
            // from the nested message.
            public boolean isFrozen() {
                return true;
            }
        };

        public Parser<AddRequestInfoRequest> getParserForType() {
            return parser();
        }
        public static Parser<AddRequestInfoRequest> parser() {
            return PARSER;
        }

        /**
         * Must stay after IMMUTABLE_DEFAULT_INSTANCE: static initializers run in textual order, so
         * the default instance already exists when the adapter captures it. Moving this line above
         * it would hand the adapter null.
         */
        private static final Parser<AddRequestInfoRequest> PARSER =
                new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field number of request_log, the same 1 that appears as 1 << 3 inside tag byte 10.
         */
        public static final int krequest_log = 1;

        /**
         * Indexed by tag number: slot 0 holds ErrorCode and slot n holds the name of field n.
         */
        public static final String[] text = new String[2];
        /**
         * Indexed like text. Slot 1 gets 2, the length-delimited wire type that tag byte 10
         * carries in its low three bits.
         */
        public static final int[] types;

        static {

            text[0] = "ErrorCode";
            text[1] = "request_log";

            types = new int[2];
            // The fill value is overwritten here in both slots, since both indexes are assigned
            // right after.
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
        }

        /**
         * Freezes only the nested message; this class stores no frozen flag of its own, which is
         * why isFrozen asks the nested object.
         */
        public AddRequestInfoRequest freeze() {
            if (this.request_log_ != null) {
                this.request_log_.freeze();
            }
            return this;
        }

        public AddRequestInfoRequest unfreeze() {
            if (this.request_log_ != null) {
                this.request_log_.unfreeze();
            }
            return this;
        }

        /**
         * Derived entirely from the nested message, so it returns false whenever no RequestLog
         * object has been allocated, even right after freeze.
         */
        public boolean isFrozen() {
            return (this.request_log_ != null) && (this.request_log_.isFrozen());
        }

        /**
         * Lazily creates the unknown-tag store. merge, mergeFrom and getMessageAppender all write
         * through this method, so no other path has to null-check the store.
         */
        public UninterpretedTags getUninterpretedForWrite() {
            if (this.uninterpreted == null) {
                this.uninterpreted = new UninterpretedTags();
            }
            return this.uninterpreted;
        }

        /**
         * Names the counterpart class in the proto2api package, using the $ separator of binary
         * names for nested classes.
         */
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.api.logservice.proto2api.LogStubServicePb$AddRequestInfoRequest";
        }

        /**
         * Both style strings are empty for this message.
         */
        public static final String style = "";
        public static final String style_content_type = "";
    }

    /**
     * Request carrying an optional nested LogLine (tag 1, bit 0x1) and an optional request_id
     * string (tag 2, bit 0x2). The nested field is handled the same way as in
     * AddRequestInfoRequest, and the string field adds dual String/byte[] storage.
     */
    public static  class AddAppLogLineRequest extends ProtocolMessage<AddAppLogLineRequest> {
        private static final long serialVersionUID = 1L;
        private LogServicePb.LogLine log_line_ = null;
        /**
         * Holds either a String or a UTF-8 byte[], starting as the shared empty byte array and
         * switching between forms as getters run. volatile makes each replacement reference
         * visible whole to other threads; it does not make a read-convert-write sequence atomic.
         */
        private volatile Object request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private UninterpretedTags uninterpreted;
        /**
         * Presence word: 0x1 is log_line and 0x2 is request_id.
         */
        private int optional_0_;

        /**
         * Returns the shared LogLine default when no object exists, so it never returns null;
         * writes belong to getMutableLogLine.
         */
        public final LogServicePb.LogLine getLogLine() {
            if (this.log_line_ == null) {
                return LogServicePb.LogLine.getDefaultInstance();
            }
            return this.log_line_;
        }

        public final boolean hasLogLine() {
            return (this.optional_0_ & 0x1) != 0;
        }

        public AddAppLogLineRequest clearLogLine() {
            // -2 is ~1, clearing only the log_line bit; the nested object is emptied and kept for
            // reuse.
            this.optional_0_ &= -2;
            if (this.log_line_ != null) {
                this.log_line_.clear();
            }
            return this;
        }

        /**
         * Stores x by reference after refusing null, so the caller and this request share the
         * LogLine.
         */
        public AddAppLogLineRequest setLogLine(LogServicePb.LogLine x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            this.log_line_ = x;
            return this;
        }

        /**
         * Sets bit 0x1 first, so even an untouched result is encoded under tag 10 as an empty
         * message.
         */
        public LogServicePb.LogLine getMutableLogLine() {
            this.optional_0_ |= 1;
            if (this.log_line_ == null) {
                this.log_line_ = new LogServicePb.LogLine();
            }
            return this.log_line_;
        }

        /**
         * In bytes-only mode the field always holds a byte[] and is returned directly, so the
         * caller shares the stored array. Otherwise a String value is encoded to UTF-8 and the
         * bytes replace it, so further byte access costs nothing, while a later getRequestId has
         * to decode again.
         */
        public final byte[] getRequestIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.request_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = x;
            return x;
        }

        /**
         * Bit 0x2 records request_id.
         */
        public final boolean hasRequestId() {
            return (this.optional_0_ & 0x2) != 0;
        }

        public AddAppLogLineRequest clearRequestId() {
            // -3 is ~2, so only bit 0x2 is cleared and the value returns to the shared empty
            // array.
            this.optional_0_ &= -3;
            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        /**
         * Stores the array without copying and without checking that it is UTF-8. There is no null
         * check here, unlike setRequestId, so callers must pass a non-null array.
         */
        public AddAppLogLineRequest setRequestIdAsBytes(byte[] x) {
            this.optional_0_ |= 2;
            this.request_id_ = x;
            return this;
        }

        /**
         * A cached String returns immediately. Bytes are decoded on each call, and the decoded
         * String replaces them only when bytes-only mode is off and the bytes are valid UTF-8.
         * Malformed input therefore keeps its original bytes for re-encoding instead of being
         * swapped for a lossy decode.
         */
        public final String getRequestId() {
            Object obj = this.request_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.request_id_ = s;
            }
            return s;
        }

        /**
         * Null is refused before the bit is set. In bytes-only mode the String is encoded at once,
         * so the field never holds a String in that mode; that guarantee is what lets the byte
         * getters cast without a type check.
         */
        public AddAppLogLineRequest setRequestId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 2;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.request_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.request_id_ = x;
            }
            return this;
        }

        /**
         * Interprets the stored bytes in charset cs, the counterpart of setRequestId(String,
         * Charset). Outside bytes-only mode it first turns a String value into UTF-8 bytes and
         * caches them, so the String form is lost until getRequestId decodes again.
         */
        public final String getRequestId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.request_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        /**
         * Stores x encoded in cs, so the stored bytes are UTF-8 only when cs is UTF-8. Those bytes
         * become the field's value as they are, and the other getters read them as UTF-8.
         */
        public AddAppLogLineRequest setRequestId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 2;
            this.request_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * The nested LogLine merges recursively into this message's own object, allocated if
         * needed. request_id instead takes x's stored object by reference, whatever form it is in,
         * replacing this message's value.
         */
        public AddAppLogLineRequest mergeFrom(AddAppLogLineRequest x) {
            assert x != this;

            int x_optional_0_ = x.optional_0_;
            int optional_0_ = this.optional_0_;
            int newOptional_0_ = optional_0_;
            LogServicePb.LogLine other;
            if ((x_optional_0_ & 0x1) != 0) {
                newOptional_0_ |= 0x1;

                other = this.log_line_;
                if (other == null) {
                    this.log_line_ = other = new LogServicePb.LogLine();
                }
                other.mergeFrom(x.log_line_);
            }

            if ((x_optional_0_ & 0x2) != 0) {
                newOptional_0_ |= 0x2;
                this.request_id_ = x.request_id_;
            }

            if (x.uninterpreted != null) {
                getUninterpretedForWrite().putAll(x.uninterpreted);
            }
            this.optional_0_ = newOptional_0_;

            return this;
        }

        public boolean equalsIgnoreUninterpreted(AddAppLogLineRequest x) {
            return equals(x, true);
        }

        public boolean equals(AddAppLogLineRequest x) {
            return equals(x, false);
        }

        /**
         * Checks the presence words first and then only the set fields. request_id goes through
         * ProtocolSupport.stringEquals on the raw stored objects, so one side may hold a String
         * while the other holds bytes.
         */
        public boolean equals(AddAppLogLineRequest x, boolean ignoreUninterpreted) {
            if (x == null)
                return false;
            if (x == this) {
                return true;
            }
            int optional_0_ = this.optional_0_;
            if (optional_0_ != x.optional_0_) {
                return false;
            }

            if (((optional_0_ & 0x1) != 0) && (!this.log_line_.equals(x.log_line_, ignoreUninterpreted))) {
                return false;
            }

            if (((optional_0_ & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.request_id_, x.request_id_))) {
                return false;
            }
            return (ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted));
        }

        public boolean equals(Object x) {
            return ((x instanceof AddAppLogLineRequest)) && (equals((AddAppLogLineRequest) x));
        }

        /**
         * Folds log_line, then request_id, in tag order with -113 for each absent one, and adds
         * unknown tags only when non-empty.
         */
        public int hashCode() {
            int h = -2012171364;
            int optional_0_ = this.optional_0_;

            h = h * 31 + (((optional_0_ & 0x1) != 0) ? this.log_line_.hashCode() : -113);

            h = h * 31 + (((optional_0_ & 0x2) != 0) ? ProtocolSupport.stringHashCode(this.request_id_) : -113);

            if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
                h = h * 31 + this.uninterpreted.hashCode();
            }
            return h;
        }

        /**
         * Only the nested LogLine can make this message uninitialized; request_id is optional.
         */
        public boolean isInitialized() {
            int optional_0_ = this.optional_0_;
            if (((optional_0_ & 0x1) != 0) && (!this.log_line_.isInitialized())) {
                return false;
            }
            return true;
        }

        /**
         * The outer 0x3 test skips both field checks at once when neither field is present. Each
         * present field adds one tag byte plus its length-prefixed payload.
         */
        public int encodingSize() {
            int res = 0;
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x3) != 0) {
                if ((optional_0_ & 0x1) != 0) {
                    res++;
                    res += Protocol.stringSize(this.log_line_.getSerializedSize());
                }
                if ((optional_0_ & 0x2) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.request_id_);
                }
            }
            if (this.uninterpreted != null) {
                res += this.uninterpreted.encodingSize();
            }
            return res;
        }

        /**
         * request_id contributes 6 bytes (tag and widest length prefix) plus its UTF-8 length.
         * Measuring that length encodes a String value, but the bytes are not stored back here.
         */
        public int maxEncodingSize() {
            int res = 0;
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x3) != 0) {
                if ((optional_0_ & 0x1) != 0) {
                    res += 6;
                    res += this.log_line_.maxEncodingSize();
                }
                if ((optional_0_ & 0x2) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.request_id_).length;
                }
            }
            if (this.uninterpreted != null) {
                res += this.uninterpreted.maxEncodingSize();
            }
            return res;
        }

        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        /**
         * Clears both bits and unknown tags, resets request_id to the empty array, and keeps the
         * LogLine object empty for reuse.
         */
        protected AddAppLogLineRequest internalClear() {
            this.optional_0_ = 0;

            if (this.log_line_ != null) {
                this.log_line_.clear();
            }

            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.uninterpreted = null;
            return this;
        }

        public AddAppLogLineRequest newInstance() {
            return new AddAppLogLineRequest();
        }

        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        /**
         * Two entries in tag order: log_line as a foreign LogLine on tag 1 and request_id as a
         * string on tag 2, both optional.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(
                    LogStubServicePb.AddAppLogLineRequest.class, "",
                    new ProtocolType.FieldType[]{
                            new ProtocolType.FieldType("log_line", "log_line", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, LogServicePb.LogLine.class),
                            new ProtocolType.FieldType("request_id", "request_id", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                    });
        }

        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * Passes index 1, the second of the four request classes.
         */
        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(LogStubServicePb.AddAppLogLineRequest.class, LogStubServicePb.AddAppLogLineRequest.StaticHolder.protocolType, LogStubServicePbInternalDescriptors.class.getName(), new int[]{1});
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Known fields go out in tag order,
         * followed by unknown tags.
         */
        public void outputTo(ProtocolSink sink) {
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1) != 0) {
                sink.putByte((byte) 10);
                sink.putForeign(this.log_line_);
            }

            // The value is written as UTF-8 bytes with a length prefix; a String value is encoded
            // for this write without being cached.
            if ((optional_0_ & 0x2) != 0) {
                sink.putByte((byte) 18);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_id_));
            }

            if (this.uninterpreted != null) {
                this.uninterpreted.put(sink);
            }
        }

        /**
         * Same loop as in AddRequestInfoRequest, with one extra string tag. Repeated tags
         * overwrite the string, so the last occurrence wins, while repeated nested tags merge into
         * the existing LogLine.
         */
        public boolean merge(ProtocolSource source) {
            boolean success = true;
            int optional_0_ = this.optional_0_;
            readLoop:
            while (source.hasRemaining()) {
                int t = source.getVarInt();

                switch (t) {
                    case 10:
                        source.push(source.getVarInt());
                        if (this.log_line_ == null) {
                            this.log_line_ = new LogServicePb.LogLine();
                        }

                        if (!this.log_line_.merge(source)) {
                            success = false;
                            break readLoop;
                        }
                        source.pop();
                        optional_0_ |= 0x1;
                        break;

                    case 18:
                        // Keeps the raw prefixed bytes as the new value; UTF-8 decoding waits
                        // until getRequestId is called.
                        this.request_id_ = source.getPrefixedData();
                        optional_0_ |= 0x2;
                        break;

                    case 0:
                        success = false;
                        break readLoop;

                    default:
                        getUninterpretedForWrite().putBytes(t, source.getUninterpreted(t));
                }
            }

            this.optional_0_ = optional_0_;

            return success;
        }

        public AddAppLogLineRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final AddAppLogLineRequest getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared frozen default. It adds a no-op clear and refused setters for each of the two
         * fields, on top of the refused merge and unfreeze.
         */
        public static final AddAppLogLineRequest IMMUTABLE_DEFAULT_INSTANCE=new AddAppLogLineRequest() {
            private static final long serialVersionUID = 1L;

            {
                super.freeze();
                super.makeImmutable();
            }

            public AddAppLogLineRequest clearLogLine() {
                return this;
            }

            public AddAppLogLineRequest setLogLine(LogServicePb.LogLine x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public LogServicePb.LogLine getMutableLogLine() {
                return (LogServicePb.LogLine) ProtocolSupport.unsupportedOperation();
            }

            public AddAppLogLineRequest clearRequestId() {
                return this;
            }

            public AddAppLogLineRequest setRequestIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public AddAppLogLineRequest setRequestId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public AddAppLogLineRequest setRequestId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public AddAppLogLineRequest mergeFrom(LogStubServicePb.AddAppLogLineRequest x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            public LogStubServicePb.AddAppLogLineRequest freeze() {
                return this;
            }

            public LogStubServicePb.AddAppLogLineRequest unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean isFrozen() {
                return true;
            }
        };

        public Parser<AddAppLogLineRequest> getParserForType() {
            return parser();
        }
        public static Parser<AddAppLogLineRequest> parser() {
            return PARSER;
        }

        private static final Parser<AddAppLogLineRequest> PARSER =
                new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field numbers matching tag bytes 10 and 18 shifted right by three.
         */
        public static final int klog_line = 1;
        public static final int krequest_id = 2;

        public static final String[] text = new String[3];
        public static final int[] types;

        static {

            text[0] = "ErrorCode";
            text[1] = "log_line";
            text[2] = "request_id";

            // Both fields are length-delimited, hence 2 in slots 1 and 2; all three slots are
            // assigned, so none keeps the fill value.
            types = new int[3];
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
        }

        /**
         * Freezes the nested LogLine and stores whatever ProtocolSupport.freezeString returns for
         * request_id.
         */
        public AddAppLogLineRequest freeze() {
            if (this.log_line_ != null) {
                this.log_line_.freeze();
            }

            this.request_id_ = ProtocolSupport.freezeString(this.request_id_);

            return this;
        }

        /**
         * Unfreezes only the nested message; request_id keeps the form freeze gave it.
         */
        public AddAppLogLineRequest unfreeze() {
            if (this.log_line_ != null) {
                this.log_line_.unfreeze();
            }

            return this;
        }

        /**
         * Depends only on the nested LogLine, returning false when none was ever allocated.
         */
        public boolean isFrozen() {
            return (this.log_line_ != null) && (this.log_line_.isFrozen());
        }

        public UninterpretedTags getUninterpretedForWrite() {
            if (this.uninterpreted == null) {
                this.uninterpreted = new UninterpretedTags();
            }
            return this.uninterpreted;
        }

        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.api.logservice.proto2api.LogStubServicePb$AddAppLogLineRequest";
        }

        public static final String style = "";
        public static final String style_content_type = "";
    }

    /**
     * Request opening a request log. It has a required request_id (tag 1, bit 0x1), eleven
     * optional string fields on tags 2 to 11 and 13, and an optional int64 start_time on tag 12.
     * Bit n-1 of optional_0_ belongs to tag n, so tag 13 uses 0x1000. isInitialized fails without
     * request_id, yet outputTo writes it regardless.
     */
    public static class StartRequestLogRequest extends ProtocolMessage<StartRequestLogRequest> {
        private static final long serialVersionUID = 1L;
        /**
         * Required field. Like every string field here, it holds a String or UTF-8 bytes and
         * starts as the shared empty array.
         */
        private volatile Object request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object user_request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object ip_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object version_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object nickname_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object user_agent_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object resource_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private volatile Object http_version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        /**
         * Primitive, so unset reads as 0; only hasStartTime tells an explicit 0 from an unset
         * field.
         */
        private long start_time_ = 0L;

        private volatile Object module_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private UninterpretedTags uninterpreted;
        /**
         * Presence word: 0x1 request_id, 0x2 user_request_id, 0x4 ip, 0x8 app_id, 0x10 version_id,
         * 0x20 nickname, 0x40 user_agent, 0x80 host, 0x100 method, 0x200 resource, 0x400
         * http_version, 0x800 start_time, 0x1000 module.
         */
        private int optional_0_;

        /**
         * Same dual-form rule as the other messages: bytes-only mode returns the stored array
         * itself, and otherwise the UTF-8 bytes are computed and replace a String value.
         */
        public final byte[] getRequestIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.request_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = x;
            return x;
        }

        public final boolean hasRequestId() {
            return (this.optional_0_ & 0x1) != 0;
        }

        public StartRequestLogRequest clearRequestId() {
            // -2 clears bit 0x1. Because request_id is required, a cleared message fails
            // isInitialized, but outputTo still emits tag 10 with the empty value.
            this.optional_0_ &= -2;
            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        /**
         * Marks the required field present without copying or validating x, and without a null
         * check.
         */
        public StartRequestLogRequest setRequestIdAsBytes(byte[] x) {
            this.optional_0_ |= 1;
            this.request_id_ = x;
            return this;
        }

        /**
         * Decodes bytes on demand and caches the String only when bytes-only mode is off and the
         * bytes are valid UTF-8.
         */
        public final String getRequestId() {
            Object obj = this.request_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.request_id_ = s;
            }
            return s;
        }

        /**
         * Refuses null; in bytes-only mode it encodes immediately, so later byte getters can cast
         * safely.
         */
        public StartRequestLogRequest setRequestId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.request_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.request_id_ = x;
            }
            return this;
        }

        public final String getRequestId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.request_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        /**
         * The stored bytes are in charset cs, and getRequestId(Charset) with the same cs reads
         * them back.
         */
        public StartRequestLogRequest setRequestId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            this.request_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * Shares the stored array in bytes-only mode; otherwise it encodes a String value once and
         * keeps the bytes.
         */
        public final byte[] getUserRequestIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.user_request_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.user_request_id_);
            this.user_request_id_ = x;
            return x;
        }

        public final boolean hasUserRequestId() {
            return (this.optional_0_ & 0x2) != 0;
        }

        public StartRequestLogRequest clearUserRequestId() {
            // -3 is ~0x2, clearing only user_request_id's bit.
            this.optional_0_ &= -3;
            this.user_request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setUserRequestIdAsBytes(byte[] x) {
            this.optional_0_ |= 2;
            this.user_request_id_ = x;
            return this;
        }

        public final String getUserRequestId() {
            Object obj = this.user_request_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.user_request_id_ = s;
            }
            return s;
        }

        /**
         * Tag 2 field; bit 0x2 is set before the value is stored in either form.
         */
        public StartRequestLogRequest setUserRequestId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 2;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.user_request_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.user_request_id_ = x;
            }
            return this;
        }

        public final String getUserRequestId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.user_request_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.user_request_id_);
            this.user_request_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setUserRequestId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 2;
            this.user_request_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * The ip accessors work like request_id's but use bit 0x4 and tag 3, whose tag byte is 26
         * (3 << 3 | 2).
         */
        public final byte[] getIpAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.ip_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.ip_);
            this.ip_ = x;
            return x;
        }

        public final boolean hasIp() {
            return (this.optional_0_ & 0x4) != 0;
        }

        public StartRequestLogRequest clearIp() {
            // -5 is ~0x4, so only the ip bit drops.
            this.optional_0_ &= -5;
            this.ip_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setIpAsBytes(byte[] x) {
            this.optional_0_ |= 4;
            this.ip_ = x;
            return this;
        }

        public final String getIp() {
            Object obj = this.ip_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.ip_ = s;
            }
            return s;
        }

        /**
         * Null is refused, and bytes-only mode encodes at once.
         */
        public StartRequestLogRequest setIp(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 4;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.ip_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.ip_ = x;
            }
            return this;
        }

        public final String getIp(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.ip_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.ip_);
            this.ip_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setIp(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 4;
            this.ip_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * app_id uses bit 0x8 and tag 4, written as tag byte 34.
         */
        public final byte[] getAppIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.app_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.app_id_);
            this.app_id_ = x;
            return x;
        }

        public final boolean hasAppId() {
            return (this.optional_0_ & 0x8) != 0;
        }

        public StartRequestLogRequest clearAppId() {
            // -9 is ~0x8, clearing the app_id bit.
            this.optional_0_ &= -9;
            this.app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setAppIdAsBytes(byte[] x) {
            this.optional_0_ |= 8;
            this.app_id_ = x;
            return this;
        }

        public final String getAppId() {
            Object obj = this.app_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.app_id_ = s;
            }
            return s;
        }

        /**
         * Stores app_id as a String unless bytes-only mode forces UTF-8 bytes.
         */
        public StartRequestLogRequest setAppId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 8;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.app_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.app_id_ = x;
            }
            return this;
        }

        public final String getAppId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.app_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.app_id_);
            this.app_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setAppId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 8;
            this.app_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * version_id uses bit 0x10 and tag 5, written as byte 42.
         */
        public final byte[] getVersionIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.version_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.version_id_);
            this.version_id_ = x;
            return x;
        }

        public final boolean hasVersionId() {
            return (this.optional_0_ & 0x10) != 0;
        }

        public StartRequestLogRequest clearVersionId() {
            // -17 is ~0x10, clearing only version_id's bit.
            this.optional_0_ &= -17;
            this.version_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setVersionIdAsBytes(byte[] x) {
            this.optional_0_ |= 16;
            this.version_id_ = x;
            return this;
        }

        public final String getVersionId() {
            Object obj = this.version_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.version_id_ = s;
            }
            return s;
        }

        /**
         * Bit 0x10 is decimal 16, the value ORed in here.
         */
        public StartRequestLogRequest setVersionId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 16;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.version_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.version_id_ = x;
            }
            return this;
        }

        public final String getVersionId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.version_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.version_id_);
            this.version_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setVersionId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 16;
            this.version_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * nickname uses bit 0x20 and tag 6, written as byte 50.
         */
        public final byte[] getNicknameAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.nickname_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.nickname_);
            this.nickname_ = x;
            return x;
        }

        public final boolean hasNickname() {
            return (this.optional_0_ & 0x20) != 0;
        }

        public StartRequestLogRequest clearNickname() {
            // -33 is ~0x20, clearing nickname's bit.
            this.optional_0_ &= -33;
            this.nickname_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setNicknameAsBytes(byte[] x) {
            this.optional_0_ |= 32;
            this.nickname_ = x;
            return this;
        }

        public final String getNickname() {
            Object obj = this.nickname_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.nickname_ = s;
            }
            return s;
        }

        /**
         * Bit 0x20 is decimal 32.
         */
        public StartRequestLogRequest setNickname(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 32;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.nickname_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.nickname_ = x;
            }
            return this;
        }

        public final String getNickname(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.nickname_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.nickname_);
            this.nickname_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setNickname(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 32;
            this.nickname_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * user_agent uses bit 0x40 and tag 7, written as byte 58.
         */
        public final byte[] getUserAgentAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.user_agent_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.user_agent_);
            this.user_agent_ = x;
            return x;
        }

        public final boolean hasUserAgent() {
            return (this.optional_0_ & 0x40) != 0;
        }

        public StartRequestLogRequest clearUserAgent() {
            // -65 is ~0x40, clearing user_agent's bit.
            this.optional_0_ &= -65;
            this.user_agent_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setUserAgentAsBytes(byte[] x) {
            this.optional_0_ |= 64;
            this.user_agent_ = x;
            return this;
        }

        public final String getUserAgent() {
            Object obj = this.user_agent_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.user_agent_ = s;
            }
            return s;
        }

        /**
         * Bit 0x40 is decimal 64.
         */
        public StartRequestLogRequest setUserAgent(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 64;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.user_agent_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.user_agent_ = x;
            }
            return this;
        }

        public final String getUserAgent(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.user_agent_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.user_agent_);
            this.user_agent_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setUserAgent(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 64;
            this.user_agent_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * host uses bit 0x80 and tag 8, written as byte 66.
         */
        public final byte[] getHostAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.host_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.host_);
            this.host_ = x;
            return x;
        }

        public final boolean hasHost() {
            return (this.optional_0_ & 0x80) != 0;
        }

        public StartRequestLogRequest clearHost() {
            // -129 is ~0x80, clearing host's bit.
            this.optional_0_ &= -129;
            this.host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setHostAsBytes(byte[] x) {
            this.optional_0_ |= 128;
            this.host_ = x;
            return this;
        }

        public final String getHost() {
            Object obj = this.host_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.host_ = s;
            }
            return s;
        }

        /**
         * Bit 0x80 is decimal 128.
         */
        public StartRequestLogRequest setHost(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 128;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.host_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.host_ = x;
            }
            return this;
        }

        public final String getHost(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.host_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.host_);
            this.host_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setHost(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 128;
            this.host_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * method uses bit 0x100 and tag 9, written as byte 74.
         */
        public final byte[] getMethodAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.method_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.method_);
            this.method_ = x;
            return x;
        }

        public final boolean hasMethod() {
            return (this.optional_0_ & 0x100) != 0;
        }

        public StartRequestLogRequest clearMethod() {
            // -257 is ~0x100, clearing method's bit.
            this.optional_0_ &= -257;
            this.method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setMethodAsBytes(byte[] x) {
            this.optional_0_ |= 256;
            this.method_ = x;
            return this;
        }

        public final String getMethod() {
            Object obj = this.method_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.method_ = s;
            }
            return s;
        }

        /**
         * Bit 0x100 is decimal 256, the last bit in encodingSize's first group mask 0x1FE.
         */
        public StartRequestLogRequest setMethod(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 256;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.method_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.method_ = x;
            }
            return this;
        }

        public final String getMethod(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.method_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.method_);
            this.method_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setMethod(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 256;
            this.method_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * resource uses bit 0x200 and tag 10, written as byte 82, the first field of the second
         * size group.
         */
        public final byte[] getResourceAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.resource_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.resource_);
            this.resource_ = x;
            return x;
        }

        public final boolean hasResource() {
            return (this.optional_0_ & 0x200) != 0;
        }

        public StartRequestLogRequest clearResource() {
            // -513 is ~0x200, clearing resource's bit.
            this.optional_0_ &= -513;
            this.resource_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setResourceAsBytes(byte[] x) {
            this.optional_0_ |= 512;
            this.resource_ = x;
            return this;
        }

        public final String getResource() {
            Object obj = this.resource_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.resource_ = s;
            }
            return s;
        }

        /**
         * Bit 0x200 is decimal 512.
         */
        public StartRequestLogRequest setResource(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 512;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.resource_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.resource_ = x;
            }
            return this;
        }

        public final String getResource(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.resource_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.resource_);
            this.resource_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setResource(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 512;
            this.resource_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * http_version uses bit 0x400 and tag 11, written as byte 90.
         */
        public final byte[] getHttpVersionAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.http_version_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.http_version_);
            this.http_version_ = x;
            return x;
        }

        public final boolean hasHttpVersion() {
            return (this.optional_0_ & 0x400) != 0;
        }

        public StartRequestLogRequest clearHttpVersion() {
            // -1025 is ~0x400, clearing http_version's bit.
            this.optional_0_ &= -1025;
            this.http_version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setHttpVersionAsBytes(byte[] x) {
            this.optional_0_ |= 1024;
            this.http_version_ = x;
            return this;
        }

        public final String getHttpVersion() {
            Object obj = this.http_version_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.http_version_ = s;
            }
            return s;
        }

        /**
         * Bit 0x400 is decimal 1024.
         */
        public StartRequestLogRequest setHttpVersion(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1024;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.http_version_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.http_version_ = x;
            }
            return this;
        }

        public final String getHttpVersion(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.http_version_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.http_version_);
            this.http_version_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setHttpVersion(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1024;
            this.http_version_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * Returns 0 when unset, with no default lookup, because the value is a primitive.
         */
        public final long getStartTime() {
            return this.start_time_;
        }

        public final boolean hasStartTime() {
            return (this.optional_0_ & 0x800) != 0;
        }

        public StartRequestLogRequest clearStartTime() {
            // -2049 is ~0x800, clearing start_time's bit and zeroing the value.
            this.optional_0_ &= -2049;
            this.start_time_ = 0L;
            return this;
        }

        /**
         * Any long is accepted. A negative value is written as a 10-byte varint by putVarLong,
         * which maxEncodingSize already allows for.
         */
        public StartRequestLogRequest setStartTime(long x) {
            this.optional_0_ |= 2048;
            this.start_time_ = x;
            return this;
        }

        /**
         * module uses bit 0x1000 and tag 13, written as byte 106.
         */
        public final byte[] getModuleAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.module_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.module_);
            this.module_ = x;
            return x;
        }

        public final boolean hasModule() {
            return (this.optional_0_ & 0x1000) != 0;
        }

        public StartRequestLogRequest clearModule() {
            // -4097 is ~0x1000, clearing module's bit, the highest one this message uses.
            this.optional_0_ &= -4097;
            this.module_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public StartRequestLogRequest setModuleAsBytes(byte[] x) {
            this.optional_0_ |= 4096;
            this.module_ = x;
            return this;
        }

        public final String getModule() {
            Object obj = this.module_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.module_ = s;
            }
            return s;
        }

        /**
         * Bit 0x1000 is decimal 4096.
         */
        public StartRequestLogRequest setModule(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 4096;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.module_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.module_ = x;
            }
            return this;
        }

        public final String getModule(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.module_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.module_);
            this.module_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public StartRequestLogRequest setModule(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 4096;
            this.module_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        /**
         * Every field here is a string or scalar, so merging means overwriting. Each field present
         * in x replaces this message's value by reference, and fields absent from x keep their
         * values. Example: this has bits 0x1|0x8 and x has 0x8|0x800; the result has 0x809, with
         * app_id and start_time from x and request_id kept.
         */
        public StartRequestLogRequest mergeFrom(StartRequestLogRequest x) {
            assert x != this;

            int x_optional_0_ = x.optional_0_;
            int optional_0_ = this.optional_0_;
            int newOptional_0_ = optional_0_;
            if ((x_optional_0_ & 0x1) != 0) {
                newOptional_0_ |= 0x1;
                this.request_id_ = x.request_id_;
            }

            if ((x_optional_0_ & 0x2) != 0) {
                newOptional_0_ |= 0x2;
                this.user_request_id_ = x.user_request_id_;
            }

            if ((x_optional_0_ & 0x4) != 0) {
                newOptional_0_ |= 0x4;
                this.ip_ = x.ip_;
            }

            if ((x_optional_0_ & 0x8) != 0) {
                newOptional_0_ |= 0x8;
                this.app_id_ = x.app_id_;
            }

            if ((x_optional_0_ & 0x10) != 0) {
                newOptional_0_ |= 0x10;
                this.version_id_ = x.version_id_;
            }

            if ((x_optional_0_ & 0x20) != 0) {
                newOptional_0_ |= 0x20;
                this.nickname_ = x.nickname_;
            }

            if ((x_optional_0_ & 0x40) != 0) {
                newOptional_0_ |= 0x40;
                this.user_agent_ = x.user_agent_;
            }

            if ((x_optional_0_ & 0x80) != 0) {
                newOptional_0_ |= 0x80;
                this.host_ = x.host_;
            }

            if ((x_optional_0_ & 0x100) != 0) {
                newOptional_0_ |= 0x100;
                this.method_ = x.method_;
            }

            if ((x_optional_0_ & 0x200) != 0) {
                newOptional_0_ |= 0x200;
                this.resource_ = x.resource_;
            }

            if ((x_optional_0_ & 0x400) != 0) {
                newOptional_0_ |= 0x400;
                this.http_version_ = x.http_version_;
            }

            if ((x_optional_0_ & 0x800) != 0) {
                newOptional_0_ |= 0x800;
                this.start_time_ = x.start_time_;
            }

            if ((x_optional_0_ & 0x1000) != 0) {
                newOptional_0_ |= 0x1000;
                this.module_ = x.module_;
            }

            // Unknown tags from x are added after the known fields are copied.
            if (x.uninterpreted != null) {
                getUninterpretedForWrite().putAll(x.uninterpreted);
            }
            this.optional_0_ = newOptional_0_;

            return this;
        }

        public boolean equalsIgnoreUninterpreted(StartRequestLogRequest x) {
            return equals(x, true);
        }

        public boolean equals(StartRequestLogRequest x) {
            return equals(x, false);
        }

        /**
         * After the presence words match, the thirteen fields are checked in tag order and only
         * where set. Strings are compared through stringEquals on their stored forms and
         * start_time by value.
         */
        public boolean equals(StartRequestLogRequest x, boolean ignoreUninterpreted) {
            if (x == null)
                return false;
            if (x == this) {
                return true;
            }
            int optional_0_ = this.optional_0_;
            if (optional_0_ != x.optional_0_) {
                return false;
            }

            if (((optional_0_ & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.request_id_, x.request_id_))) {
                return false;
            }

            if (((optional_0_ & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.user_request_id_, x.user_request_id_))) {
                return false;
            }

            if (((optional_0_ & 0x4) != 0) && (!ProtocolSupport.stringEquals(this.ip_, x.ip_))) {
                return false;
            }

            if (((optional_0_ & 0x8) != 0) && (!ProtocolSupport.stringEquals(this.app_id_, x.app_id_))) {
                return false;
            }

            if (((optional_0_ & 0x10) != 0) && (!ProtocolSupport.stringEquals(this.version_id_, x.version_id_))) {
                return false;
            }

            if (((optional_0_ & 0x20) != 0) && (!ProtocolSupport.stringEquals(this.nickname_, x.nickname_))) {
                return false;
            }

            if (((optional_0_ & 0x40) != 0) && (!ProtocolSupport.stringEquals(this.user_agent_, x.user_agent_))) {
                return false;
            }

            if (((optional_0_ & 0x80) != 0) && (!ProtocolSupport.stringEquals(this.host_, x.host_))) {
                return false;
            }

            if (((optional_0_ & 0x100) != 0) && (!ProtocolSupport.stringEquals(this.method_, x.method_))) {
                return false;
            }

            if (((optional_0_ & 0x200) != 0) && (!ProtocolSupport.stringEquals(this.resource_, x.resource_))) {
                return false;
            }

            if (((optional_0_ & 0x400) != 0) && (!ProtocolSupport.stringEquals(this.http_version_, x.http_version_))) {
                return false;
            }

            if (((optional_0_ & 0x800) != 0) && (this.start_time_ != x.start_time_)) {
                return false;
            }

            if (((optional_0_ & 0x1000) != 0) && (!ProtocolSupport.stringEquals(this.module_, x.module_))) {
                return false;
            }

            return (ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted));
        }

        public boolean equals(Object x) {
            return ((x instanceof StartRequestLogRequest)) && (equals((StartRequestLogRequest) x));
        }

        /**
         * Thirteen fields are folded in tag order, each absent one as -113. start_time is hashed
         * through ProtocolSupport.hashCode for longs.
         */
        public int hashCode() {
            int h = -1883192713;
            int optional_0_ = this.optional_0_;

            h = h * 31 + (((optional_0_ & 0x1) != 0) ? ProtocolSupport.stringHashCode(this.request_id_) : -113);

            h = h * 31 + (((optional_0_ & 0x2) != 0) ? ProtocolSupport.stringHashCode(this.user_request_id_) : -113);

            h = h * 31 + (((optional_0_ & 0x4) != 0) ? ProtocolSupport.stringHashCode(this.ip_) : -113);

            h = h * 31 + (((optional_0_ & 0x8) != 0) ? ProtocolSupport.stringHashCode(this.app_id_) : -113);

            h = h * 31 + (((optional_0_ & 0x10) != 0) ? ProtocolSupport.stringHashCode(this.version_id_) : -113);

            h = h * 31 + (((optional_0_ & 0x20) != 0) ? ProtocolSupport.stringHashCode(this.nickname_) : -113);

            h = h * 31 + (((optional_0_ & 0x40) != 0) ? ProtocolSupport.stringHashCode(this.user_agent_) : -113);

            h = h * 31 + (((optional_0_ & 0x80) != 0) ? ProtocolSupport.stringHashCode(this.host_) : -113);

            h = h * 31 + (((optional_0_ & 0x100) != 0) ? ProtocolSupport.stringHashCode(this.method_) : -113);

            h = h * 31 + (((optional_0_ & 0x200) != 0) ? ProtocolSupport.stringHashCode(this.resource_) : -113);

            h = h * 31 + (((optional_0_ & 0x400) != 0) ? ProtocolSupport.stringHashCode(this.http_version_) : -113);

            h = h * 31 + (((optional_0_ & 0x800) != 0) ? ProtocolSupport.hashCode(this.start_time_) : -113);

            h = h * 31 + (((optional_0_ & 0x1000) != 0) ? ProtocolSupport.stringHashCode(this.module_) : -113);

            if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
                h = h * 31 + this.uninterpreted.hashCode();
            }
            return h;
        }

        /**
         * (bits & 0x1) != 1 is true exactly when bit 0x1 is clear, so a message missing request_id
         * is uninitialized; no other field is required.
         */
        public boolean isInitialized() {
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1) != 1) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 1 for request_id's tag byte, counted unconditionally because outputTo always
         * writes it. The optional fields are split by mask into groups, 0x1FE for bits 0x2 through
         * 0x100 and 0x1E00 for 0x200 through 0x1000, so a sparse message skips whole groups of
         * tests.
         */
        public int encodingSize() {
            int res = 1;
            res += ProtocolSupport.stringEncodingSize(this.request_id_);
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1FE) != 0) {
                if ((optional_0_ & 0x2) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.user_request_id_);
                }
                if ((optional_0_ & 0x4) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.ip_);
                }
                if ((optional_0_ & 0x8) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.app_id_);
                }
                if ((optional_0_ & 0x10) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.version_id_);
                }
                if ((optional_0_ & 0x20) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.nickname_);
                }
                if ((optional_0_ & 0x40) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.user_agent_);
                }
                if ((optional_0_ & 0x80) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.host_);
                }
                if ((optional_0_ & 0x100) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.method_);
                }
            }
            if ((optional_0_ & 0x1E00) != 0) {
                if ((optional_0_ & 0x200) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.resource_);
                }
                if ((optional_0_ & 0x400) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.http_version_);
                }
                if ((optional_0_ & 0x800) != 0) {
                    res++;
                    // Sized as a varint long to match putVarLong in outputTo; a negative
                    // start_time takes 10 bytes.
                    res += Protocol.varLongSize(this.start_time_);
                }

                if ((optional_0_ & 0x1000) != 0) {
                    res++;
                    res += ProtocolSupport.stringEncodingSize(this.module_);
                }
            }
            if (this.uninterpreted != null) {
                res += this.uninterpreted.encodingSize();
            }
            return res;
        }

        /**
         * 17 covers request_id's tag and widest length prefix (6) plus the largest start_time
         * encoding (a tag byte and up to 10 varint bytes, 11). Each string field then adds 6 plus
         * its UTF-8 length, measured without caching the bytes.
         */
        public int maxEncodingSize() {
            int res = 17;
            res += ProtocolSupport.stringAsUtf8Bytes(this.request_id_).length;
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x1FE) != 0) {
                if ((optional_0_ & 0x2) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.user_request_id_).length;
                }
                if ((optional_0_ & 0x4) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.ip_).length;
                }
                if ((optional_0_ & 0x8) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.app_id_).length;
                }
                if ((optional_0_ & 0x10) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.version_id_).length;
                }
                if ((optional_0_ & 0x20) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.nickname_).length;
                }
                if ((optional_0_ & 0x40) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.user_agent_).length;
                }
                if ((optional_0_ & 0x80) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.host_).length;
                }
                if ((optional_0_ & 0x100) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.method_).length;
                }
            }
            // 0x1600 is 0x200|0x400|0x1000. Bit 0x800 is left out because start_time's largest
            // encoding is already inside the starting 17.
            if ((optional_0_ & 0x1600) != 0) {
                if ((optional_0_ & 0x200) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.resource_).length;
                }
                if ((optional_0_ & 0x400) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.http_version_).length;
                }

                if ((optional_0_ & 0x1000) != 0) {
                    res += 6;
                    res += ProtocolSupport.stringAsUtf8Bytes(this.module_).length;
                }
            }

            if (this.uninterpreted != null) {
                res += this.uninterpreted.maxEncodingSize();
            }
            return res;
        }

        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        /**
         * Resets every string to the shared empty array, start_time to 0, the presence word to 0
         * and unknown tags to null.
         */
        protected StartRequestLogRequest internalClear() {
            this.optional_0_ = 0;

            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.user_request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.ip_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.app_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.version_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.nickname_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.user_agent_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.resource_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.http_version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.start_time_ = 0L;

            this.module_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.uninterpreted = null;
            return this;
        }

        public StartRequestLogRequest newInstance() {
            return new StartRequestLogRequest();
        }

        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        /**
         * Thirteen entries in tag order, each with its tag number and a zero-based index.
         * request_id is the only one marked REQUIRED, and start_time is the only INT64.
         */
        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(
                    LogStubServicePb.StartRequestLogRequest.class, "",
                    new ProtocolType.FieldType[]{
                            new ProtocolType.FieldType("request_id", "request_id", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("user_request_id", "user_request_id", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("", "", 3, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("app_id", "app_id", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("version_id", "version_id", 5, 4, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("nickname", "nickname", 6, 5, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("user_agent", "user_agent", 7, 6, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("host", "host", 8, 7, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("method", "method", 9, 8, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("resource", "resource", 10, 9, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("http_version", "http_version", 11, 10, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("start_time", "start_time", 12, 11, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("module", "module", 13, 12, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                    });
        }

        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(LogStubServicePb.StartRequestLogRequest.class, LogStubServicePb.StartRequestLogRequest.StaticHolder.protocolType, LogStubServicePbInternalDescriptors.class.getName(), new int[]{2});
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * request_id is written first and unconditionally as tag 10, so its empty default goes out
         * even when the bit is clear. The other tags follow in ascending order, each tag byte
         * being field << 3 | wire type: 96 is field 12 as a varint (12 << 3 | 0) and 106 is field
         * 13 length-delimited (13 << 3 | 2).
         */
        public void outputTo(ProtocolSink sink) {
            sink.putByte((byte) 10);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_id_));
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x2) != 0) {
                sink.putByte((byte) 18);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.user_request_id_));
            }

            if ((optional_0_ & 0x4) != 0) {
                sink.putByte((byte) 26);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.ip_));
            }

            if ((optional_0_ & 0x8) != 0) {
                sink.putByte((byte) 34);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.app_id_));
            }

            if ((optional_0_ & 0x10) != 0) {
                sink.putByte((byte) 42);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.version_id_));
            }

            if ((optional_0_ & 0x20) != 0) {
                sink.putByte((byte) 50);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.nickname_));
            }

            if ((optional_0_ & 0x40) != 0) {
                sink.putByte((byte) 58);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.user_agent_));
            }

            if ((optional_0_ & 0x80) != 0) {
                sink.putByte((byte) 66);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.host_));
            }

            if ((optional_0_ & 0x100) != 0) {
                sink.putByte((byte) 74);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.method_));
            }

            if ((optional_0_ & 0x200) != 0) {
                sink.putByte((byte) 82);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.resource_));
            }

            if ((optional_0_ & 0x400) != 0) {
                sink.putByte((byte) 90);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.http_version_));
            }

            if ((optional_0_ & 0x800) != 0) {
                sink.putByte((byte) 96);
                // start_time is the only varint field, so it skips the length prefix the strings
                // carry.
                sink.putVarLong(this.start_time_);
            }

            if ((optional_0_ & 0x1000) != 0) {
                sink.putByte((byte) 106);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.module_));
            }

            // Unknown tags come last, after module.
            if (this.uninterpreted != null) {
                this.uninterpreted.put(sink);
            }
        }

        /**
         * Each known tag stores the raw prefixed bytes, or for tag 96 a varint long, and ORs the
         * matching bit; a repeated tag overwrites, so the last occurrence wins.
         */
        public boolean merge(ProtocolSource source) {
            boolean success = true;
            int optional_0_ = this.optional_0_;
            readLoop:
            while (source.hasRemaining()) {
                int t = source.getVarInt();

                switch (t) {
                    case 10:
                        this.request_id_ = source.getPrefixedData();
                        optional_0_ |= 1;
                        break;

                    case 18:
                        this.user_request_id_ = source.getPrefixedData();
                        optional_0_ |= 2;
                        break;

                    case 26:
                        this.ip_ = source.getPrefixedData();
                        optional_0_ |= 4;
                        break;

                    case 34:
                        this.app_id_ = source.getPrefixedData();
                        optional_0_ |= 8;
                        break;

                    case 42:
                        this.version_id_ = source.getPrefixedData();
                        optional_0_ |= 16;
                        break;

                    case 50:
                        this.nickname_ = source.getPrefixedData();
                        optional_0_ |= 32;
                        break;

                    case 58:
                        this.user_agent_ = source.getPrefixedData();
                        optional_0_ |= 64;
                        break;

                    case 66:
                        this.host_ = source.getPrefixedData();
                        optional_0_ |= 128;
                        break;

                    case 74:
                        this.method_ = source.getPrefixedData();
                        optional_0_ |= 256;
                        break;

                    case 82:
                        this.resource_ = source.getPrefixedData();
                        optional_0_ |= 512;
                        break;

                    case 90:
                        this.http_version_ = source.getPrefixedData();
                        optional_0_ |= 1024;
                        break;

                    case 96:
                        // Read as a full 64-bit varint, matching putVarLong on output.
                        this.start_time_ = source.getVarLong();
                        optional_0_ |= 2048;
                        break;

                    case 106:
                        this.module_ = source.getPrefixedData();
                        optional_0_ |= 4096;
                        break;

                    // Field number 0 is invalid, so parsing stops with failure; bits for fields
                    // read so far are still stored.
                    case 0:
                        success = false;
                        break readLoop;

                    // Unmatched tags, including a known field number in an unexpected wire type,
                    // are kept verbatim for re-output.
                    default:
                        getUninterpretedForWrite().putBytes(t, source.getUninterpreted(t));
                }
            }

            this.optional_0_ = optional_0_;

            return success;
        }

        public StartRequestLogRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final StartRequestLogRequest getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared frozen default with overrides for all thirteen fields: clears are no-ops, and
         * every setter, including setStartTime, is refused.
         */
        public static final StartRequestLogRequest IMMUTABLE_DEFAULT_INSTANCE=new StartRequestLogRequest() {
            private static final long serialVersionUID = 1L;

            {
                super.freeze();
                super.makeImmutable();
            }

            public StartRequestLogRequest clearRequestId() {
                return this;
            }

            public StartRequestLogRequest setRequestIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setRequestId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setRequestId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearUserRequestId() {
                return this;
            }

            public StartRequestLogRequest setUserRequestIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setUserRequestId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setUserRequestId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearIp() {
                return this;
            }

            public StartRequestLogRequest setIpAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setIp(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setIp(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearAppId() {
                return this;
            }

            public StartRequestLogRequest setAppIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setAppId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setAppId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearVersionId() {
                return this;
            }

            public StartRequestLogRequest setVersionIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setVersionId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setVersionId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearNickname() {
                return this;
            }

            public StartRequestLogRequest setNicknameAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setNickname(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setNickname(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearUserAgent() {
                return this;
            }

            public StartRequestLogRequest setUserAgentAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setUserAgent(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setUserAgent(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearHost() {
                return this;
            }

            public StartRequestLogRequest setHostAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setHost(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setHost(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearMethod() {
                return this;
            }

            public StartRequestLogRequest setMethodAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setMethod(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setMethod(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearResource() {
                return this;
            }

            public StartRequestLogRequest setResourceAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setResource(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setResource(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearHttpVersion() {
                return this;
            }

            public StartRequestLogRequest setHttpVersionAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setHttpVersion(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setHttpVersion(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearStartTime() {
                return this;
            }

            public StartRequestLogRequest setStartTime(long x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest clearModule() {
                return this;
            }

            public StartRequestLogRequest setModuleAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setModule(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest setModule(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public StartRequestLogRequest mergeFrom(LogStubServicePb.StartRequestLogRequest x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            public LogStubServicePb.StartRequestLogRequest freeze() {
                return this;
            }

            public LogStubServicePb.StartRequestLogRequest unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean isFrozen() {
                return true;
            }
        };

        public Parser<StartRequestLogRequest> getParserForType() {
            return parser();
        }
        public static Parser<StartRequestLogRequest> parser() {
            return PARSER;
        }

        /**
         * Must follow IMMUTABLE_DEFAULT_INSTANCE in source order so that the default already
         * exists when the adapter is built.
         */
        private static final Parser<StartRequestLogRequest> PARSER =
                new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field numbers; each equals its tag byte shifted right by three, for example khost 8 and
         * byte 66.
         */
        public static final int krequest_id = 1;
        public static final int kuser_request_id = 2;
        public static final int kip = 3;
        public static final int kapp_id = 4;
        public static final int kversion_id = 5;
        public static final int knickname = 6;
        public static final int kuser_agent = 7;
        public static final int khost = 8;
        public static final int kmethod = 9;
        public static final int kresource = 10;
        public static final int khttp_version = 11;
        public static final int kstart_time = 12;
        public static final int kmodule = 13;

        /**
         * Fourteen slots, for tag numbers 0 through 13, so text[n] names field n directly.
         */
        public static final String[] text = new String[14];
        public static final int[] types;

        static {

            text[0] = "ErrorCode";
            text[1] = "request_id";
            text[2] = "user_request_id";
            text[3] = "";
            text[4] = "app_id";
            text[5] = "version_id";
            text[6] = "nickname";
            text[7] = "user_agent";
            text[8] = "host";
            text[9] = "method";
            text[10] = "resource";
            text[11] = "http_version";
            text[12] = "start_time";
            text[13] = "module";

            // Every slot from 0 to 13 is assigned below, so none keeps the fill value.
            types = new int[14];
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
            types[3] = 2;
            types[4] = 2;
            types[5] = 2;
            types[6] = 2;
            types[7] = 2;
            types[8] = 2;
            types[9] = 2;
            types[10] = 2;
            types[11] = 2;
            // Slot 12 is 0 because start_time is the only varint; the string slots hold 2,
            // length-delimited.
            types[12] = 0;
            types[13] = 2;
        }

        /**
         * Passes each of the twelve string fields through freezeString and stores the result;
         * start_time is a primitive and needs no step.
         */
        public StartRequestLogRequest freeze() {

            this.request_id_ = ProtocolSupport.freezeString(this.request_id_);

            this.user_request_id_ = ProtocolSupport.freezeString(this.user_request_id_);

            this.ip_ = ProtocolSupport.freezeString(this.ip_);

            this.app_id_ = ProtocolSupport.freezeString(this.app_id_);

            this.version_id_ = ProtocolSupport.freezeString(this.version_id_);

            this.nickname_ = ProtocolSupport.freezeString(this.nickname_);

            this.user_agent_ = ProtocolSupport.freezeString(this.user_agent_);

            this.host_ = ProtocolSupport.freezeString(this.host_);

            this.method_ = ProtocolSupport.freezeString(this.method_);

            this.resource_ = ProtocolSupport.freezeString(this.resource_);

            this.http_version_ = ProtocolSupport.freezeString(this.http_version_);

            this.module_ = ProtocolSupport.freezeString(this.module_);

            return this;
        }

        public UninterpretedTags getUninterpretedForWrite() {
            if (this.uninterpreted == null) {
                this.uninterpreted = new UninterpretedTags();
            }
            return this.uninterpreted;
        }

        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.api.logservice.proto2api.LogStubServicePb$StartRequestLogRequest";
        }

        public static final String style = "";
        public static final String style_content_type = "";
    }

    /**
     * Request closing a request log: required request_id (tag 1, bit 0x1) and status (tag 2, bit
     * 0x2), plus optional response_size (tag 3, bit 0x4). isInitialized demands both required
     * bits, and outputTo always writes both.
     */
    public static  class EndRequestLogRequest extends ProtocolMessage<EndRequestLogRequest> {
        private static final long serialVersionUID = 1L;
        private volatile Object request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        /**
         * Primitive, so an unset status reads as 0 and is still written as 0 by outputTo.
         */
        private int status_ = 0;

        /**
         * Primitive optional; 0 when unset, with hasResponseSize telling the cases apart.
         */
        private int response_size_ = 0;

        private UninterpretedTags uninterpreted;
        /**
         * Presence word: 0x1 request_id, 0x2 status, 0x4 response_size.
         */
        private int optional_0_;

        /**
         * Bytes-only mode hands back the stored array itself; otherwise a String value is encoded
         * once and the bytes kept.
         */
        public final byte[] getRequestIdAsBytes() {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return (byte[]) (byte[]) this.request_id_;
            }
            byte[] x = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = x;
            return x;
        }

        public final boolean hasRequestId() {
            return (this.optional_0_ & 0x1) != 0;
        }

        public EndRequestLogRequest clearRequestId() {
            // -2 is ~1, clearing request_id's bit and leaving the message uninitialized.
            this.optional_0_ &= -2;
            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public EndRequestLogRequest setRequestIdAsBytes(byte[] x) {
            this.optional_0_ |= 1;
            this.request_id_ = x;
            return this;
        }

        /**
         * Decodes on demand and caches the String only for valid UTF-8 outside bytes-only mode.
         */
        public final String getRequestId() {
            Object obj = this.request_id_;

            if ((obj instanceof String)) {
                return (String) obj;
            }
            byte[] b = (byte[]) obj;
            String s = ProtocolSupport.toStringUtf8(b);
            if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(b))) {
                this.request_id_ = s;
            }
            return s;
        }

        /**
         * Refuses null and, in bytes-only mode, stores encoded bytes so the byte getters can cast.
         */
        public EndRequestLogRequest setRequestId(String x) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                this.request_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                this.request_id_ = x;
            }
            return this;
        }

        public final String getRequestId(Charset cs) {
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) (byte[]) this.request_id_, cs);
            }

            byte[] b = ProtocolSupport.stringAsUtf8Bytes(this.request_id_);
            this.request_id_ = b;

            return ProtocolSupport.toString(b, cs);
        }

        public EndRequestLogRequest setRequestId(String x, Charset cs) {
            if (x == null) {
                throw new NullPointerException();
            }
            this.optional_0_ |= 1;
            this.request_id_ = ProtocolSupport.toBytes(x, cs);
            return this;
        }

        public final int getStatus() {
            return this.status_;
        }

        public final boolean hasStatus() {
            return (this.optional_0_ & 0x2) != 0;
        }

        public EndRequestLogRequest clearStatus() {
            // -3 is ~0x2; clearing status also makes isInitialized false.
            this.optional_0_ &= -3;
            this.status_ = 0;
            return this;
        }

        /**
         * No range check: any int is accepted, and negative values are written as 10-byte varints.
         */
        public EndRequestLogRequest setStatus(int x) {
            this.optional_0_ |= 2;
            this.status_ = x;
            return this;
        }

        public final int getResponseSize() {
            return this.response_size_;
        }

        public final boolean hasResponseSize() {
            return (this.optional_0_ & 0x4) != 0;
        }

        public EndRequestLogRequest clearResponseSize() {
            // -5 is ~0x4, clearing only response_size's bit.
            this.optional_0_ &= -5;
            this.response_size_ = 0;
            return this;
        }

        public EndRequestLogRequest setResponseSize(int x) {
            this.optional_0_ |= 4;
            this.response_size_ = x;
            return this;
        }

        /**
         * Overwrites each field that is present in x and keeps the rest. request_id is taken by
         * reference, and the ints are copied by value.
         */
        public EndRequestLogRequest mergeFrom(EndRequestLogRequest x) {
            assert x != this;

            int x_optional_0_ = x.optional_0_;
            int optional_0_ = this.optional_0_;
            int newOptional_0_ = optional_0_;
            if ((x_optional_0_ & 0x1) != 0) {
                newOptional_0_ |= 0x1;
                this.request_id_ = x.request_id_;
            }

            if ((x_optional_0_ & 0x2) != 0) {
                newOptional_0_ |= 0x2;
                this.status_ = x.status_;
            }

            if ((x_optional_0_ & 0x4) != 0) {
                newOptional_0_ |= 0x4;
                this.response_size_ = x.response_size_;
            }

            if (x.uninterpreted != null) {
                getUninterpretedForWrite().putAll(x.uninterpreted);
            }
            this.optional_0_ = newOptional_0_;

            return this;
        }

        public boolean equalsIgnoreUninterpreted(EndRequestLogRequest x) {
            return equals(x, true);
        }

        public boolean equals(EndRequestLogRequest x) {
            return equals(x, false);
        }

        /**
         * Compares the presence words, then request_id through stringEquals and the two ints by
         * value, each only where its bit is set.
         */
        public boolean equals(EndRequestLogRequest x, boolean ignoreUninterpreted) {
            if (x == null)
                return false;
            if (x == this) {
                return true;
            }
            int optional_0_ = this.optional_0_;
            if (optional_0_ != x.optional_0_) {
                return false;
            }

            if (((optional_0_ & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.request_id_, x.request_id_))) {
                return false;
            }

            if (((optional_0_ & 0x2) != 0) && (this.status_ != x.status_)) {
                return false;
            }

            if (((optional_0_ & 0x4) != 0) && (this.response_size_ != x.response_size_)) {
                return false;
            }

            return (ignoreUninterpreted) || (UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted));
        }

        public boolean equals(Object x) {
            return ((x instanceof EndRequestLogRequest)) && (equals((EndRequestLogRequest) x));
        }

        /**
         * Each int enters the hash as its own value, and -113 stands in when it is absent.
         */
        public int hashCode() {
            int h = 241035152;
            int optional_0_ = this.optional_0_;

            h = h * 31 + (((optional_0_ & 0x1) != 0) ? ProtocolSupport.stringHashCode(this.request_id_) : -113);

            h = h * 31 + (((optional_0_ & 0x2) != 0) ? this.status_ : -113);

            h = h * 31 + (((optional_0_ & 0x4) != 0) ? this.response_size_ : -113);

            if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
                h = h * 31 + this.uninterpreted.hashCode();
            }
            return h;
        }

        /**
         * Masking with 0x3 and comparing to 3 requires both bits: bits 0x1 alone give 1 and fail,
         * while 0x7 gives 3 and passes.
         */
        public boolean isInitialized() {
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x3) != 3) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 2 for the tag bytes of the two required fields, which outputTo always writes.
         * status is sized with varLongSize because it is written with putVarLong, so a negative
         * status costs 10 bytes.
         */
        public int encodingSize() {
            int res = 2;
            res += ProtocolSupport.stringEncodingSize(this.request_id_);
            res += Protocol.varLongSize(this.status_);
            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x4) != 0) {
                res++;
                res += Protocol.varLongSize(this.response_size_);
            }

            if (this.uninterpreted != null) {
                res += this.uninterpreted.encodingSize();
            }
            return res;
        }

        /**
         * 28 is 6 for request_id's tag and widest length prefix, plus 11 each for status and
         * response_size (a tag byte and up to 10 varint bytes). Both ints are always counted,
         * which is why no bit test appears.
         */
        public int maxEncodingSize() {
            int res = 28;
            res += ProtocolSupport.stringAsUtf8Bytes(this.request_id_).length;
            if (this.uninterpreted != null) {
                res += this.uninterpreted.maxEncodingSize();
            }
            return res;
        }

        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        protected EndRequestLogRequest internalClear() {
            this.optional_0_ = 0;

            this.request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

            this.status_ = 0;

            this.response_size_ = 0;

            this.uninterpreted = null;
            return this;
        }

        public EndRequestLogRequest newInstance() {
            return new EndRequestLogRequest();
        }

        public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
        }

        private static final class StaticHolder {
            private static final ProtocolType protocolType = ProtocolType.newProtocolType(
                    LogStubServicePb.EndRequestLogRequest.class, "",
                    new ProtocolType.FieldType[]{
                            new ProtocolType.FieldType("request_id", "request_id", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("status", "status", 2, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("response_size", "response_size", 3, 2, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL)
                    });
        }

        protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        private static class FieldAccessorTableHolder {
            private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(LogStubServicePb.EndRequestLogRequest.class, LogStubServicePb.EndRequestLogRequest.StaticHolder.protocolType, LogStubServicePbInternalDescriptors.class.getName(), new int[]{3});
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        /**
         * Tag 16 is field 2 as a varint (2 << 3 | 0) and 24 is field 3 as a varint. request_id and
         * status are written even with their bits clear, using their current values.
         */
        public void outputTo(ProtocolSink sink) {
            sink.putByte((byte) 10);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_id_));
            sink.putByte((byte) 16);
            sink.putVarLong(this.status_);

            int optional_0_ = this.optional_0_;
            if ((optional_0_ & 0x4) != 0) {
                sink.putByte((byte) 24);
                sink.putVarLong(this.response_size_);
            }

            if (this.uninterpreted != null) {
                this.uninterpreted.put(sink);
            }
        }

        /**
         * Tags 16 and 24 are read with getVarInt into int fields; the last occurrence of each
         * wins.
         */
        public boolean merge(ProtocolSource source) {
            boolean success = true;
            int optional_0_ = this.optional_0_;
            readLoop:
            while (source.hasRemaining()) {
                int t = source.getVarInt();

                switch (t) {
                    case 10:
                        this.request_id_ = source.getPrefixedData();
                        optional_0_ |= 1;
                        break;

                    case 16:
                        this.status_ = source.getVarInt();
                        optional_0_ |= 2;
                        break;

                    case 24:
                        this.response_size_ = source.getVarInt();
                        optional_0_ |= 4;
                        break;

                    // Field number 0 is invalid; parsing stops with failure, and the bits gathered
                    // so far are kept.
                    case 0:
                        success = false;
                        break readLoop;

                    default:
                        getUninterpretedForWrite().putBytes(t, source.getUninterpreted(t));
                }
            }

            this.optional_0_ = optional_0_;

            return success;
        }

        public EndRequestLogRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static final EndRequestLogRequest getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        /**
         * Shared frozen default: clears are no-ops, and setters for all three fields, merging and
         * unfreezing are refused.
         */
        public static final EndRequestLogRequest IMMUTABLE_DEFAULT_INSTANCE=new EndRequestLogRequest() {
            private static final long serialVersionUID = 1L;

            {
                super.freeze();
                super.makeImmutable();
            }

            public EndRequestLogRequest clearRequestId() {
                return this;
            }

            public EndRequestLogRequest setRequestIdAsBytes(byte[] x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public EndRequestLogRequest setRequestId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public EndRequestLogRequest setRequestId(String x, Charset cs) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public EndRequestLogRequest clearStatus() {
                return this;
            }

            public EndRequestLogRequest setStatus(int x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public EndRequestLogRequest clearResponseSize() {
                return this;
            }

            public EndRequestLogRequest setResponseSize(int x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public EndRequestLogRequest mergeFrom(LogStubServicePb.EndRequestLogRequest x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean merge(ProtocolSource source) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            public LogStubServicePb.EndRequestLogRequest freeze() {
                return this;
            }

            public LogStubServicePb.EndRequestLogRequest unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            public boolean isFrozen() {
                return true;
            }
        };

        public Parser<EndRequestLogRequest> getParserForType() {
            return parser();
        }
        public static Parser<EndRequestLogRequest> parser() {
            return PARSER;
        }

        private static final Parser<EndRequestLogRequest> PARSER =
                new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field numbers matching tag bytes 10, 16 and 24 shifted right by three.
         */
        public static final int krequest_id = 1;
        public static final int kstatus = 2;
        public static final int kresponse_size = 3;

        public static final String[] text = new String[4];
        public static final int[] types;

        static {

            text[0] = "ErrorCode";
            text[1] = "request_id";
            text[2] = "status";
            text[3] = "response_size";

            // Slot 1 holds 2 (length-delimited string), while slots 2 and 3 hold 0, the varint
            // wire type of both ints.
            types = new int[4];
            Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 0;
            types[3] = 0;
        }

        /**
         * Only request_id can change form, so it is the only field passed through freezeString.
         */
        public EndRequestLogRequest freeze() {

            this.request_id_ = ProtocolSupport.freezeString(this.request_id_);

            return this;
        }

        public UninterpretedTags getUninterpretedForWrite() {
            if (this.uninterpreted == null) {
                this.uninterpreted = new UninterpretedTags();
            }
            return this.uninterpreted;
        }

        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.api.logservice.proto2api.LogStubServicePb$EndRequestLogRequest";
        }

        public static final String style = "";
        public static final String style_content_type = "";
    }

    /**
     * RPC1 bindings for the service registered as LogStubService. It provides client stubs built
     * from RpcStubParameters, handler registration for callback-style and blocking
     * implementations, and per-method server settings.
     */
    public static final class LogStubService {
        private LogStubService() {
        }

        /**
         * Declares no streaming calls.
         */
        public static enum Streams {
        }

        /**
         * The four calls. Every stub here passes Method.class to its base constructor, and
         * BaseStub uses the constants to build one RPC prototype per call.
         */
        public static enum Method {
            AddRequestInfo,
            AddAppLogLine,
            EndRequestLog,
            StartRequestLog;
        }

        /**
         * volatile so a filter installed by setStubCreationFilter is seen by stubs created later
         * on any thread. Stubs already built keep the parameters they were filtered with.
         */
        private static volatile StubCreationFilter stubCreationFilter_ = new DefaultStubCreationFilter();

        /**
         * Passing null restores a fresh default filter, so the field is never null.
         */
        public static void setStubCreationFilter(StubCreationFilter filter) {
            stubCreationFilter_ = filter == null ? new DefaultStubCreationFilter() : filter;
        }

        /**
         * Generic factory. It produces a SimpleStub from filtered parameters, which exposes none
         * of the typed call methods.
         */
        private static final RpcStubFactory stubFactory_ = new RpcStubFactory() {
            public com.google.net.rpc.RpcStub newRpcStub(com.google.net.rpc.RpcStubParameters params) {
                return new LogStubServicePb.LogStubService.SimpleStub(LogStubServicePb.LogStubService.stubCreationFilter_.filterStubParameters("LogStubService", params));
            }
        };

        public static RpcStubFactory stubFactory() {
            return stubFactory_;
        }

        /**
         * Computes each call's full method name and RPC prototype once per stub instance. These
         * field initializers run after the super constructor, so makeFullMethodName already sees
         * the service name.
         */
        private static class BaseStub extends Rpc1CompatibilityStub {
            protected BaseStub(com.google.net.rpc.RpcStubParameters params) {
                super("LogStubService", params, Method.class);
            }

            protected final String AddRequestInfo_method_ = makeFullMethodName("AddRequestInfo");
            protected final RPC AddRequestInfo_parameters_ = newRpcPrototype(Method.AddRequestInfo);
            protected final String AddAppLogLine_method_ = makeFullMethodName("AddAppLogLine");
            protected final RPC AddAppLogLine_parameters_ = newRpcPrototype(Method.AddAppLogLine);
            protected final String EndRequestLog_method_ = makeFullMethodName("EndRequestLog");
            protected final RPC EndRequestLog_parameters_ = newRpcPrototype(Method.EndRequestLog);
            protected final String StartRequestLog_method_ = makeFullMethodName("StartRequestLog");
            protected final RPC StartRequestLog_parameters_ = newRpcPrototype(Method.StartRequestLog);
        }

        /**
         * Untyped stub used only by stubFactory_; it skips the prototypes that BaseStub computes.
         */
        private static class SimpleStub extends Rpc1CompatibilityStub {
            public SimpleStub(com.google.net.rpc.RpcStubParameters params) {
                super("LogStubService", params, Method.class);
            }
        }

        /**
         * Package-private constructor; client code obtains instances through newBlockingStub,
         * which applies the creation filter.
         */
        public static class BlockingStub extends LogStubServicePb.LogStubService.BaseStub implements LogStubServicePb.LogStubService.BlockingInterface {
            BlockingStub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            /**
             * Allocates a fresh reply for each call. startBlockingRpc fills it before returning,
             * and this method hands back that same object. The call name and the apphosting
             * package go along with the precomputed full name and prototype.
             */
            public ApiBasePb.VoidProto addRequestInfo(RPC rpc, LogStubServicePb.AddRequestInfoRequest req) throws com.google.net.rpc.RpcException {
                ApiBasePb.VoidProto reply = new ApiBasePb.VoidProto();
                startBlockingRpc(rpc, this.AddRequestInfo_method_, "AddRequestInfo", "apphosting", req, reply, this.AddRequestInfo_parameters_);
                return reply;
            }

            public ApiBasePb.VoidProto addAppLogLine(RPC rpc, LogStubServicePb.AddAppLogLineRequest req) throws com.google.net.rpc.RpcException {
                ApiBasePb.VoidProto reply = new ApiBasePb.VoidProto();
                startBlockingRpc(rpc, this.AddAppLogLine_method_, "AddAppLogLine", "apphosting", req, reply, this.AddAppLogLine_parameters_);
                return reply;
            }

            public ApiBasePb.VoidProto endRequestLog(RPC rpc, LogStubServicePb.EndRequestLogRequest req) throws com.google.net.rpc.RpcException {
                ApiBasePb.VoidProto reply = new ApiBasePb.VoidProto();
                startBlockingRpc(rpc, this.EndRequestLog_method_, "EndRequestLog", "apphosting", req, reply, this.EndRequestLog_parameters_);
                return reply;
            }

            public ApiBasePb.VoidProto startRequestLog(RPC rpc, LogStubServicePb.StartRequestLogRequest req) throws com.google.net.rpc.RpcException {
                ApiBasePb.VoidProto reply = new ApiBasePb.VoidProto();
                startBlockingRpc(rpc, this.StartRequestLog_method_, "StartRequestLog", "apphosting", req, reply, this.StartRequestLog_parameters_);
                return reply;
            }
        }

        /**
         * Runs the parameters through the current creation filter before building the stub.
         */
        public static LogStubServicePb.LogStubService.BlockingStub newBlockingStub(com.google.net.rpc.RpcStubParameters params) {
            return new LogStubServicePb.LogStubService.BlockingStub(stubCreationFilter_.filterStubParameters("LogStubService", params));
        }

        /**
         * Default blocking server. Each method throws the exception built by
         * blockingServiceNotImplemented, so a subclass overrides only the calls it supports.
         */
        public static class BaseBlockingImpl implements LogStubServicePb.LogStubService.BlockingInterface {
            public ApiBasePb.VoidProto addRequestInfo(RPC rpc, LogStubServicePb.AddRequestInfoRequest req) throws com.google.net.rpc.RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            public ApiBasePb.VoidProto addAppLogLine(RPC rpc, LogStubServicePb.AddAppLogLineRequest req) throws com.google.net.rpc.RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            public ApiBasePb.VoidProto endRequestLog(RPC rpc, LogStubServicePb.EndRequestLogRequest req) throws com.google.net.rpc.RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }

            public ApiBasePb.VoidProto startRequestLog(RPC rpc, LogStubServicePb.StartRequestLogRequest req) throws com.google.net.rpc.RpcException {
                throw com.google.net.rpc.impl.RpcUtil.blockingServiceNotImplemented(rpc);
            }
        }

        /**
         * Blocking server and client contract: each call takes the RPC context and request and
         * returns the reply.
         */
        public static interface BlockingInterface extends RpcInterface {
            public abstract ApiBasePb.VoidProto addRequestInfo(RPC paramRPC, LogStubServicePb.AddRequestInfoRequest paramAddRequestInfoRequest) throws com.google.net.rpc.RpcException;

            public abstract ApiBasePb.VoidProto addAppLogLine(RPC paramRPC, LogStubServicePb.AddAppLogLineRequest paramAddAppLogLineRequest) throws com.google.net.rpc.RpcException;

            public abstract ApiBasePb.VoidProto endRequestLog(RPC paramRPC, LogStubServicePb.EndRequestLogRequest paramEndRequestLogRequest) throws com.google.net.rpc.RpcException;

            public abstract ApiBasePb.VoidProto startRequestLog(RPC paramRPC, LogStubServicePb.StartRequestLogRequest paramStartRequestLogRequest) throws com.google.net.rpc.RpcException;
        }

        /**
         * Extends BlockingStub, so one object offers both the blocking calls and these callback
         * variants.
         */
        public static class Stub extends LogStubServicePb.LogStubService.BlockingStub implements LogStubServicePb.LogStubService.Interface {
            Stub(com.google.net.rpc.RpcStubParameters params) {
                super(params);
            }

            /**
             * Returns without waiting. The caller supplies the reply object, which the RPC layer
             * fills, and the callback cb.
             */
            public void addRequestInfo(RPC rpc, LogStubServicePb.AddRequestInfoRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, this.AddRequestInfo_method_, "AddRequestInfo", "apphosting", req, reply, cb, this.AddRequestInfo_parameters_);
            }

            public void addAppLogLine(RPC rpc, LogStubServicePb.AddAppLogLineRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, this.AddAppLogLine_method_, "AddAppLogLine", "apphosting", req, reply, cb, this.AddAppLogLine_parameters_);
            }

            public void endRequestLog(RPC rpc, LogStubServicePb.EndRequestLogRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, this.EndRequestLog_method_, "EndRequestLog", "apphosting", req, reply, cb, this.EndRequestLog_parameters_);
            }

            public void startRequestLog(RPC rpc, LogStubServicePb.StartRequestLogRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                startNonBlockingRpc(rpc, this.StartRequestLog_method_, "StartRequestLog", "apphosting", req, reply, cb, this.StartRequestLog_parameters_);
            }
        }

        /**
         * Filters the parameters the same way as newBlockingStub.
         */
        public static LogStubServicePb.LogStubService.Stub newStub(com.google.net.rpc.RpcStubParameters params) {
            return new LogStubServicePb.LogStubService.Stub(stubCreationFilter_.filterStubParameters("LogStubService", params));
        }

        /**
         * Default callback-style server that reports "not implemented" through the call's callback
         * rather than throwing.
         */
        public static class BaseImpl implements LogStubServicePb.LogStubService.Interface {
            public void addRequestInfo(RPC rpc, LogStubServicePb.AddRequestInfoRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            public void addAppLogLine(RPC rpc, LogStubServicePb.AddAppLogLineRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            public void endRequestLog(RPC rpc, LogStubServicePb.EndRequestLogRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }

            public void startRequestLog(RPC rpc, LogStubServicePb.StartRequestLogRequest req, ApiBasePb.VoidProto reply, com.google.net.rpc.RpcCallback cb) {
                com.google.net.rpc.impl.RpcUtil.serviceNotImplemented(rpc, cb);
            }
        }

        /**
         * Export is deferred: the anonymous RpcService registers handlers only when the framework
         * calls export with a registry.
         */
        public static RpcService newService(LogStubServicePb.LogStubService.Interface impl) {
            return new RpcService() {
                @Override
                protected RpcServerConfig export(RpcHandlerRegistry registry) {
                    return LogStubServicePb.LogStubService.exportService(impl, registry);
                }
            };
        }

        /**
         * Registers with a fresh default-named ServerConfig and returns it, so per-method settings
         * can still be adjusted on the returned object.
         */
        public static ServerConfig exportService(LogStubServicePb.LogStubService.Interface service, RpcHandlerRegistry registry) {
            ServerConfig config = new ServerConfig();
            exportServiceUsingConfig(service, registry, config);
            return config;
        }

        /**
         * Registers one handler per call under config.serviceName(). Each gets fresh request and
         * VoidProto prototypes and that call's RpcServerParameters, so settings on config apply
         * per call. Each handler casts the RPC's decoded request and response to the call's types
         * and passes rpc.internalCallback() to the implementation.
         */
        public static void exportServiceUsingConfig(final LogStubServicePb.LogStubService.Interface service, RpcHandlerRegistry registry, LogStubServicePb.LogStubService.ServerConfig config) {
            registry.registerHandler(config.serviceName(), "AddRequestInfo", new LogStubServicePb.AddRequestInfoRequest(), new ApiBasePb.VoidProto(), null, config.AddRequestInfo_parameters_, new ApplicationHandler() {
                public void handleRequest(RPC rpc) {
                    service.addRequestInfo(rpc, (LogStubServicePb.AddRequestInfoRequest) rpc.internalRequest(), (ApiBasePb.VoidProto) rpc.internalResponse(), rpc.internalCallback());
                }
            });
            registry.registerHandler(config.serviceName(), "AddAppLogLine", new LogStubServicePb.AddAppLogLineRequest(), new ApiBasePb.VoidProto(), null, config.AddAppLogLine_parameters_, new ApplicationHandler() {
                public void handleRequest(RPC rpc) {
                    service.addAppLogLine(rpc, (LogStubServicePb.AddAppLogLineRequest) rpc.internalRequest(), (ApiBasePb.VoidProto) rpc.internalResponse(), rpc.internalCallback());
                }
            });
            registry.registerHandler(config.serviceName(), "EndRequestLog", new LogStubServicePb.EndRequestLogRequest(), new ApiBasePb.VoidProto(), null, config.EndRequestLog_parameters_, new ApplicationHandler() {
                public void handleRequest(RPC rpc) {
                    service.endRequestLog(rpc, (LogStubServicePb.EndRequestLogRequest) rpc.internalRequest(), (ApiBasePb.VoidProto) rpc.internalResponse(), rpc.internalCallback());
                }
            });
            registry.registerHandler(config.serviceName(), "StartRequestLog", new LogStubServicePb.StartRequestLogRequest(), new ApiBasePb.VoidProto(), null, config.StartRequestLog_parameters_, new ApplicationHandler() {
                public void handleRequest(RPC rpc) {
                    service.startRequestLog(rpc, (LogStubServicePb.StartRequestLogRequest) rpc.internalRequest(), (ApiBasePb.VoidProto) rpc.internalResponse(), rpc.internalCallback());
                }
            });
        }

        /**
         * Same as the registry form, but targets an RPC3 server builder through a compatibility
         * registry.
         */
        public static ServerConfig exportService(LogStubServicePb.LogStubService.Interface service, RpcServer.Builder builder) {
            ServerConfig config = new ServerConfig();
            exportServiceUsingConfig(service, builder, config);
            return config;
        }

        /**
         * Builds an Rpc1HandlerRegistry named after the config, fills it through the registry
         * overload, then adds it to the builder. The registry must be complete before addService
         * receives it.
         */
        public static void exportServiceUsingConfig(LogStubServicePb.LogStubService.Interface service, RpcServer.Builder builder, LogStubServicePb.LogStubService.ServerConfig config) {
            Rpc1HandlerRegistry registry = new Rpc1HandlerRegistry(config.serviceName());
            exportServiceUsingConfig(service, registry, config);
            builder.addService(registry);
        }

        /**
         * Deferred blocking export, mirroring newService.
         */
        public static RpcService newBlockingService(LogStubServicePb.LogStubService.BlockingInterface impl) {
            return new RpcService() {
                @Override
                protected RpcServerConfig export(RpcHandlerRegistry registry) {
                    return LogStubServicePb.LogStubService.exportBlockingService(impl, registry);
                }
            };
        }

        /**
         * Creates the default-named config, registers the blocking handlers and returns the
         * config.
         */
        public static ServerConfig exportBlockingService(LogStubServicePb.LogStubService.BlockingInterface service, RpcHandlerRegistry registry) {
            ServerConfig config = new ServerConfig();
            exportBlockingServiceUsingConfig(service, registry, config);
            return config;
        }

        /**
         * Same registration as exportServiceUsingConfig, but each handler returns the
         * implementation's reply instead of passing a callback and response object.
         */
        public static void exportBlockingServiceUsingConfig(final LogStubServicePb.LogStubService.BlockingInterface service, RpcHandlerRegistry registry, LogStubServicePb.LogStubService.ServerConfig config) {
            registry.registerHandler(config.serviceName(), "AddRequestInfo", new LogStubServicePb.AddRequestInfoRequest(), new ApiBasePb.VoidProto(), null, config.AddRequestInfo_parameters_, new BlockingApplicationHandler() {
                public ApiBasePb.VoidProto handleBlockingRequest(RPC rpc) throws com.google.net.rpc.RpcException {
                    return service.addRequestInfo(rpc, (LogStubServicePb.AddRequestInfoRequest) rpc.internalRequest());
                }
            });
            registry.registerHandler(config.serviceName(), "AddAppLogLine", new LogStubServicePb.AddAppLogLineRequest(), new ApiBasePb.VoidProto(), null, config.AddAppLogLine_parameters_, new BlockingApplicationHandler() {
                public ApiBasePb.VoidProto handleBlockingRequest(RPC rpc) throws com.google.net.rpc.RpcException {
                    return service.addAppLogLine(rpc, (LogStubServicePb.AddAppLogLineRequest) rpc.internalRequest());
                }
            });
            registry.registerHandler(config.serviceName(), "EndRequestLog", new LogStubServicePb.EndRequestLogRequest(), new ApiBasePb.VoidProto(), null, config.EndRequestLog_parameters_, new BlockingApplicationHandler() {
                public ApiBasePb.VoidProto handleBlockingRequest(RPC rpc) throws com.google.net.rpc.RpcException {
                    return service.endRequestLog(rpc, (LogStubServicePb.EndRequestLogRequest) rpc.internalRequest());
                }
            });
            registry.registerHandler(config.serviceName(), "StartRequestLog", new LogStubServicePb.StartRequestLogRequest(), new ApiBasePb.VoidProto(), null, config.StartRequestLog_parameters_, new BlockingApplicationHandler() {
                public ApiBasePb.VoidProto handleBlockingRequest(RPC rpc) throws com.google.net.rpc.RpcException {
                    return service.startRequestLog(rpc, (LogStubServicePb.StartRequestLogRequest) rpc.internalRequest());
                }
            });
        }

        public static ServerConfig exportBlockingService(LogStubServicePb.LogStubService.BlockingInterface service, RpcServer.Builder builder) {
            ServerConfig config = new ServerConfig();
            exportBlockingServiceUsingConfig(service, builder, config);
            return config;
        }

        /**
         * Wraps the blocking handlers in a compatibility registry and hands it to the RPC3
         * builder.
         */
        public static void exportBlockingServiceUsingConfig(LogStubServicePb.LogStubService.BlockingInterface service, RpcServer.Builder builder, LogStubServicePb.LogStubService.ServerConfig config) {
            Rpc1HandlerRegistry registry = new Rpc1HandlerRegistry(config.serviceName());
            exportBlockingServiceUsingConfig(service, registry, config);
            builder.addService(registry);
        }

        /**
         * Callback-style server contract: the implementation fills the given reply and completes
         * the call through the callback.
         */
        public static interface Interface extends RpcInterface {
            public abstract void addRequestInfo(RPC paramRPC, LogStubServicePb.AddRequestInfoRequest paramAddRequestInfoRequest, ApiBasePb.VoidProto paramVoidProto, com.google.net.rpc.RpcCallback paramRpcCallback);

            public abstract void addAppLogLine(RPC paramRPC, LogStubServicePb.AddAppLogLineRequest paramAddAppLogLineRequest, ApiBasePb.VoidProto paramVoidProto, com.google.net.rpc.RpcCallback paramRpcCallback);

            public abstract void endRequestLog(RPC paramRPC, LogStubServicePb.EndRequestLogRequest paramEndRequestLogRequest, ApiBasePb.VoidProto paramVoidProto, com.google.net.rpc.RpcCallback paramRpcCallback);

            public abstract void startRequestLog(RPC paramRPC, LogStubServicePb.StartRequestLogRequest paramStartRequestLogRequest, ApiBasePb.VoidProto paramVoidProto, com.google.net.rpc.RpcCallback paramRpcCallback);
        }

        /**
         * Holds one RpcServerParameters object per call. The export methods pass these objects to
         * registerHandler, so each call can be tuned on its own.
         */
        public static final class ServerConfig extends RpcServerConfig {
            final RpcServerParameters AddRequestInfo_parameters_ = new RpcServerParameters();
            final RpcServerParameters AddAppLogLine_parameters_ = new RpcServerParameters();
            final RpcServerParameters EndRequestLog_parameters_ = new RpcServerParameters();
            final RpcServerParameters StartRequestLog_parameters_ = new RpcServerParameters();

            /**
             * Uses LogStubService, the same literal name the stubs and unexport use.
             */
            public ServerConfig() {
                this("LogStubService");
            }

            public ServerConfig(String serviceName) {
                super(serviceName);
            }

            /**
             * Convenience that applies one executor to all four calls by delegating to each
             * per-call setter.
             */
            public void setRpcRunner(Executor runner) {
                setRpcRunner_AddRequestInfo(runner);
                setRpcRunner_AddAppLogLine(runner);
                setRpcRunner_EndRequestLog(runner);
                setRpcRunner_StartRequestLog(runner);
            }

            public void setRpcRunner_AddRequestInfo(Executor runner) {
                this.AddRequestInfo_parameters_.setRpcRunner(runner);
            }

            public void setRpcRunner_AddAppLogLine(Executor runner) {
                this.AddAppLogLine_parameters_.setRpcRunner(runner);
            }

            public void setRpcRunner_EndRequestLog(Executor runner) {
                this.EndRequestLog_parameters_.setRpcRunner(runner);
            }

            public void setRpcRunner_StartRequestLog(Executor runner) {
                this.StartRequestLog_parameters_.setRpcRunner(runner);
            }

            /**
             * The server-logging, security-label, security-level and cancel-callback setters below
             * each write a single call's parameters and leave the other three calls unchanged.
             */
            public void setServerLogging_AddRequestInfo(int value) {
                this.AddRequestInfo_parameters_.setServerLogging(value);
            }

            public void setServerLogging_AddAppLogLine(int value) {
                this.AddAppLogLine_parameters_.setServerLogging(value);
            }

            public void setServerLogging_EndRequestLog(int value) {
                this.EndRequestLog_parameters_.setServerLogging(value);
            }

            public void setServerLogging_StartRequestLog(int value) {
                this.StartRequestLog_parameters_.setServerLogging(value);
            }

            public void setSecurityLabel_AddRequestInfo(String value) {
                this.AddRequestInfo_parameters_.setSecurityLabel(value);
            }

            public void setSecurityLabel_AddAppLogLine(String value) {
                this.AddAppLogLine_parameters_.setSecurityLabel(value);
            }

            public void setSecurityLabel_EndRequestLog(String value) {
                this.EndRequestLog_parameters_.setSecurityLabel(value);
            }

            public void setSecurityLabel_StartRequestLog(String value) {
                this.StartRequestLog_parameters_.setSecurityLabel(value);
            }

            public void setSecurityLevel_AddRequestInfo(SslSecurityLevel value) {
                this.AddRequestInfo_parameters_.setSecurityLevel(value);
            }

            public void setSecurityLevel_AddAppLogLine(SslSecurityLevel value) {
                this.AddAppLogLine_parameters_.setSecurityLevel(value);
            }

            public void setSecurityLevel_EndRequestLog(SslSecurityLevel value) {
                this.EndRequestLog_parameters_.setSecurityLevel(value);
            }

            public void setSecurityLevel_StartRequestLog(SslSecurityLevel value) {
                this.StartRequestLog_parameters_.setSecurityLevel(value);
            }

            public void setRpcCancelCallback_AddRequestInfo(RpcCancelCallback value) {
                this.AddRequestInfo_parameters_.setRpcCancelCallback(value);
            }

            public void setRpcCancelCallback_AddAppLogLine(RpcCancelCallback value) {
                this.AddAppLogLine_parameters_.setRpcCancelCallback(value);
            }

            public void setRpcCancelCallback_EndRequestLog(RpcCancelCallback value) {
                this.EndRequestLog_parameters_.setRpcCancelCallback(value);
            }

            public void setRpcCancelCallback_StartRequestLog(RpcCancelCallback value) {
                this.StartRequestLog_parameters_.setRpcCancelCallback(value);
            }
        }

        /**
         * Unregisters by the literal LogStubService rather than by any ServerConfig's name.
         */
        public static void unexport(RpcHandlerRegistry registry) {
            registry.unregisterService("LogStubService");
        }
    }

    /**
     * RPC3 bindings for the same four calls. They provide a stub with blocking, callback and
     * future variants, abstract server bases, and ServiceParameters that register handlers
     * resolved through a Provider.
     */
    public static final class LogStubService_3 {

        private LogStubService_3() {
        }

        public static enum Method {
            AddRequestInfo,
            AddAppLogLine,
            EndRequestLog,
            StartRequestLog;
        }

        public static enum Streams {
        }

        /**
         * volatile because stubDescriptor_ reads it on each request for a filter, from any thread.
         */
        private static volatile RpcStubCreationFilter stubCreationFilter_ = new RpcDefaultStubCreationFilter();

        /**
         * Null restores a fresh default filter, so the descriptor never returns null.
         */
        public static void setStubCreationFilter(RpcStubCreationFilter filter) {
            stubCreationFilter_ = filter == null ? new RpcDefaultStubCreationFilter() : filter;
        }

        /**
         * Shared by every stub. getStubCreationFilter reads the static field at each call, so a
         * filter installed later applies from then on. The default service name is LogStubService.
         */
        private static final RpcStubDescriptor stubDescriptor_ = new RpcStubDescriptor() {
            public RpcStubCreationFilter getStubCreationFilter() {
                return LogStubServicePb.LogStubService_3.stubCreationFilter_;
            }

            @Override
            public double getFailureDetectionDelay() {
                return -1.0D;
            }

            @Override
            public String getDefaultServiceName() {
                return "LogStubService";
            }
        };

        public static RpcStubDescriptor getStubDescriptor() {
            return stubDescriptor_;
        }

        /**
         * Looks the service up by name in the descriptor file, so it depends on
         * LogStubServicePbInternalDescriptors having loaded.
         */
        public static Descriptors.ServiceDescriptor getServiceDescriptor() {
            return LogStubServicePbInternalDescriptors.descriptor.findServiceByName("LogStubService");
        }

        /**
         * Client stub exposing each call in blocking and callback forms directly, and in future
         * form through futureInterface().
         */
        public static class Stub extends RpcStub implements LogStubServicePb.LogStubService_3.ClientInterface {

            Stub(RpcStubParameters params) {
                super(LogStubServicePb.LogStubService_3.stubDescriptor_, params, Method.class);
            }

            /**
             * Builds stub parameters from a service spec string using createParamsForVstub.
             */
            Stub(String serviceSpec) {
                super(LogStubServicePb.LogStubService_3.stubDescriptor_, createParamsForVstub(serviceSpec), Method.class);
            }

            /**
             * Blocking call: startBlockingRpc returns the reply as a general message, which is
             * cast here to VoidProto; the trailing null is passed as it is.
             */
            public ApiBasePb.VoidProto addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req) throws RpcException {
                return (ApiBasePb.VoidProto) startBlockingRpc(this.AddRequestInfo_method_, ctx, req, null);
            }

            public ApiBasePb.VoidProto addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req) throws RpcException {
                return (ApiBasePb.VoidProto) startBlockingRpc(this.AddAppLogLine_method_, ctx, req, null);
            }

            public ApiBasePb.VoidProto endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req) throws RpcException {
                return (ApiBasePb.VoidProto) startBlockingRpc(this.EndRequestLog_method_, ctx, req, null);
            }

            public ApiBasePb.VoidProto startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req) throws RpcException {
                return (ApiBasePb.VoidProto) startBlockingRpc(this.StartRequestLog_method_, ctx, req, null);
            }

            /**
             * Returns without waiting; cb receives the VoidProto reply or the failure.
             */
            public void addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req, RpcCallback<ApiBasePb.VoidProto> cb) {
                startNonBlockingRpc(this.AddRequestInfo_method_, ctx, req, cb);
            }

            public void addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req, RpcCallback<ApiBasePb.VoidProto> cb) {
                startNonBlockingRpc(this.AddAppLogLine_method_, ctx, req, cb);
            }

            public void endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req, RpcCallback<ApiBasePb.VoidProto> cb) {
                startNonBlockingRpc(this.EndRequestLog_method_, ctx, req, cb);
            }

            public void startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req, RpcCallback<ApiBasePb.VoidProto> cb) {
                startNonBlockingRpc(this.StartRequestLog_method_, ctx, req, cb);
            }

            /**
             * Created once per stub. Each method makes an RpcFutureImpl bound to ctx and passes it
             * as the callback, so the call reports into the future. It reads the MethodDef fields
             * only when called, so their declaration after this initializer causes no null.
             */
            private final LogStubServicePb.LogStubService_3.FutureInterface futureInterface = new LogStubServicePb.LogStubService_3.FutureInterface() {
                public RpcFuture<ApiBasePb.VoidProto> addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req) {
                    RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future = new RpcStub.RpcFutureImpl(ctx);
                    LogStubServicePb.LogStubService_3.Stub.this.startNonBlockingRpc(LogStubServicePb.LogStubService_3.Stub.this.AddRequestInfo_method_, ctx, req, future);
                    return future;
                }

                public RpcFuture<ApiBasePb.VoidProto> addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req) {
                    RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future = new RpcStub.RpcFutureImpl(ctx);
                    LogStubServicePb.LogStubService_3.Stub.this.startNonBlockingRpc(LogStubServicePb.LogStubService_3.Stub.this.AddAppLogLine_method_, ctx, req, future);
                    return future;
                }

                public RpcFuture<ApiBasePb.VoidProto> endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req) {
                    RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future = new RpcStub.RpcFutureImpl(ctx);
                    LogStubServicePb.LogStubService_3.Stub.this.startNonBlockingRpc(LogStubServicePb.LogStubService_3.Stub.this.EndRequestLog_method_, ctx, req, future);
                    return future;
                }

                public RpcFuture<ApiBasePb.VoidProto> startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req) {
                    RpcStub.RpcFutureImpl<ApiBasePb.VoidProto> future = new RpcStub.RpcFutureImpl(ctx);
                    LogStubServicePb.LogStubService_3.Stub.this.startNonBlockingRpc(LogStubServicePb.LogStubService_3.Stub.this.StartRequestLog_method_, ctx, req, future);
                    return future;
                }
            };
            /**
             * Each definition binds a call name to the apphosting package, its Method constant and
             * the VoidProto default as the response prototype.
             */
            protected final RpcStub.MethodDef AddRequestInfo_method_ = newMethodDef("AddRequestInfo", "apphosting",
                    Method.AddRequestInfo, ApiBasePb.VoidProto.getDefaultInstance(), null);
            protected final RpcStub.MethodDef AddAppLogLine_method_ = newMethodDef("AddAppLogLine", "apphosting",
                    Method.AddAppLogLine, ApiBasePb.VoidProto.getDefaultInstance(), null);
            protected final RpcStub.MethodDef EndRequestLog_method_ = newMethodDef("EndRequestLog", "apphosting",
                    Method.EndRequestLog, ApiBasePb.VoidProto.getDefaultInstance(), null);
            protected final RpcStub.MethodDef StartRequestLog_method_ = newMethodDef("StartRequestLog", "apphosting",
                    Method.StartRequestLog, ApiBasePb.VoidProto.getDefaultInstance(), null);

            /**
             * Returns the single future-style view created with this stub.
             */
            public LogStubServicePb.LogStubService_3.FutureInterface futureInterface() {
                return this.futureInterface;
            }
        }

        /**
         * Builds a stub from explicit parameters; filtering happens through the descriptor's
         * creation filter.
         */
        public static LogStubServicePb.LogStubService_3.Stub newStub(RpcStubParameters params) {
            return new LogStubServicePb.LogStubService_3.Stub(params);
        }

        /**
         * Builds a stub from a service spec string.
         */
        public static LogStubServicePb.LogStubService_3.Stub newStub(String serviceSpec) {
            return new LogStubServicePb.LogStubService_3.Stub(serviceSpec);
        }

        /**
         * Abstract blocking base: each call reports "not implemented" through the context and
         * returns null, so subclasses override the calls they serve.
         */
        public static abstract class BaseBlockingServerImpl implements LogStubServicePb.LogStubService_3.BlockingServerInterface {
            public ApiBasePb.VoidProto addRequestInfo(RpcServerContext ctx, LogStubServicePb.AddRequestInfoRequest req) throws RpcException {
                RpcUtil.serviceMethodNotImplemented(ctx);
                return null;
            }

            public ApiBasePb.VoidProto addAppLogLine(RpcServerContext ctx, LogStubServicePb.AddAppLogLineRequest req) throws RpcException {
                RpcUtil.serviceMethodNotImplemented(ctx);
                return null;
            }

            public ApiBasePb.VoidProto endRequestLog(RpcServerContext ctx, LogStubServicePb.EndRequestLogRequest req) throws RpcException {
                RpcUtil.serviceMethodNotImplemented(ctx);
                return null;
            }

            public ApiBasePb.VoidProto startRequestLog(RpcServerContext ctx, LogStubServicePb.StartRequestLogRequest req) throws RpcException {
                RpcUtil.serviceMethodNotImplemented(ctx);
                return null;
            }
        }

        /**
         * Abstract callback-free base; each call only reports "not implemented" through the
         * context.
         */
        public static abstract class BaseServerImpl implements LogStubServicePb.LogStubService_3.ServerInterface {
            public void addRequestInfo(RpcServerContext ctx, LogStubServicePb.AddRequestInfoRequest req) {
                RpcUtil.serviceMethodNotImplemented(ctx);
            }

            public void addAppLogLine(RpcServerContext ctx, LogStubServicePb.AddAppLogLineRequest req) {
                RpcUtil.serviceMethodNotImplemented(ctx);
            }

            public void endRequestLog(RpcServerContext ctx, LogStubServicePb.EndRequestLogRequest req) {
                RpcUtil.serviceMethodNotImplemented(ctx);
            }

            public void startRequestLog(RpcServerContext ctx, LogStubServicePb.StartRequestLogRequest req) {
                RpcUtil.serviceMethodNotImplemented(ctx);
            }
        }

        /**
         * Registration record for one service instance, holding per-call
         * RpcServiceMethodParameters. It is created only through newService or newBlockingService.
         */
        public static final class ServiceParameters extends RpcServiceParameters {
            private final RpcServiceMethodParameters AddRequestInfo_parameters_ = new RpcServiceMethodParameters();
            private final RpcServiceMethodParameters AddAppLogLine_parameters_ = new RpcServiceMethodParameters();
            private final RpcServiceMethodParameters EndRequestLog_parameters_ = new RpcServiceMethodParameters();
            private final RpcServiceMethodParameters StartRequestLog_parameters_ = new RpcServiceMethodParameters();

            /**
             * Fixes the service name and the apphosting proto package that registered calls are
             * published under.
             */
            private ServiceParameters() {
                super("LogStubService");
                setProtoPackageName("apphosting");
            }

            /**
             * Registers the four calls with default-instance prototypes and this object's per-call
             * parameters. service.get() runs on every request, so the provider decides whether
             * calls share one implementation or get a new one each time.
             */
            private ServiceParameters exportMethodsForService(Provider<? extends LogStubServicePb.LogStubService_3.ServerInterface> service) {
                registerMethod("AddRequestInfo", LogStubServicePb.AddRequestInfoRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.AddRequestInfo_parameters_, new RpcApplicationHandler() {
                    public void handleRequest(RpcServerContext ctx, MessageLite request) {
                        ((LogStubServicePb.LogStubService_3.ServerInterface) service.get()).addRequestInfo(ctx, (LogStubServicePb.AddRequestInfoRequest) request);
                    }
                });
                registerMethod("AddAppLogLine", LogStubServicePb.AddAppLogLineRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.AddAppLogLine_parameters_, new RpcApplicationHandler() {
                    public void handleRequest(RpcServerContext ctx, MessageLite request) {
                        ((LogStubServicePb.LogStubService_3.ServerInterface) service.get()).addAppLogLine(ctx, (LogStubServicePb.AddAppLogLineRequest) request);
                    }
                });
                registerMethod("EndRequestLog", LogStubServicePb.EndRequestLogRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.EndRequestLog_parameters_, new RpcApplicationHandler() {
                    public void handleRequest(RpcServerContext ctx, MessageLite request) {
                        ((LogStubServicePb.LogStubService_3.ServerInterface) service.get()).endRequestLog(ctx, (LogStubServicePb.EndRequestLogRequest) request);
                    }
                });
                registerMethod("StartRequestLog", LogStubServicePb.StartRequestLogRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.StartRequestLog_parameters_, new RpcApplicationHandler() {
                    public void handleRequest(RpcServerContext ctx, MessageLite request) {
                        ((LogStubServicePb.LogStubService_3.ServerInterface) service.get()).startRequestLog(ctx, (LogStubServicePb.StartRequestLogRequest) request);
                    }
                });
                return this;
            }

            /**
             * Blocking counterpart of exportMethodsForService; each handler returns the
             * implementation's VoidProto reply and lets RpcException propagate.
             */
            private ServiceParameters exportMethodsForBlockingService(Provider<? extends LogStubServicePb.LogStubService_3.BlockingServerInterface> service) {
                registerMethod("AddRequestInfo", LogStubServicePb.AddRequestInfoRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.AddRequestInfo_parameters_, new RpcBlockingApplicationHandler() {
                    public ApiBasePb.VoidProto handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
                        return ((LogStubServicePb.LogStubService_3.BlockingServerInterface) service.get()).addRequestInfo(ctx, (LogStubServicePb.AddRequestInfoRequest) request);
                    }
                });
                registerMethod("AddAppLogLine", LogStubServicePb.AddAppLogLineRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.AddAppLogLine_parameters_, new RpcBlockingApplicationHandler() {
                    public ApiBasePb.VoidProto handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
                        return ((LogStubServicePb.LogStubService_3.BlockingServerInterface) service.get()).addAppLogLine(ctx, (LogStubServicePb.AddAppLogLineRequest) request);
                    }
                });
                registerMethod("EndRequestLog", LogStubServicePb.EndRequestLogRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.EndRequestLog_parameters_, new RpcBlockingApplicationHandler() {
                    public ApiBasePb.VoidProto handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
                        return ((LogStubServicePb.LogStubService_3.BlockingServerInterface) service.get()).endRequestLog(ctx, (LogStubServicePb.EndRequestLogRequest) request);
                    }
                });
                registerMethod("StartRequestLog", LogStubServicePb.StartRequestLogRequest.getDefaultInstance(), ApiBasePb.VoidProto.getDefaultInstance(), null, this.StartRequestLog_parameters_, new RpcBlockingApplicationHandler() {
                    public ApiBasePb.VoidProto handleBlockingRequest(RpcServerContext ctx, MessageLite request) throws RpcException {
                        return ((LogStubServicePb.LogStubService_3.BlockingServerInterface) service.get()).startRequestLog(ctx, (LogStubServicePb.StartRequestLogRequest) request);
                    }
                });
                return this;
            }

            /**
             * Accessors for tuning a single call's server parameters after newService has
             * returned.
             */
            public RpcServiceMethodParameters getMethod_AddRequestInfo() {
                return this.AddRequestInfo_parameters_;
            }

            public RpcServiceMethodParameters getMethod_AddAppLogLine() {
                return this.AddAppLogLine_parameters_;
            }

            public RpcServiceMethodParameters getMethod_EndRequestLog() {
                return this.EndRequestLog_parameters_;
            }

            public RpcServiceMethodParameters getMethod_StartRequestLog() {
                return this.StartRequestLog_parameters_;
            }

            /**
             * Delegates to the outer lookup by service name.
             */
            @Override
            public Descriptors.ServiceDescriptor getServiceDescriptor() {
                return LogStubServicePb.LogStubService_3.getServiceDescriptor();
            }
        }

        /**
         * Providers.of yields the same impl on every get, so all requests share one implementation
         * instance.
         */
        public static LogStubServicePb.LogStubService_3.ServiceParameters newService(LogStubServicePb.LogStubService_3.ServerInterface impl) {
            return newService(Providers.of(impl));
        }

        /**
         * Each call to newService builds a new ServiceParameters, so the per-call settings are not
         * shared between services.
         */
        public static LogStubServicePb.LogStubService_3.ServiceParameters newService(Provider<? extends LogStubServicePb.LogStubService_3.ServerInterface> provider) {
            return new ServiceParameters().exportMethodsForService(provider);
        }

        /**
         * Single-instance blocking service, wrapped in a provider that always returns impl.
         */
        public static LogStubServicePb.LogStubService_3.ServiceParameters newBlockingService(LogStubServicePb.LogStubService_3.BlockingServerInterface impl) {
            return newBlockingService(Providers.of(impl));
        }

        /**
         * Provider-based blocking service; the provider is consulted on each request.
         */
        public static LogStubServicePb.LogStubService_3.ServiceParameters newBlockingService(Provider<? extends LogStubServicePb.LogStubService_3.BlockingServerInterface> provider) {
            return new ServiceParameters().exportMethodsForBlockingService(provider);
        }

        /**
         * Future-style client contract; each call starts at once and returns a future for the
         * VoidProto reply.
         */
        public static abstract interface FutureInterface {
            public abstract RpcFuture<ApiBasePb.VoidProto> addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req);

            public abstract RpcFuture<ApiBasePb.VoidProto> addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req);

            public abstract RpcFuture<ApiBasePb.VoidProto> endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req);

            public abstract RpcFuture<ApiBasePb.VoidProto> startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req);
        }

        /**
         * Client contract combining blocking calls, which throw RpcException, with callback calls
         * that return immediately.
         */
        public static abstract interface ClientInterface {
            public abstract ApiBasePb.VoidProto addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req) throws RpcException;

            public abstract void addRequestInfo(RpcClientContext ctx, LogStubServicePb.AddRequestInfoRequest req, RpcCallback<ApiBasePb.VoidProto> cb);

            public abstract void addAppLogLine(RpcClientContext ctx, LogStubServicePb.AddAppLogLineRequest req, RpcCallback<ApiBasePb.VoidProto> cb);

            public abstract void endRequestLog(RpcClientContext ctx, LogStubServicePb.EndRequestLogRequest req, RpcCallback<ApiBasePb.VoidProto> cb);

            public abstract void startRequestLog(RpcClientContext ctx, LogStubServicePb.StartRequestLogRequest req, RpcCallback<ApiBasePb.VoidProto> cb);
        }

        /**
         * Non-blocking server contract; its methods return void and receive only the server
         * context and the request.
         */
        public static abstract interface ServerInterface {
            public abstract void addRequestInfo(RpcServerContext ctx, LogStubServicePb.AddRequestInfoRequest req);

            public abstract void addAppLogLine(RpcServerContext ctx, LogStubServicePb.AddAppLogLineRequest req);

            public abstract void endRequestLog(RpcServerContext ctx, LogStubServicePb.EndRequestLogRequest req);

            public abstract void startRequestLog(RpcServerContext ctx, LogStubServicePb.StartRequestLogRequest req);
        }

        /**
         * Blocking server contract; each call returns its reply and may throw RpcException.
         */
        public static abstract interface BlockingServerInterface {
            public abstract ApiBasePb.VoidProto addRequestInfo(RpcServerContext ctx, LogStubServicePb.AddRequestInfoRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto addAppLogLine(RpcServerContext ctx, LogStubServicePb.AddAppLogLineRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto endRequestLog(RpcServerContext ctx, LogStubServicePb.EndRequestLogRequest req) throws RpcException;

            public abstract ApiBasePb.VoidProto startRequestLog(RpcServerContext ctx, LogStubServicePb.StartRequestLogRequest req) throws RpcException;
        }
    }
}
