/*
 * Turns shapes read from a shape index back into concrete S2Polyline and S2Polygon objects. Both
 * public methods check the shape first. They then rebuild one vertex list per chain with
 * getChainVertices, which reads the vertices from edge endpoints. For polygons it also checks that
 * each chain closes on its first vertex. A single MutableEdge is passed down and overwritten on
 * every edge read.
 */
package com.google.appengine.repackaged.com.google.common.geometry.stlib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.geometry.S2LaxPolygonShape;
import com.google.appengine.repackaged.com.google.common.geometry.S2Loop;
import com.google.appengine.repackaged.com.google.common.geometry.S2Point;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polygon;
import com.google.appengine.repackaged.com.google.common.geometry.S2Polyline;
import com.google.appengine.repackaged.com.google.common.geometry.S2Shape;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class with methods for converting S2Shapes into S2Polylines and S2Polygons.
 */
public final class S2ShapeConversionUtil {
  /**
   * Returns an S2Polyline built from the shape only if the shape describes a polyline.
   *
   * @throws IllegalArgumentException If the shape is not a single, non-empty polyline chain.
   */
  public static S2Polyline shapeToS2Polyline(S2Shape shape) {
    // S2Polyline shape expected (the dimension is 1).
    Preconditions.checkArgument(
        shape.dimension() == 1
            && shape.numChains() == 1
            && shape.numEdges() > 0);
    // A polyline has exactly one chain, at index 0.
    return new S2Polyline(
        getChainVertices(shape, 0, new S2Shape.MutableEdge()));
  }

  /**
   * Returns an S2Polygon built from the shape only if the shape describes an S2Polygon, or a
   * degenerate S2Polygon. Behavior is undefined if the shape describes anything else, or even if it
   * is an invalid polygon (an example of an "invalid" polygon: the interior chain is not oriented
   * in agreement with the outer chain(s)).
   *
   * @throws IllegalArgumentException If the shape is not an S2Polygon.Shape or S2LaxPolygonShape,
   *     or a polygon chain is not closed.
   */
  public static S2Polygon shapeToS2Polygon(S2Shape shape) {
    // S2Polygon shape expected (the dimension is 2).
    Preconditions.checkArgument(shape instanceof S2Polygon.Shape
        || shape instanceof S2LaxPolygonShape);

    // The general path below always reads edge 0 of each chain, so a shape that has chains but no
    // edges is treated as the full polygon.
    if (shape.numChains() > 0 && shape.numEdges() == 0) {
      // e.g. the shape describes a full polygon (a full interior chain).
      List<S2Loop> loops = new ArrayList<>();
      loops.add(S2Loop.full());
      return new S2Polygon(loops);
    }

    // Build a polygon from a well formed shape.
    List<S2Loop> loops = new ArrayList<>();
    // One edge buffer serves all chains, and getChainVertices overwrites it on each read.
    S2Shape.MutableEdge mutableEdge = new S2Shape.MutableEdge();
    for (int i = 0; i < shape.numChains(); i++) {
      loops.add(new S2Loop(getChainVertices(shape, i, mutableEdge)));
    }
    S2Polygon polygon = new S2Polygon();
    // initOriented keeps each loop's orientation as read from its chain, so holes must already run
    // opposite to their shells.
    polygon.initOriented(loops);
    return polygon;
  }

  /** Returns a list of S2Points created from the provided chain CHAIN_ID. */
  private static List<S2Point> getChainVertices(
      S2Shape shape, int chainId, S2Shape.MutableEdge mutableEdge) {
    // A polyline has one more vertex than it has edges, while a closed polygon chain has as many
    // vertices as edges; e.g. 3 edges give 4 vertices and 3 vertices respectively.
    int numVertices = shape.getChainLength(chainId) + (shape.dimension() == 1 ? 1 : 0);
    List<S2Point> vertices = new ArrayList<>(numVertices);

    // Vertices are collected two at a time (start and end of an edge). The first edge supplies
    // one or two vertices, depending on the parity of numVertices, so the remaining ones pair up.
    int i;
    shape.getChainEdge(chainId, 0, mutableEdge);
    vertices.add(mutableEdge.getStart());
    // For a 3-edge loop (odd), only v0 is taken and i = 1, then edge 1 adds v1 and v2. For a
    // 3-edge polyline (4 vertices), edge 0 gives v0 and v1 and i = 2, then edge 2 adds v2 and v3.
    if ((numVertices & 1) == 1) {
      // odd number of vertices:
      i = 1;
    } else {
      // even number of vertices:
      vertices.add(mutableEdge.getEnd());
      i = 2;
    }
    // Edge i starts at vertex i, so every second edge covers all vertices, and i ends exactly at
    // numVertices.
    while (i < numVertices) {
      shape.getChainEdge(chainId, i, mutableEdge);
      vertices.add(mutableEdge.getStart());
      vertices.add(mutableEdge.getEnd());
      i += 2;
    }
    if (shape.dimension() == 2) {
      // Here i - 1 is the chain's last edge, whose end must equal v0.
      shape.getChainEdge(chainId, i - 1, mutableEdge);
      Preconditions.checkArgument(
          vertices.get(0).equalsPoint(mutableEdge.getEnd()),
          "Unclosed polygon chain.");
    }
    return vertices;
  }
}
