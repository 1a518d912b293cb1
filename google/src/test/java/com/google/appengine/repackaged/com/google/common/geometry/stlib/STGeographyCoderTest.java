/*
 * Checks STGeography, a collection of points, polylines and polygons, and STGeographyCoder, which
 * writes one in two encodings and reads it back. Tests build the same mixed geography, encode it,
 * decode the bytes, and compare counts, dimension and contents through assertMixed. The encodings
 * are told apart by their first byte, 'S' for encodeV0 and 'E' for encodeV1. A covering written
 * after the geography is read back after it from the same buffer, so decode must run before
 * decodeCovering. findValidationError checks a stream and reports a problem as DATA_LOSS text, and
 * the byte sequences in the last test provoke each message in turn.
 */
package com.google.appengine.repackaged.com.google.common.geometry.stlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.geometry.S2CellId;
import com.google.appengine.repackaged.com.google.common.geometry.S2CellUnion;
import com.google.appengine.repackaged.com.google.common.geometry.S2Error;
import com.google.appengine.repackaged.com.google.common.geometry.S2LatLng;
import com.google.appengine.repackaged.com.google.common.geometry.S2Loop;
import com.google.appengine.repackaged.com.google.common.geometry.S2Point;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polygon;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polyline;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.jupiter.api.Test;

class STGeographyCoderTest {

  /**
   * Converts degrees to the unit-sphere point that the geometry classes use.
   */
  private static S2Point point(double lat, double lng) {
    return S2LatLng.fromDegrees(lat, lng).toPoint();
  }

  private static final S2Point P1 = point(10, 20);
  private static final S2Point P2 = point(-5, 40);
  /**
   * Three vertices, so two edges.
   */
  private static final S2Polyline LINE = new S2Polyline(List.of(point(0, 0), point(0, 1), point(1, 2)));
  private static final S2Polygon POLYGON =
      new S2Polygon(new S2Loop(List.of(point(0, 0), point(0, 3), point(3, 3), point(3, 0))));

  private static STGeography mixed() {
    return new STGeography.Builder()
        .addPoint(P1).addPoint(P2).addLine(LINE).addPolygon(POLYGON).build();
  }

  /**
   * The expected dimension of 2 comes from the polygon: with only points and a line the test below
   * gets 1, and an empty geography gives -1.
   */
  private static void assertMixed(STGeography geo) {
    assertEquals(2, geo.numPoints());
    assertEquals(1, geo.numLines());
    assertEquals(1, geo.numPolygons());
    assertEquals(2, geo.dimension());
    // List.copyOf turns whatever collection points() returns into a List, so the comparison checks
    // only order and elements.
    assertEquals(List.of(P1, P2), List.copyOf(geo.points()));
    assertTrue(LINE.equals(geo.lines().get(0)));
    assertEquals(POLYGON, geo.polygons().get(0));
  }

  /**
   * Runs the writer against an in-memory stream and returns what it wrote. IoWriter exists because
   * the writing lambdas throw IOException, which the standard functional interfaces do not allow.
   */
  private static byte[] bytes(IoWriter writer) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writer.write(out);
    return out.toByteArray();
  }

  private interface IoWriter {
    void write(ByteArrayOutputStream out) throws IOException;
  }

  @Test
  void buildAndRead() {
    assertMixed(mixed());
    STGeography lines = new STGeography.Builder().addPoint(P1).addLine(LINE).build();
    assertEquals(1, lines.dimension());
    assertEquals(-1, new STGeography.Builder().build().dimension());
    assertTrue(new STGeography.Builder().build().isEmpty());
    // The full sphere is kept as a full polygon rather than dropped as empty.
    STGeography full = new STGeography.Builder().addPolygon(new S2Polygon(S2Loop.full())).build();
    assertTrue(full.polygons().get(0).isFull());
    // A one-vertex polyline has no edge, so it is skipped like an empty one.
    assertTrue(new STGeography.Builder().addLine(new S2Polyline(List.of(P1))).build().isEmpty());
  }

  @Test
  void encodeV0AndDecode() throws IOException {
    byte[] encoded = bytes(out -> STGeographyCoder.encodeV0(mixed(), out));
    assertEquals('S', encoded[0]);
    // decode picks the format from the first byte, so no version is passed.
    assertMixed(STGeographyCoder.decode(ByteBuffer.wrap(encoded)));
  }

  @Test
  void encodeV1AndDecode() throws IOException {
    byte[] encoded = bytes(out -> STGeographyCoder.encodeV1(mixed(), out));
    assertEquals('E', encoded[0]);
    ByteBuffer buffer = ByteBuffer.wrap(encoded);
    assertMixed(STGeographyCoder.decode(buffer));
    // decode consumes the whole V1 encoding and nothing past it.
    assertFalse(buffer.hasRemaining());
  }

  @Test
  void decodeRejectsUnknownVersion() {
    // A first byte that is no known marker is rejected with IOException.
    assertThrows(IOException.class, () -> STGeographyCoder.decode(ByteBuffer.wrap(new byte[] {'X'})));
  }

  @Test
  void encodeAndDecodeCoveringAfterGeography() throws IOException {
    S2CellUnion covering = new S2CellUnion();
    covering.initFromCellIds(new java.util.ArrayList<>(List.of(
        S2CellId.fromPoint(P1).parent(10), S2CellId.fromPoint(P2).parent(12))));
    byte[] encoded = bytes(out -> {
      STGeographyCoder.encodeV0(mixed(), out);
      // The covering is written into the same stream right after the geography, so reading must go
      // in the same order.
      STGeographyCoder.encodeCovering(covering, out);
    });
    ByteBuffer buffer = ByteBuffer.wrap(encoded);
    assertMixed(STGeographyCoder.decode(buffer));
    // decode leaves the buffer positioned at the covering, which decodeCovering then reads.
    assertEquals(covering.cellIds(), STGeographyCoder.decodeCovering(buffer).cellIds());
    assertThrows(IOException.class,
        () -> STGeographyCoder.decodeCovering(ByteBuffer.wrap(new byte[12])));
  }

  /**
   * Takes ints so that tests can write chars and values above 127 without casts. Each cast keeps
   * the low eight bits, so 0x80 becomes -128 and 0xff becomes -1.
   */
  private static String validationError(int... encoded) throws IOException {
    byte[] bytes = new byte[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      bytes[i] = (byte) encoded[i];
    }
    return validationError(bytes);
  }

  private static String validationError(byte[] encoded) throws IOException {
    S2Error error = new S2Error();
    boolean failed = STGeographyCoder.findValidationError(new ByteArrayInputStream(encoded), error);
    // A failure must set DATA_LOSS, and a success must leave the code at a fresh S2Error's
    // default.
    assertEquals(failed ? S2Error.Code.DATA_LOSS : new S2Error().code(), error.code());
    // null means the stream passed validation.
    return failed ? error.text() : null;
  }

  @Test
  void findValidationError() throws IOException {
    assertEquals(null, validationError(bytes(out -> STGeographyCoder.encodeV0(mixed(), out))));
    assertEquals(null, validationError(bytes(out -> STGeographyCoder.encodeV1(mixed(), out))));
    // Vertex count and covering sections before the geography.
    assertEquals(null, validationError('V', 3, 'C', 1, 0, 0, 0, 0, 0, 0, 0, 0, 'E', 0));
    // 'Q' starts no known section; the message prints the byte's numeric value.
    assertEquals("Invalid magic number 81", validationError('Q'));
    // An empty stream reads -1 at its first byte, so the magic number reported is -1.
    assertEquals("Invalid magic number -1", validationError(new byte[0]));
    assertEquals("Missing encoded geograpy data", validationError('E'));
    // Five bytes that the reader takes as the count -1, as each message below reports. They are
    // placed in turn at the points, lines, polygons, vertex and cell counts.
    byte[] negative = {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0f};
    assertEquals("Invalid number of points -1", validationError(concat(new byte[] {'S'}, negative, new byte[] {0, 0})));
    assertEquals("Invalid number of lines -1", validationError(concat(new byte[] {'S', 0}, negative, new byte[] {0})));
    assertEquals("Invalid number of polygons -1", validationError(concat(new byte[] {'S', 0, 0}, negative)));
    assertEquals("Invalid number of vertices -1", validationError(concat(new byte[] {'V'}, negative)));
    assertEquals("Invalid number of cells -1", validationError(concat(new byte[] {'C'}, negative)));
    // A vertex-count section may occur only once, and so may a covering section.
    assertEquals("Multiple num vertices data", validationError('V', 1, 'V', 1));
    assertEquals("Multiple covering data", validationError('C', 0, 'C', 0));
    // Above, a one-cell covering takes eight bytes after its count; here two cells are announced
    // but only eight bytes follow.
    assertEquals("Missing covering data", validationError('C', 2, 1, 2, 3, 4, 5, 6, 7, 8));
    // A point count of one with no point data after it ends the input early.
    assertEquals("Input terminated before expected end of data", validationError('S', 1));
    // A count spread over too many bytes cannot be read and is reported as malformed.
    assertEquals("Malformed encoded Geography", validationError(
        'V', 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 1));
  }

  /**
   * Joins the parts in order into one array.
   */
  private static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.writeBytes(part);
    }
    return out.toByteArray();
  }
}
