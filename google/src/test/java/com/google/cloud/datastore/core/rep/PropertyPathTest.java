/*
 * Checks how property names and property paths behave: UTF-8 ordering and the reserved and special
 * names, the special-property and reserved-name constants, building paths and appending or
 * dropping segments, dotted strings kept as one segment, ordering and equality, and reading values
 * out of nested maps and arrays with getFrom. The path helper builds paths made only of member
 * segments, and QueryTest imports it as well.
 */
package com.google.cloud.datastore.core.rep;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Property names, path segments, paths, special properties and reserved names. */
class PropertyPathTest {

  /**
   * Wraps each name as a Member segment in the order given, so the first name becomes the first
   * segment ("a" is the memberName of a.b). With no names the segment list is empty, and
   * createFromSegments then returns null, as buildAppendDropAndPrint shows.
   */
  static PropertyPath path(String... names) {
    ImmutableList.Builder<PropertyPathSegment> segments = ImmutableList.builder();
    for (String name : names) {
      segments.add(PropertyPathSegment.Member.create(PropertyName.create(name)));
    }
    return PropertyPath.createFromSegments(segments.build());
  }

  @Test
  void propertyNames() {
    // UTF-8 byte order: U+FFFD sorts before a supplementary character, unlike UTF-16 order.
    PropertyName bmp = PropertyName.create("\uFFFD");
    PropertyName supplementary = PropertyName.create("\uD83D\uDE00");
    // PropertyName compares UTF-8 bytes: U+FFFD encodes as EF BF BD and the emoji as F0 9F 98 80,
    // so EF < F0 puts it first. String.compareTo compares UTF-16 units instead, FFFD against the
    // high surrogate D83D, which reverses the result.
    assertTrue(bmp.compareTo(supplementary) < 0);
    assertTrue(bmp.string().compareTo(supplementary.string()) > 0);
    // assertSame shows that creating "__key__" returns the shared KEY instance itself, not just an
    // equal name.
    assertSame(PropertyName.KEY, PropertyName.create("__key__"));
    assertTrue(PropertyName.KEY.isKey());
    assertEquals(SpecialPropertyDescriptor.SCATTER, PropertyName.fromUtf8("__scatter__").special());
    // "__other__" is reserved but NOT_SPECIAL, so being reserved and being special are separate
    // checks; "_a_", with single underscores, is not reserved.
    assertTrue(PropertyName.create("__other__").isReserved());
    assertEquals(SpecialPropertyDescriptor.NOT_SPECIAL, PropertyName.create("__other__").special());
    assertFalse(PropertyName.create("_a_").isReserved());
    assertEquals(PropertyName.create("né"), PropertyName.create("né"));
    // bytes() holds the UTF-8 encoding, so "né" gives three bytes because é takes two.
    assertArrayEquals("né".getBytes(StandardCharsets.UTF_8),
        PropertyName.create("né").bytes().toByteArray());
    assertEquals("p", PropertyName.from(new OnestoreEntity.Property().setName("p")).string());
  }

  @Test
  void specialPropertiesAndReservedNames() {
    assertEquals("__unapplied_log_timestamp_us__",
        SpecialPropertyDescriptor.UNAPPLIED_LOG_TIMESTAMP_US.asString());
    // NOT_SPECIAL has no name of its own and gives the empty string.
    assertEquals("", SpecialPropertyDescriptor.NOT_SPECIAL.asString());
    assertArrayEquals("__key__".getBytes(StandardCharsets.UTF_8),
        SpecialPropertyDescriptor.KEY.getPropertyNameAsByteArray());
    // isStored is false for KEY and NOT_SPECIAL and true for SCATTER and SPLITS.
    assertFalse(SpecialPropertyDescriptor.KEY.isStored());
    assertTrue(SpecialPropertyDescriptor.SCATTER.isStored());
    assertTrue(SpecialPropertyDescriptor.SPLITS.isStored());
    assertFalse(SpecialPropertyDescriptor.NOT_SPECIAL.isStored());
    assertTrue(SpecialPropertyDescriptor.SCATTER.legacyIsPropertyIndexedNormally());
    assertSame(PropertyName.KEY, ReservedName.KEY.asPropertyName());
    // This reserved name becomes a single-segment path whose one name keeps its inner spaces.
    assertEquals(path("__ ancestor __"), ReservedName.WHITELISTED_ANCESTOR_2.asPropertyPath());
    // toString gives the reserved property name "__Stat_Kind__", not the constant name STATS_KIND.
    assertEquals("__Stat_Kind__", ReservedName.STATS_KIND.toString());
  }

  @Test
  void buildAppendDropAndPrint() {
    PropertyPath ab = path("a", "b");
    assertEquals("a.b", ab.toString());
    assertEquals("a", ab.memberName());
    // create(path, segment) returns a path with the segment appended, and the next check shows ab
    // still prints "a.b", so appending leaves the original path unchanged.
    assertEquals(path("a", "b", "c"),
        PropertyPath.create(ab, PropertyPathSegment.Member.create(PropertyName.create("c"))));
    assertEquals("a.b", ab.toString());
    assertEquals(path("a"), ab.dropLastPathSegment());
    // Dropping the only segment gives null, which is also what an empty segment list builds, so
    // null stands in for the empty path.
    assertNull(path("a").dropLastPathSegment());
    assertNull(PropertyPath.createFromSegments(List.of()));
    // The ambiguous string stays a single segment (next() is null) whose name contains the dot, so
    // it differs from the two-segment a.b. Only such a one-segment path can be read back as a
    // name; a.b throws.
    PropertyPath dotted = PropertyPath.createFromAmbiguousPathString("a.b");
    assertNull(dotted.next());
    assertEquals("a.b", dotted.asPropertyNameWithDelimiterAmbiguity().string());
    assertNotEquals(ab, dotted);
    assertThrows(IllegalStateException.class, ab::asPropertyNameWithDelimiterAmbiguity);
    // An AllArrayElements segment prints as "[*]" and makes the path non-trivial, while a path
    // with only member segments is trivial.
    PropertyPath elements = PropertyPath.create(path("a"), PropertyPathSegment.AllArrayElements.INSTANCE);
    assertTrue(elements.isArrayElements());
    assertEquals("a[*]", elements.toString());
    assertFalse(RepHelper.isTrivialPropertyPath(elements));
    assertTrue(RepHelper.isTrivialPropertyPath(ab));
  }

  @Test
  void compareEqualsAndSpecial() {
    // Paths compare segment by segment. A prefix sorts before its extensions, and "a" < "b"
    // already decides a.c against b before length matters.
    assertTrue(path("a").compareTo(path("a", "b")) < 0);
    assertTrue(path("a", "c").compareTo(path("b")) < 0);
    assertEquals(0, path("a", "b").compareTo(path("a", "b")));
    assertEquals(path("a", "b").hashCode(), path("a", "b").hashCode());
    // Every path sorts after null.
    assertTrue(path("a").compareTo(null) > 0);
    assertTrue(PropertyPath.KEY.isKey());
    assertEquals(SpecialPropertyDescriptor.KIND, PropertyPath.KIND.special());
    // Only a single-segment path names a special property.
    assertEquals(SpecialPropertyDescriptor.NOT_SPECIAL, path("a", "__key__").special());
  }

  @Test
  void valuesAtPathsInMapsAndArrays() {
    // The map holds "m", a MAP of {"x": 7}, and "arr", an ARRAY holding that same 7.
    Value leaf = Value.create(Value.Type.LONG, 7L);
    Value array = Value.create(Value.Type.ARRAY, ImmutableList.of(leaf));
    ImmutableMap<String, Value> map = ImmutableMap.of(
        "m", Value.create(Value.Type.MAP, ImmutableMap.of("x", leaf)), "arr", array);
    // getFrom follows member segments down through nested MAP values.
    assertEquals(leaf, path("m", "x").getFrom(map));
    // A missing key at any depth, or a member segment applied to an ARRAY value, gives null
    // instead of throwing.
    assertNull(path("m", "y").getFrom(map));
    assertNull(path("arr", "x").getFrom(map));
    assertNull(path("x", "y").getFrom(map));
    // A trailing AllArrayElements segment returns the array value itself, not its elements.
    assertEquals(array,
        PropertyPath.create(path("arr"), PropertyPathSegment.AllArrayElements.INSTANCE).getFrom(map));
    // With a list as the root, a member segment finds nothing and returns null.
    assertNull(path("m").getFrom(ImmutableList.of(leaf)));
  }
}
