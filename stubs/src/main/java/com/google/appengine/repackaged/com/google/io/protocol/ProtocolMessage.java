/*
 * Stand-in for the proto1 runtime's ProtocolMessage: the base of the mutable proto1 messages. The
 * generated subclasses encode and decode themselves (outputTo, merge); this base makes them
 * protobuf MessageLites on top of that.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

/** A mutable proto1 message. */
public abstract class ProtocolMessage<T extends ProtocolMessage<T>>
    implements MessageLite, Serializable {

  private boolean immutable;

  /** Whether string fields are kept only as bytes; here they may also be kept as Strings. */
  public static boolean storeStringsOnlyAsBytes() {
    return false;
  }

  public abstract int encodingSize();

  public abstract int maxEncodingSize();

  public abstract void outputTo(ProtocolSink sink);

  /** Reads fields from the source into this message; false if the data is malformed. */
  public abstract boolean merge(ProtocolSource source);

  public abstract T mergeFrom(T other);

  public abstract T newInstance();

  protected abstract T internalClear();

  @Override
  public abstract T getDefaultInstanceForType();

  @Override
  public abstract Parser<T> getParserForType();

  /** Clears every field; an immutable message refuses. */
  public T clear() {
    checkMutable();
    return internalClear();
  }

  /** Refuses a change to an immutable message. */
  protected final void checkMutable() {
    if (immutable) {
      ProtocolSupport.unsupportedOperation();
    }
  }

  @SuppressWarnings("unchecked")
  public T freeze() {
    return (T) this;
  }

  @SuppressWarnings("unchecked")
  public T unfreeze() {
    return (T) this;
  }

  public boolean isFrozen() {
    return false;
  }

  protected void makeImmutable() {
    immutable = true;
  }

  /** Replaces the contents with the message encoded in data; false if it is malformed. */
  public boolean parseFrom(byte[] data) {
    clear();
    try {
      return merge(new ProtocolSource(data));
    } catch (RuntimeException e) {
      return false;
    }
  }

  @Override
  public int getSerializedSize() {
    return encodingSize();
  }

  @Override
  public byte[] toByteArray() {
    ProtocolSink sink = new ProtocolSink(encodingSize());
    outputTo(sink);
    return sink.toByteArray();
  }

  @Override
  public ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    output.writeRawBytes(toByteArray());
  }

  @Override
  public void writeTo(OutputStream output) throws IOException {
    output.write(toByteArray());
  }

  @Override
  public void writeDelimitedTo(OutputStream output) throws IOException {
    CodedOutputStream coded = CodedOutputStream.newInstance(output);
    coded.writeUInt32NoTag(getSerializedSize());
    writeTo(coded);
    coded.flush();
  }

  /** Proto1 messages are changed in place and have no builders. */
  @Override
  public Builder newBuilderForType() {
    throw new UnsupportedOperationException("proto1 messages have no builders");
  }

  @Override
  public Builder toBuilder() {
    throw new UnsupportedOperationException("proto1 messages have no builders");
  }

  /** Finds a message's descriptor in its file's descriptor holder, on first use. */
  public static class FieldAccessorTable {
    private final Class<?> messageClass;
    private final String holderClassName;
    private final int[] path;
    private volatile Descriptors.Descriptor descriptor;

    /** The path gives the message's index in the file, then in each enclosing message. */
    public FieldAccessorTable(Class<?> messageClass, ProtocolType type, String holderClassName,
        int[] path) {
      this.messageClass = messageClass;
      this.holderClassName = holderClassName;
      this.path = path;
    }

    public Descriptors.Descriptor getDescriptor() {
      if (descriptor == null) {
        try {
          Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) Class
              .forName(holderClassName, true, messageClass.getClassLoader())
              .getField("descriptor").get(null);
          Descriptors.Descriptor found = file.getMessageTypes().get(path[0]);
          for (int i = 1; i < path.length; i++) {
            found = found.getNestedTypes().get(path[i]);
          }
          descriptor = found;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("no descriptor holder " + holderClassName, e);
        }
      }
      return descriptor;
    }
  }
}
