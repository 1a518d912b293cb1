/* Stand-in for the proto1 runtime's ProtocolSink: writes the wire encoding into a byte array. */
package com.google.appengine.repackaged.com.google.io.protocol;

import java.util.Arrays;

/** The output of ProtocolMessage.outputTo. */
public class ProtocolSink {
  private byte[] buffer;
  private int position;

  ProtocolSink(int capacity) {
    buffer = new byte[Math.max(capacity, 16)];
  }

  public void putByte(byte value) {
    if (position == buffer.length) {
      buffer = Arrays.copyOf(buffer, buffer.length * 2);
    }
    buffer[position++] = value;
  }

  public void putBoolean(boolean value) {
    putByte((byte) (value ? 1 : 0));
  }

  public void putVarLong(long value) {
    while ((value & ~0x7FL) != 0) {
      putByte((byte) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    putByte((byte) value);
  }

  /** Eight bytes, little-endian. */
  public void putDouble(double value) {
    long bits = Double.doubleToRawLongBits(value);
    for (int i = 0; i < 8; i++) {
      putByte((byte) (bits >>> (8 * i)));
    }
  }

  public void putPrefixedData(byte[] data) {
    putVarLong(data.length);
    putRaw(data);
  }

  /** A nested message: its length, then its encoding. */
  public void putForeign(ProtocolMessage<?> message) {
    putVarLong(message.encodingSize());
    message.outputTo(this);
  }

  void putRaw(byte[] data) {
    for (byte b : data) {
      putByte(b);
    }
  }

  byte[] toByteArray() {
    return Arrays.copyOf(buffer, position);
  }
}
