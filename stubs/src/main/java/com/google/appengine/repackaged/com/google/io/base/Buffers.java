/*
 * Stand-in for the io.base Buffers utility: only asInputStream, which reads a ByteBuffer as a
 * stream.
 */
package com.google.appengine.repackaged.com.google.io.base;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** ByteBuffer helpers. */
public final class Buffers {

  private Buffers() {}

  /** A stream over the buffer's remaining bytes; reading it consumes them from the buffer. */
  public static InputStream asInputStream(ByteBuffer buffer) {
    return new InputStream() {
      @Override
      public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
      }

      @Override
      public int read(byte[] b, int off, int len) {
        if (len == 0) {
          return 0;
        }
        if (!buffer.hasRemaining()) {
          return -1;
        }
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
      }
    };
  }
}
