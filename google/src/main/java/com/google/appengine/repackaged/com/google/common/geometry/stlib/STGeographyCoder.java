/*
 * Writes STGeography values to byte streams and reads them back, and does the same for a covering
 * given as a plain list of cell ids. Each encoding starts with a one-byte marker. Version 0 ('S')
 * writes the three counts, then each point, line and polygon in its own encoding. Version 1 ('E')
 * writes the index's tagged shapes followed by the index itself. decode() dispatches on the
 * marker: version 0 is rebuilt through STGeography.Builder, while version 1 wraps the buffer in an
 * encoded index and recounts the kinds from its shapes. findValidationError walks the markers on a
 * stream without fully decoding it.
 */
package com.google.appengine.repackaged.com.google.common.geometry.stlib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.geometry.EncodedS2ShapeIndex;
import com.google.appengine.repackaged.com.google.common.geometry.LittleEndianInput;
import com.google.appengine.repackaged.com.google.common.geometry.LittleEndianOutput;
import com.google.appengine.repackaged.com.google.common.geometry.S2CellId;
import com.google.appengine.repackaged.com.google.common.geometry.S2CellUnion;
import com.google.appengine.repackaged.com.google.common.geometry.S2Error;
import com.google.appengine.repackaged.com.google.common.geometry.S2Point;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polygon;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polyline;
import com.google.appengine.repackaged.com.google.common.geometry.S2Shape;
import com.google.appengine.repackaged.com.google.common.geometry.S2ShapeCodingUtil;
import com.google.appengine.repackaged.com.google.common.geometry.S2ShapeIndex;
import com.google.appengine.repackaged.com.google.common.geometry.S2ShapeIndexCoder;
import com.google.appengine.repackaged.com.google.io.base.Buffers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Coder for STGeographies.
 */
public class STGeographyCoder {

  private STGeographyCoder() {}

  /**
   * Marker bytes that open each encoded section; decode and findValidationError dispatch on them.
   */
  private static final byte ENCODING_MAGIC_STRING_0 = 'S';
  private static final byte ENCODING_MAGIC_STRING_1 = 'E';
  private static final byte ENCODING_NUM_VERTICES_MARKER = 'V';
  private static final byte ENCODING_COVERING_MARKER = 'C';
  /**
   * Bytes per encoded cell id, which is 8.
   */
  private static final int LONG_BYTES = Long.SIZE / Byte.SIZE;

  /**
   * Encodes the geography to the output stream using the external encoding for S2Polygon, version
   * 0.
   *
   * @see #decode(ByteBuffer)
   */
  public static void encodeV0(STGeography geo, OutputStream out) throws IOException {
    Preconditions.checkNotNull(geo);
    LittleEndianOutput encoder = new LittleEndianOutput(out);
    encoder.writeByte(ENCODING_MAGIC_STRING_0);
    // The counts come before the data so that decodeV0 knows how many items of each kind to read.
    encoder.writeVarint32(geo.numPoints());
    encoder.writeVarint32(geo.numLines());
    encoder.writeVarint32(geo.numPolygons());
    // These views convert shapes back out of the index, so lines and polygons are rebuilt while
    // encoding.
    for (S2Point point : geo.points()) {
      point.encode(out);
    }
    for (S2Polyline line : geo.lines()) {
      line.encode(out);
    }
    for (S2Polygon polygon : geo.polygons()) {
      polygon.encode(out);
    }
  }

  /**
   * Encodes the geography to the output stream using the external S2ShapeIndex encoding, version
   * 1.
   *
   * <p> The {@link #encodeCovering(S2CellUnion, OutputStream)} method can be used to encode a
   * covering into the same output stream.
   *
   * @see #decode(ByteBuffer)
   */
  public static void encodeV1(STGeography geo, OutputStream out) throws IOException {
    Preconditions.checkNotNull(geo);
    LittleEndianOutput encoder = new LittleEndianOutput(out);
    encoder.writeByte(ENCODING_MAGIC_STRING_1);
    // The tagged shapes are written first, followed by the index itself.
    S2ShapeCodingUtil.compactEncodeTaggedShapes(geo.index().getShapes(), out);
    S2ShapeIndexCoder.INSTANCE.encode(geo.index(), out);
  }

  /**
   * Encodes the covering to the output stream as a sequence of little-endian cell ids.
   *
   * @see #decodeCovering(ByteBuffer)
   */
  public static void encodeCovering(S2CellUnion covering, OutputStream out) throws IOException {
    Preconditions.checkNotNull(covering);
    LittleEndianOutput encoder = new LittleEndianOutput(out);
    // Only the ids are written, with no marker or count, and decodeCovering reads until its buffer
    // is exhausted.
    for (S2CellId cellId : covering.cellIds()) {
      encoder.writeLong(cellId.id());
    }
  }

  /**
   * Decode a Geography from a buffer. Supports decoding all known versions.
   */
  public static STGeography decode(ByteBuffer buffer)
      throws IOException {
    // Consumes the marker byte; an unknown value is reported as its number, e.g. a zero byte gives
    // version 0.
    int version = buffer.get();
    switch (version) {
      case ENCODING_MAGIC_STRING_0:
        // Version 0 is read through a stream over the remaining bytes, while version 1 reads the
        // buffer directly.
        return decodeV0(Buffers.asInputStream(buffer));
      case ENCODING_MAGIC_STRING_1:
        return decodeV1(buffer);
      default:
        throw new IOException("Unsupported STGeography encoding version " + version);
    }
  }

  private static STGeography decodeV0(InputStream in) throws IOException {
    LittleEndianInput decoder = new LittleEndianInput(in);
    int numPoints = decoder.readVarint32();
    int numLines = decoder.readVarint32();
    int numPolygons = decoder.readVarint32();
    // A varint above the int range decodes to a negative count, which is rejected here.
    Preconditions.checkState(numPoints >= 0, "Invalid number of points %s", numPoints);
    Preconditions.checkState(numLines >= 0, "Invalid number of lines %s", numLines);
    Preconditions.checkState(numPolygons >= 0, "Invalid number of polygons %s", numPolygons);
    // The builder drops null or vertex-less items, so the resulting counts reflect only what it
    // kept.
    STGeography.Builder builder = new STGeography.Builder();
    for (int i = 0; i < numPoints; i++) {
      S2Point point = S2Point.decode(in);
      builder.addPoint(point);
    }
    for (int i = 0; i < numLines; i++) {
      S2Polyline line = S2Polyline.decode(in);
      builder.addLine(line);
    }
    for (int i = 0; i < numPolygons; i++) {
      S2Polygon p = S2Polygon.decode(in);
      builder.addPolygon(p);
    }
    return builder.build();
  }

  private static STGeography decodeV1(ByteBuffer buffer)
      throws IOException {
    // The shape factory and the index are read from the same buffer, in the order encodeV1 wrote
    // them.
    S2ShapeIndex shapeIndex = new EncodedS2ShapeIndex(
        buffer,
        S2ShapeCodingUtil.decodeTaggedShapeFactory(buffer));

    // Collects data to create the STGeography object using its constructor.
    int numPoints = 0;
    // Shape counts per dimension, indexed 0 to 2.
    int[] counts = new int[3];
    // Starts at 0, so the first shape may have any dimension, and later dimensions may only stay
    // the same or grow.
    int lastDimension = 0;
    for (int i = 0; i < shapeIndex.getShapes().size(); i++) {
      S2Shape s = shapeIndex.getShapes().get(i);
      // A shape without edges is empty, unless it is a polygon with chains (a full polygon).
      boolean isEmpty = s.numEdges() == 0 && (s.dimension() < 2 || s.numChains() == 0);
      Preconditions.checkArgument(!isEmpty, "S2ShapeIndex must not contain any empty shapes.");
      Preconditions.checkArgument(
          s.dimension() >= lastDimension, "S2ShapeIndex shapes must be sorted by dimension.");
      lastDimension = s.dimension();
      counts[lastDimension]++;
      if (s.dimension() == 0) {
        // Each point is one edge of the point shape, matching how STGeography.points() reads them.
        numPoints = s.numEdges();
      }
    }
    // A single point shape matches the layout the list views assume; only one polygon shape is
    // accepted.
    Preconditions.checkArgument(
        counts[0] <= 1 && counts[2] <= 1,
        "At most one shape is allowed for dimensions 0 and 2");
    // Lines are counted per shape, points per edge.
    return new STGeography(shapeIndex, numPoints, counts[1], counts[2]);
  }

  /**
   * Scans the geography encoded in an input stream for common validation errors.
   *
   * @param in the input stream that is pointing to the encoded Geography.
   * @param error initialized error. If validation fails, this object
   *              is set accordingly. It is not modified if validation succeeds.
   * @return true if validation fails, false otherwise (client can use
   *              {@link S2Error#isOk()} to determine result if needed).
   */
  public static boolean findValidationError(InputStream in, S2Error error)
      throws IOException {
    try {
      LittleEndianInput decoder = new LittleEndianInput(in);
      boolean hasNumVertices = false;
      boolean hasCovering = false;

      while (true) {
        // Each pass reads one marker byte. At end of stream this is -1, which falls to the default
        // case and is reported as an invalid magic number.
        int magic = in.read();
        switch (magic) {
          case ENCODING_MAGIC_STRING_0:
            int numPoints = decoder.readVarint32();
            int numLines = decoder.readVarint32();
            int numPolygons = decoder.readVarint32();
            if (numPoints < 0) {
              error.init(S2Error.Code.DATA_LOSS, "Invalid number of points " + numPoints);
              return true;
            }
            if (numLines < 0) {
              error.init(S2Error.Code.DATA_LOSS, "Invalid number of lines " + numLines);
              return true;
            }
            if (numPolygons < 0) {
              error.init(S2Error.Code.DATA_LOSS, "Invalid number of polygons " + numPolygons);
              return true;
            }
            // Only the header counts are checked; the point, line and polygon data are not read.
            return false;
          case ENCODING_MAGIC_STRING_1:
            // Version 1 data is only checked for having at least one more byte.
            if (1 != in.skip(1)) {
              error.init(S2Error.Code.DATA_LOSS, "Missing encoded geograpy data");
              return true;
            }
            return false;
          case ENCODING_NUM_VERTICES_MARKER:
            // The vertex-count and covering sections may each appear once, and after either one
            // the loop reads the next marker.
            if (hasNumVertices) {
              error.init(S2Error.Code.DATA_LOSS, "Multiple num vertices data");
              return true;
            }
            hasNumVertices = true;
            int numVertices = decoder.readVarint32();
            if (numVertices < 0) {
              error.init(S2Error.Code.DATA_LOSS, "Invalid number of vertices " + numVertices);
              return true;
            }
            break;
          case ENCODING_COVERING_MARKER:
            if (hasCovering) {
              error.init(S2Error.Code.DATA_LOSS, "Multiple covering data");
              return true;
            }
            hasCovering = true;
            int numCells = decoder.readVarint32();
            if (numCells < 0) {
              error.init(S2Error.Code.DATA_LOSS, "Invalid number of cells " + numCells);
              return true;
            }
            // Widened to long before multiplying so the byte count cannot overflow; e.g.
            // 300,000,000 cells need 2,400,000,000 bytes.
            long expected = LONG_BYTES * (long) numCells;
            // skip may stop short, and any shortfall is reported as missing covering data.
            if (expected != in.skip(expected)) {
              error.init(S2Error.Code.DATA_LOSS, "Missing covering data");
              return true;
            }
            break;
          default:
            error.init(S2Error.Code.DATA_LOSS, "Invalid magic number " + magic);
            return true;
        }
      }
    } catch (IOException ex) {
      // Only IOExceptions with exactly these messages become validation errors; any other is
      // rethrown.
      if ("EOF".equals(ex.getMessage())) {
        error.init(S2Error.Code.DATA_LOSS, "Input terminated before expected end of data");
        return true;
      } else if ("Malformed varint.".equals(ex.getMessage())) {
        error.init(S2Error.Code.DATA_LOSS, "Malformed encoded Geography");
        return true;
      } else {
        throw ex;
      }
    }
  }

  /**
   * Decodes a S2CellUnion encoded in {@code buffer}.
   *
   * @param buffer data to decode.
   * @return the decoded S2CellUnion.
   * @throws IOException if buffer contains invalid data.
   */
  public static S2CellUnion decodeCovering(ByteBuffer buffer) throws IOException {
    // Each id takes 8 bytes, so e.g. 20 remaining bytes are rejected, while an empty buffer yields
    // an empty union.
    if (buffer.remaining() % LONG_BYTES != 0) {
      throw new IOException("Invalid covering data");
    }
    S2CellUnion result = new S2CellUnion();
    // Changes the caller's buffer, which stays little-endian after return.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    while (buffer.hasRemaining()) {
      // Ids are appended in encoded order as read, with no further processing.
      result.cellIds().add(new S2CellId(buffer.getLong()));
    }
    return result;
  }
}
