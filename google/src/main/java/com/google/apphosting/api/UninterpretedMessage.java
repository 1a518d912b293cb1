/*
 * Gives proto1 messages that declare no fields a generic body. Every tag read from a source is
 * kept as raw bytes in one UninterpretedTags holder. Encoding, size, equality, hashing, merging
 * and clearing all work through that holder, so a message writes back what it was given.
 * Subclasses supply only their shared default instance and new instances. That default instance
 * also marks the message type in equals and builds the parser.
 */
package com.google.apphosting.api;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

/**
 * A proto1 message whose fields this tree does not define: every field it is given is kept as an
 * uninterpreted tag and written back as it came.
 */
public abstract class UninterpretedMessage<T extends UninterpretedMessage<T>>
    extends ProtocolMessage<T> {
  private static final long serialVersionUID = 1L;

  private final UninterpretedTags uninterpreted = new UninterpretedTags();

  @Override
  @SuppressWarnings("unchecked")
  public T mergeFrom(T other) {
    checkMutable();
    // Merges by adding all of the other message's raw tags to this message's holder.
    uninterpreted.putAll(((UninterpretedMessage<?>) other).uninterpreted);
    return (T) this;
  }

  /**
   * The tags are the only content, so with ignoreUninterpreted set, any non-null message counts as
   * equal.
   */
  public boolean equals(T other, boolean ignoreUninterpreted) {
    return other != null && (ignoreUninterpreted
        || uninterpreted.equals(((UninterpretedMessage<?>) other).uninterpreted));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object other) {
    // Comparing default instances by identity keeps two different subclasses unequal even when
    // both hold the same tags, or none.
    return other instanceof UninterpretedMessage
        && ((UninterpretedMessage<?>) other).getDefaultInstanceForType()
            == getDefaultInstanceForType()
        && equals((T) other, false);
  }

  @Override
  public int hashCode() {
    // Mixing in the class name keeps hashCode in line with equals, which also requires the same
    // message type.
    return getClass().getName().hashCode() * 31 + uninterpreted.hashCode();
  }

  @Override
  public Parser<T> getParserForType() {
    return new Proto2ParserAdapter<>(getDefaultInstanceForType());
  }

  @Override
  public boolean isInitialized() {
    // No required fields are declared, so every message, even one with no tags, counts as
    // complete.
    return true;
  }

  @Override
  public int encodingSize() {
    return uninterpreted.encodingSize();
  }

  @Override
  public int maxEncodingSize() {
    return uninterpreted.maxEncodingSize();
  }

  @Override
  public void outputTo(ProtocolSink sink) {
    uninterpreted.put(sink);
  }

  @Override
  public boolean merge(ProtocolSource source) {
    checkMutable();
    // Reads tag after tag until the source is exhausted. A tag of 0 is not a valid field tag, so
    // it stops the merge with false and keeps the tags already read.
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      if (tag == 0) {
        return false;
      }
      // The raw value is stored under its tag, so outputTo writes it back as it came.
      uninterpreted.putBytes(tag, source.getUninterpreted(tag));
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T internalClear() {
    uninterpreted.clear();
    return (T) this;
  }
}
