/*
 * Stand-in for the proto1 runtime's UninterpretedTags: the fields a message read but does not
 * know, by tag, in the order read, written back as they came.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.common.collect.ForwardingListMultimap;
import com.google.appengine.repackaged.com.google.common.collect.LinkedListMultimap;
import com.google.appengine.repackaged.com.google.common.collect.ListMultimap;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import java.util.Map;

/** Unknown fields: tag to the encoded value. */
public class UninterpretedTags extends ForwardingListMultimap<Integer, ByteString>
    implements MessageAppender {
  private final ListMultimap<Integer, ByteString> tags = LinkedListMultimap.create();

  @Override
  protected ListMultimap<Integer, ByteString> delegate() {
    return tags;
  }

  public void putBytes(int tag, byte[] encodedValue) {
    put(tag, ByteString.copyFrom(encodedValue));
  }

  public int encodingSize() {
    int size = 0;
    for (Map.Entry<Integer, ByteString> entry : entries()) {
      size += Protocol.varLongSize(entry.getKey()) + entry.getValue().size();
    }
    return size;
  }

  public int maxEncodingSize() {
    return encodingSize();
  }

  public void put(ProtocolSink sink) {
    for (Map.Entry<Integer, ByteString> entry : entries()) {
      sink.putVarLong(entry.getKey());
      sink.putRaw(entry.getValue().toByteArray());
    }
  }

  /** Equal tags and values; a missing set counts as empty. */
  public static boolean equivalent(UninterpretedTags a, UninterpretedTags b) {
    return (a == null || a.isEmpty()) ? (b == null || b.isEmpty()) : a.equals(b);
  }
}
