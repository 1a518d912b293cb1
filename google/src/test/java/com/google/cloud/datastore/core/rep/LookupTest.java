/*
 * Tests the Lookup builder: its defaults, duplicate keys collapsing in distinctKeys, and the
 * option mixes that build() refuses. Keys come from PropertyMaskTest.key.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyMaskTest.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LookupTest {

  @Test
  void builderDefaultsAndDistinctKeys() {
    // The second "a" is dropped from distinctKeys, and first-seen order is kept.
    Lookup lookup = Lookup.builder()
        .keys(List.of(key("K", "a"), key("K", "b"), key("K", "a"))).build();
    assertTrue(lookup.isStrong());
    assertFalse(lookup.allowDefer());
    assertEquals(PropertyMask.FULL, lookup.propertyMask());
    assertEquals(ImmutableList.of(key("K", "a"), key("K", "b")), lookup.distinctKeys().asList());
    assertEquals(7L, lookup.toBuilder().transaction(7L).build().transaction());
  }

  @Test
  void rules() {
    Lookup.Builder builder = Lookup.builder().keys(List.of(key("K", "a")));
    // Setting both a transaction and a read timestamp is refused. So is an empty key list with an
    // EMPTY mask, and a builder with no keys set at all.
    assertThrows(IllegalStateException.class,
        () -> builder.transaction(1L).readTimestamp(2L).build());
    assertThrows(IllegalStateException.class,
        () -> Lookup.builder().keys(List.of()).propertyMask(PropertyMask.EMPTY).build());
    assertThrows(IllegalStateException.class, () -> Lookup.builder().build());
  }
}
