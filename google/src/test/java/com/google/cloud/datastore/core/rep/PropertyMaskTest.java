/*
 * Tests PropertyMask and PropertyMaskHelper: the FULL and EMPTY constants, merging, nested masks,
 * converting between masks and path sets, and masking both Entity values and OnestoreEntity
 * protos. It also holds the fixtures (REF, longValue, key, property) that the other tests in this
 * package import.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyPathTest.path;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PropertyMaskTest {

  /**
   * Shared partition and single-element entity ref used to build the test entities.
   */
  static final PartitionRef PARTITION =
      PartitionRef.create(DatabaseRef.createForApp("s~app", ""), "ns");
  static final EntityRef REF = EntityRef.create(PARTITION, ImmutableList.of(
      EntityRef.PathElement.create("Kind", EntityRef.ResourceId.of("name"))));

  static Value longValue(long value) {
    return Value.create(Value.Type.LONG, value);
  }

  /**
   * Each dotted string becomes one path, e.g. "a.x" -> path("a", "x"). With no arguments the
   * expected result is EMPTY.
   */
  static PropertyMask mask(String... paths) {
    ImmutableList.Builder<PropertyPath> list = ImmutableList.builder();
    for (String p : paths) {
      list.add(path(p.split("\\.")));
    }
    return PropertyMaskHelper.convertPathsToMask(list.build());
  }

  /** a = 1, b = {x: 2, y: 3}, e = entity {x: 4, y: 5}. */
  static Entity entity() {
    Entity nested = Entity.create(REF, Map.of(path("x"), longValue(4), path("y"), longValue(5)));
    return Entity.create(REF, Map.of(path("a"), longValue(1), path("b", "x"), longValue(2),
        path("b", "y"), longValue(3), path("e"), Value.create(Value.Type.ENTITY, nested)));
  }

  @Test
  void fullEmptyMergeAndNested() {
    // FULL includes the key and EMPTY does not, so the two differ.
    assertNotEquals(PropertyMask.FULL, PropertyMask.EMPTY);
    assertTrue(PropertyMask.FULL.hasKey());
    assertFalse(PropertyMask.EMPTY.hasKey());
    // Merging with FULL returns the FULL instance itself.
    assertSame(PropertyMask.FULL, mask("a").merge(PropertyMask.FULL));
    // Merge takes the union of both masks' paths.
    assertEquals(mask("a.x", "a.y", "b"), mask("a.x").merge(mask("a.y", "b")));
    // Once "a" is covered whole, the nested mask for "a" is FULL.
    assertEquals(PropertyMask.FULL, mask("a.x").merge(mask("a")).nestedMask(PropertyName.create("a")));
    assertSame(PropertyMask.FULL, PropertyMask.FULL.nestedMask(PropertyName.create("any")));
    // Asking for the nested mask of a name the mask does not contain throws.
    assertThrows(IllegalArgumentException.class, () -> mask("a").nestedMask(PropertyName.create("b")));
    // The key flag survives a merge with EMPTY, and a key-only mask is not equal to EMPTY.
    assertTrue(new PropertyMask(true, Map.of()).merge(PropertyMask.EMPTY).hasKey());
    assertNotEquals(new PropertyMask(true, Map.of()), PropertyMask.EMPTY);
  }

  @Test
  void pathsToMaskAndBack() {
    // "b.z" lies under "b", so only "a.x" and "b" come back.
    assertEquals(ImmutableSet.of(path("a", "x"), path("b")), PropertyMaskHelper.convertMaskToPaths(
        mask("a.x", "b", "b.z")));
    assertEquals(PropertyMask.EMPTY, mask());
    // A "__key__" segment inside a path is rejected, and so is the all-array-elements segment.
    assertThrows(IllegalArgumentException.class, () -> mask("a.__key__"));
    assertThrows(IllegalArgumentException.class, () -> PropertyMaskHelper.convertPathsToMask(
        List.of(PropertyPath.create(path("a"), PropertyPathSegment.AllArrayElements.INSTANCE))));
    // FULL converts to an empty path set, while mask() with no paths gives EMPTY, so this
    // conversion does not round-trip.
    assertTrue(PropertyMaskHelper.convertMaskToPaths(PropertyMask.FULL).isEmpty());
  }

  @Test
  void maskEntities() {
    Entity entity = entity();
    // FULL returns the same entity instance.
    assertSame(entity, PropertyMask.FULL.mask(entity));
    // Only "b.x" and "e.y" remain; "a" and the siblings "b.y" and "e.x" are dropped.
    Entity masked = mask("b.x", "e.y").mask(entity);
    assertEquals(REF, masked.ref());
    assertEquals(ImmutableMap.of("x", longValue(2)), masked.propertyMap().get("b").asMap());
    // A nested entity stays an entity, with its key.
    assertEquals(Entity.create(REF, Map.of(path("y"), longValue(5))),
        masked.propertyMap().get("e").asEntity());
    assertFalse(masked.propertyMap().containsKey("a"));

    Entity other = Entity.create(REF, Map.of(path("a"), longValue(10), path("c"), longValue(11)));
    // "a" and "b.y" are copied from entity over other: "a" becomes 1, "b" holds only y=3, and
    // other's unmasked "c"=11 stays.
    Entity into = mask("a", "b.y").maskInto(entity, other);
    assertEquals(longValue(1), into.propertyMap().get("a"));
    assertEquals(ImmutableMap.of("y", longValue(3)), into.propertyMap().get("b").asMap());
    assertEquals(longValue(11), into.propertyMap().get("c"));
  }

  @Test
  void entityCopyAndMaskReplace() {
    Entity replacement = Entity.create(REF, Map.of(path("b", "x"), longValue(20)));
    // "b.x" is taken from the replacement (20), the unmasked "b.y"=3 and "e" are kept from the
    // source.
    Entity replaced = mask("b.x", "a").entityCopyAndMaskReplace(entity(), replacement);
    assertEquals(ImmutableMap.of("x", longValue(20), "y", longValue(3)),
        replaced.propertyMap().get("b").asMap());
    // The replacement has no "a", so it is removed.
    assertFalse(replaced.propertyMap().containsKey("a"));
    assertTrue(replaced.propertyMap().containsKey("e"));
  }

  /**
   * A single-valued int64 property.
   */
  static OnestoreEntity.Property property(String name, long value) {
    return new OnestoreEntity.Property().setName(name).setMultiple(false)
        .setValue(new OnestoreEntity.PropertyValue().setInt64Value(value));
  }

  static OnestoreEntity.Reference key(String kind, String name) {
    return new OnestoreEntity.Reference().setApp("s~app").setPath(new OnestoreEntity.Path()
        .addElement(new OnestoreEntity.Path.Element().setType(kind).setName(name)));
  }

  /**
   * Stores an entity proto as serialized bytes in the string value, marked with ENTITY_PROTO
   * meaning.
   */
  static OnestoreEntity.Property nested(String name, OnestoreEntity.EntityProto value) {
    return new OnestoreEntity.Property().setName(name).setMultiple(false)
        .setMeaning(OnestoreEntity.Property.Meaning.ENTITY_PROTO)
        .setValue(new OnestoreEntity.PropertyValue().setStringValueAsBytes(value.toByteArray()));
  }

  @Test
  void maskEntityProtos() throws Exception {
    OnestoreEntity.EntityProto inner = new OnestoreEntity.EntityProto()
        .addProperty(property("x", 1)).addProperty(property("y", 2));
    // "a" is a regular property and "n" is a raw property holding the serialized inner entity.
    OnestoreEntity.EntityProto src = new OnestoreEntity.EntityProto().setKey(key("K", "src"))
        .setKind(1).addProperty(property("a", 3)).addRawProperty(nested("n", inner));
    // Masking to "n.y" keeps key and kind and drops "a", so no regular properties remain, and "n"
    // is re-serialized holding only "y".
    OnestoreEntity.EntityProto masked = mask("n.y").mask(src);
    assertEquals(src.getKey(), masked.getKey());
    assertEquals(1, masked.getKind());
    assertEquals(0, masked.propertySize());
    // Decodes the bytes of the one remaining raw property back into an entity proto.
    OnestoreEntity.EntityProto maskedInner = OnestoreEntity.EntityProto.parser()
        .parsePartialFrom(masked.rawPropertys().get(0).getValue().getStringValueAsBytes());
    assertEquals(List.of(property("y", 2)), maskedInner.propertys());
    // src is unchanged.
    assertEquals(2, inner.propertySize());
    assertEquals(inner, OnestoreEntity.EntityProto.parser().parsePartialFrom(
        src.rawPropertys().get(0).getValue().getStringValueAsBytes()));

    OnestoreEntity.EntityProto dst = new OnestoreEntity.EntityProto().setKey(key("K", "dst"))
        .addProperty(property("a", 30)).addProperty(property("z", 40));
    // dst keeps its own key and "z", while "a" is overwritten with src's 3.
    OnestoreEntity.EntityProto into = mask("a").maskInto(src, dst);
    assertEquals(dst.getKey(), into.getKey());
    assertEquals(List.of(property("a", 3), property("z", 40)), into.propertys());
    // FULL returns the same proto instance, with no copy.
    assertSame(src, PropertyMask.FULL.mask(src));
  }
}
