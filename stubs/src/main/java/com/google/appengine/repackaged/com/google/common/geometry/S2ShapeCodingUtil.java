/*
 * Stand-in for the s2-geometry S2ShapeCodingUtil that s2-geometry 2.0.0 lacks: it encodes and
 * decodes tagged shapes through 2.0.0's own VectorCoder.COMPACT_SHAPE.
 */
package com.google.appengine.repackaged.com.google.common.geometry;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Encodes shapes with their type tags and reads them back. */
public final class S2ShapeCodingUtil {

  private S2ShapeCodingUtil() {}

  /** Writes the shapes, each with its type tag, in the compact encoding. */
  public static void compactEncodeTaggedShapes(List<S2Shape> shapes, OutputStream out)
      throws IOException {
    VectorCoder.COMPACT_SHAPE.encode(shapes, out);
  }

  /** Reads the shapes written by compactEncodeTaggedShapes, advancing the buffer past them. */
  public static List<S2Shape> decodeTaggedShapeFactory(ByteBuffer buffer) {
    return decode(VectorCoder.COMPACT_SHAPE, buffer);
  }

  /** Decodes at the buffer's position and moves the buffer past what the coder read. */
  static <T> T decode(S2Coder<T> coder, ByteBuffer buffer) {
    PrimitiveArrays.Bytes bytes = PrimitiveArrays.Bytes.fromByteBuffer(buffer.slice());
    PrimitiveArrays.Cursor cursor = bytes.cursor();
    T result = coder.decode(bytes, cursor);
    buffer.position(buffer.position() + (int) cursor.position);
    return result;
  }
}
