/*
 * Holds a fixed mix of points, polylines and polygons in one S2ShapeIndex, together with the count
 * of each kind. build() lays out the index in a fixed order: one shape holding all points, then
 * one shape per polyline, then one per polygon. The deprecated list views work out a shape's
 * position from the counts and convert it back on every get call through S2ShapeConversionUtil.
 * They therefore rely on that order, and on the counts matching the index.
 */
package com.google.appengine.repackaged.com.google.common.geometry.stlib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.geometry.S2Point;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polygon;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polyline;
import com.google.appengine.repackaged.com.google.common.geometry.S2Shape;
import com.google.appengine.repackaged.com.google.common.geometry.S2ShapeIndex;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable set of points, polylines (S2Polyline) and polygons (S2Polygon) implemented internally
 * using a S2ShapeIndex.
 *
 * <p> Dimension of a geography:
 *  <ul>
 *    <li> A geography containing at least one POLYGON has dimension equal to 2.
 *    <li> A geography containing no polygons but at least one LINE has dimension equal to 1.
 *    <li> A geography containing no polygons or lines but at least one POINT has dimension equal to
 *         0.
 *    <li> An EMPTY geography has dimension equal to -1.
 *  </ul>
 *
 */
public class STGeography {
  /**
   * Builds STGeographies.
   */
  public static class Builder {
    private final List<S2Point> points;
    private final List<S2Polyline> lines;
    private final List<S2Polygon> polygons;

    public Builder() {
      points = new ArrayList<>();
      lines = new ArrayList<>();
      polygons = new ArrayList<>();
    }

    /** Adds a point in the builder. */
    public Builder addPoint(S2Point point) {
      // Null points are dropped, so numPoints counts only accepted points.
      if (point != null) {
        points.add(point);
      }
      return this;
    }

    /** Adds a line in the builder. */
    public Builder addLine(S2Polyline line) {
      // Null lines and lines with fewer than two vertices are skipped, so no edgeless polyline
      // shape is indexed.
      if (line != null && line.numVertices() > 1) {
        lines.add(line);
      }
      return this;
    }

    /** Adds a polygon in the builder. */
    public Builder addPolygon(S2Polygon polygon) {
      // Null polygons and polygons with no vertices are skipped in the same way.
      if (polygon != null && polygon.getNumVertices() > 0) {
        polygons.add(polygon);
      }
      return this;
    }

    /** Erases the contents of the builder. */
    public void clear() {
      points.clear();
      lines.clear();
      polygons.clear();
    }

    /**
     * Returns an STGeography containing the points, lines or (valid or degenerate)
     * polygons previously added to the Builder. Contents of the Builder are reset.
     */
    public STGeography build() {
      S2ShapeIndex index = new S2ShapeIndex();
      if (!points.isEmpty()) {
        // All points share a single shape, built from a copy of the list because clear() below
        // empties it.
        index.add(S2Point.Shape.fromList(new ArrayList<>(points)));
      }
      for (S2Polyline line : lines) {
        index.add(line);
      }
      for (S2Polygon polygon : polygons) {
        index.add(polygon.shape());
      }
      // numPoints is a count of points, not of shapes, while each line and polygon is one shape.
      STGeography result = new STGeography(
          index, points.size(), lines.size(), polygons.size());
      // Clear internal state so clients can reuse builder.
      clear();
      return result;
    }
  }

  /**
   * Shapes in the order written by build(); the counts below locate each kind within it.
   */
  private final S2ShapeIndex index;
  private final int numPoints;
  private final int numLines;
  private final int numPolygons;

  /**
   * Constructs a new instance via the {@link Builder}.
   */
  STGeography(S2ShapeIndex index, int numPoints, int numLines, int numPolygons) {
    this.index = index;
    this.numPoints = numPoints;
    this.numLines = numLines;
    this.numPolygons = numPolygons;
  }

  /**
   * The points as a list.
   * <p> Invariant: Invocations to {@code points.size()} will always return the same value.
   * <p> Invariant: Invocations to {@code points.get(i)} for all i in 0 to points.size() - 1 will
   * always return the same values.
   * <p> Invariant: Elements in the list have the same order as were inserted in the {@link
   * Builder}.
   *
   * @deprecated use {@link #index()} directly to access the underlying shape index.
   */
  @Deprecated
  public List<S2Point> points() {
    // Shared by every get call on the returned view, each of which overwrites it before reading.
    final S2Shape.MutableEdge mutableEdge = new S2Shape.MutableEdge();
    return new AbstractList<S2Point>() {
      @Override
      public int size() {
        return numPoints();
      }

      @Override
      public S2Point get(int i) {
        // Only the upper bound is checked; with no points, every index fails.
        Preconditions.checkArgument(i < numPoints());
        // The point shape is always first, point i is stored as edge i, and that edge starts at
        // the point.
        index().getShapes().get(0).getEdge(i, mutableEdge);
        return mutableEdge.getStart();
      }
    };
  }

  /**
   * The lines as a list.
   * <p> Invariant: Invocations to {@code lines.size()} will always return the same value.
   * <p> Invariant: Invocations to {@code lines.get(i)} for all i in 0 to lines.size() - 1 will
   * always return the same values.
   * <p> Invariant: Elements in the list have the same order as were inserted in the {@link
   * Builder}.
   *
   * @deprecated use {@link #index()} directly to access the underlying shape index.
   */
  @Deprecated
  public List<S2Polyline> lines() {
    return new AbstractList<S2Polyline>() {
      @Override
      public int size() {
        return numLines();
      }

      @Override
      public S2Polyline get(int i) {
        Preconditions.checkArgument(i < numLines());
        S2Shape shape = index.getShapes().get((numPoints() > 0 ? 1 : 0) + i);
        // A new S2Polyline is built on every call.
        return S2ShapeConversionUtil.shapeToS2Polyline(shape);
      }
    };
  }

  /**
   * The polygons as a list.
   * <p> Invariant: Invocations to {@code polygons.size()} will always return the same value.
   * <p> Invariant: Invocations to {@code polygons.get(i)} for all i in 0 to polygons.size() - 1 will
   * always return the same values.
   * <p> Invariant: Elements in the list have the same order as were inserted in the {@link
   * Builder}.
   *
   * @deprecated use {@link #index()} directly to access the underlying shape index.
   */
  @Deprecated
  public List<S2Polygon> polygons() {
    return new AbstractList<S2Polygon>() {
      @Override
      public int size() {
        return numPolygons();
      }

      @Override
      public S2Polygon get(int i) {
        Preconditions.checkArgument(i < numPolygons());
        // Polygons follow the point shape and all lines; e.g. with points and 2 lines, polygon 0
        // is shape 3.
        S2Shape shape = index.getShapes().get((numPoints() > 0 ? 1 : 0) + numLines() + i);
        return S2ShapeConversionUtil.shapeToS2Polygon(shape);
      }
    };
  }

  /**
   * The number of Points contained in this STGeography.
   */
  public int numPoints() {
    return numPoints;
  }

  /**
   * The number of Lines contained in this STGeography.
   */
  public int numLines() {
    return numLines;
  }

  /**
   * The number of Polygons contained in this STGeography.
   */
  public int numPolygons() {
    return numPolygons;
  }

  /**
   * True if {@link #numPoints()}, {@link #numLines()} and {@link #numPolygons()} are 0, false
   * otherwise.
   */
  public boolean isEmpty() {
    return numPoints() == 0 && numLines() == 0 && numPolygons() == 0;
  }

  /**
   * Dimension of this Geography.
   *
   * <ul>
   *  <li>2 if geography contains polygons.
   *  <li>1 if geography contains lines and no polygons.
   *  <li>0 if geography contains points and no polygons or lines.
   *  <li>-1 If geography is empty.
   * </ul>
   */

  public int dimension() {
    // Checked from polygons down, so the highest kind present decides the result.
    if (numPolygons() > 0) {
      return 2;
    } else if (numLines() > 0) {
      return 1;
    } else if (numPoints() > 0) {
      return 0;
    }
    return -1;
  }

  /**
   * Index of the geography. The points shape, if any, comes first, followed by the lines and then
   * the polygons.
   */
  public S2ShapeIndex index() {
    return index;
  }
}
