/*
 * Stand-in for the s2-geometry EncodedS2ShapeIndex that s2-geometry 2.0.0 lacks as a public class:
 * a shape index read from a ByteBuffer through 2.0.0's S2ShapeIndexCoder.
 */
package com.google.appengine.repackaged.com.google.common.geometry;

import java.nio.ByteBuffer;
import java.util.List;

/** A shape index decoded from its encoding, over shapes decoded beforehand. */
public class EncodedS2ShapeIndex extends S2ShapeIndex {

  private final S2ShapeIndex decoded;

  /** Decodes the index at the buffer's position and advances the buffer past it. */
  public EncodedS2ShapeIndex(ByteBuffer buffer, List<S2Shape> shapes) {
    decoded = S2ShapeCodingUtil.decode(new S2ShapeIndexCoder(shapes), buffer);
    this.shapes = shapes;
  }

  @Override
  public S2Iterator<Cell> iterator() {
    return decoded.iterator();
  }
}
