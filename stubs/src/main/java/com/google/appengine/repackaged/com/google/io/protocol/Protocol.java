/* Stand-in for the proto1 runtime's Protocol: wire-size helpers. */
package com.google.appengine.repackaged.com.google.io.protocol;

/** Sizes of encoded values. */
public final class Protocol {
  private Protocol() {}

  /** Bytes of a varint; a negative value takes ten. */
  public static int varLongSize(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  /** Bytes of length-prefixed data of the given length, prefix included. */
  public static int stringSize(int length) {
    return varLongSize(length) + length;
  }
}
