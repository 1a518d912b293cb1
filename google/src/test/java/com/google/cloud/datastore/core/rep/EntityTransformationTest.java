/*
 * Checks that an entity transformation applies its per-path functions in list order. Each function
 * receives the value left on its path by the steps before it. The result gives each step's output
 * and an entity in which paths not named by any step are left as they were. Paths, the entity ref
 * and long values come from helpers in PropertyPathTest and PropertyMaskTest.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyPathTest.path;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class EntityTransformationTest {

  /**
   * Returns a LONG value delta above the input and treats a null input as 0, so a step on an
   * absent path yields just the delta. The cast assumes a non-null input holds a Long.
   */
  private static Value plus(Value value, long delta) {
    return Value.create(Value.Type.LONG,
        (value == null ? 0 : (Long) value.rawValue()) + delta);
  }

  @Test
  void transformsChainOnThePathAndKeepTheRest() throws Exception {
    // Two-segment paths "m.x" and "m.y" are expected to end up as one nested map under "m", as the
    // assertion on "m" later shows.
    Entity entity = Entity.create(PropertyMaskTest.REF, Map.of(
        path("a"), PropertyMaskTest.longValue(3), path("m", "x"), PropertyMaskTest.longValue(1),
        path("m", "y"), PropertyMaskTest.longValue(9), path("z"), PropertyMaskTest.longValue(0)));
    // Steps on the same path chain: "a" goes 3+1=4, then 4+10=14. "m.x" goes 1+5=6. "new.n" is
    // absent, so it goes 0+2=2 and creates a new map "new".
    EntityTransformation transformation = EntityTransformation.create(ImmutableList.of(
        EntityTransformation.PropertyTransformation.create(path("a"), v -> plus(v, 1)),
        EntityTransformation.PropertyTransformation.create(path("a"), v -> plus(v, 10)),
        EntityTransformation.PropertyTransformation.create(path("m", "x"), v -> plus(v, 5)),
        EntityTransformation.PropertyTransformation.create(path("new", "n"), v -> plus(v, 2))));
    EntityTransformation.TransformationResult result = transformation.transform(entity);
    // One output per step, in step order: both intermediate 4 and final 14 appear for "a", not
    // only the last value per path.
    assertEquals(ImmutableList.of(PropertyMaskTest.longValue(4), PropertyMaskTest.longValue(14),
        PropertyMaskTest.longValue(6), PropertyMaskTest.longValue(2)), result.transformedValues());
    Entity transformed = result.transformedEntity();
    assertEquals(PropertyMaskTest.longValue(14), transformed.propertyMap().get("a"));
    // The untouched sibling "y" keeps 9 next to the changed "x".
    assertEquals(ImmutableMap.of("x", PropertyMaskTest.longValue(6), "y",
        PropertyMaskTest.longValue(9)), transformed.propertyMap().get("m").asMap());
    assertEquals(ImmutableMap.of("n", PropertyMaskTest.longValue(2)),
        transformed.propertyMap().get("new").asMap());
    assertEquals(PropertyMaskTest.longValue(0), transformed.propertyMap().get("z"));
    // A null function is rejected when the step is created, not later when transform runs.
    assertThrows(NullPointerException.class,
        () -> EntityTransformation.PropertyTransformation.create(path("a"), null));
  }
}
