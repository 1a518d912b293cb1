/*
 * Stand-in for the proto1 runtime's ProtocolSupport: helpers for string fields, which a message
 * keeps either as a String or as its UTF-8 bytes.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Helpers that the generated messages call. */
public final class ProtocolSupport {
  private ProtocolSupport() {}

  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

  public static byte[] stringAsUtf8Bytes(Object value) {
    return value instanceof String ? toBytesUtf8((String) value) : (byte[]) value;
  }

  public static int stringEncodingSize(Object value) {
    return Protocol.stringSize(stringAsUtf8Bytes(value).length);
  }

  public static boolean stringEquals(Object a, Object b) {
    return Arrays.equals(stringAsUtf8Bytes(a), stringAsUtf8Bytes(b));
  }

  public static int stringHashCode(Object value) {
    return Arrays.hashCode(stringAsUtf8Bytes(value));
  }

  /** The form a frozen message keeps: the String if the bytes are valid UTF-8, else the bytes. */
  public static Object freezeString(Object value) {
    if (value instanceof String) {
      return value;
    }
    String s = toStringUtf8((byte[]) value);
    return Arrays.equals(toBytesUtf8(s), (byte[]) value) ? s : value;
  }

  public static byte[] toBytesUtf8(String value) {
    return value.getBytes(StandardCharsets.UTF_8);
  }

  public static String toStringUtf8(byte[] value) {
    return new String(value, StandardCharsets.UTF_8);
  }

  public static byte[] toBytes(String value, Charset charset) {
    return value.getBytes(charset);
  }

  public static String toString(byte[] value, Charset charset) {
    return new String(value, charset);
  }

  public static int hashCode(double value) {
    return Double.hashCode(value);
  }

  /** Refuses a change to an immutable message. */
  public static Object unsupportedOperation() {
    throw new UnsupportedOperationException("the message is immutable");
  }
}
