/*
 * Stand-in for the proto1 runtime's ProtocolSource: reads the wire encoding from a byte array,
 * within limits that push and pop nest for embedded messages.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/** The input of ProtocolMessage.merge; a read past the data throws IllegalArgumentException. */
public class ProtocolSource {
  private final byte[] data;
  private int position;
  private int limit;
  private final Deque<Integer> limits = new ArrayDeque<>();

  ProtocolSource(byte[] data) {
    this.data = data;
    this.limit = data.length;
  }

  public boolean hasRemaining() {
    return position < limit;
  }

  private byte next() {
    if (position >= limit) {
      throw new IllegalArgumentException("truncated data");
    }
    return data[position++];
  }

  public long getVarLong() {
    long value = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = next();
      value |= (long) (b & 0x7F) << shift;
      if (b >= 0) {
        return value;
      }
    }
    throw new IllegalArgumentException("malformed varint");
  }

  public int getVarInt() {
    return (int) getVarLong();
  }

  public boolean getBoolean() {
    return getVarLong() != 0;
  }

  /** Eight bytes, little-endian. */
  public double getDouble() {
    long bits = 0;
    for (int i = 0; i < 8; i++) {
      bits |= (long) (next() & 0xFF) << (8 * i);
    }
    return Double.longBitsToDouble(bits);
  }

  private byte[] take(int length) {
    if (length < 0 || length > limit - position) {
      throw new IllegalArgumentException("truncated data");
    }
    byte[] result = Arrays.copyOfRange(data, position, position + length);
    position += length;
    return result;
  }

  public byte[] getPrefixedData() {
    return take(getVarInt());
  }

  /** Limits reading to the next {@code length} bytes until pop. */
  public void push(int length) {
    if (length < 0 || length > limit - position) {
      throw new IllegalArgumentException("truncated data");
    }
    limits.push(limit);
    limit = position + length;
  }

  public void pop() {
    position = limit;
    limit = limits.pop();
  }

  /**
   * The encoded value of a field whose tag was just read, as it stands on the wire; a group's runs
   * up to and including its matching end-group tag.
   */
  public byte[] getUninterpreted(int tag) {
    int start = position;
    switch (tag & 7) {
      case 0:
        getVarLong();
        break;
      case 1:
        take(8);
        break;
      case 2:
        take(getVarInt());
        break;
      case 3:
        for (int inner = getVarInt(); inner != ((tag & ~7) | 4); inner = getVarInt()) {
          getUninterpreted(inner);
        }
        break;
      case 5:
        take(4);
        break;
      default:
        throw new IllegalArgumentException("unsupported wire type in tag " + tag);
    }
    return Arrays.copyOfRange(data, start, position);
  }
}
