/*
 * Checks that PropertyMaskHelper.convertPathsToMask folds a list of property paths into a nested
 * PropertyMask. A key path sets the key flag at the level where it ends. A path whose segment is
 * the all-array-elements marker is rejected.
 */
package com.google.apphosting.datastore.rep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The older helper: a __key__ path sets the mask's key flag. */
class PropertyMaskHelperTest {

  @Test
  void keyPathSetsTheKeyFlag() {
    PropertyPath nested = PropertyPath.create(PropertyPath.createFromMemberName("a"),
        PropertyPathSegment.Member.create(PropertyName.create("b")));
    // There are three paths here: the top-level key, a.b, and a followed by the key segment. The
    // last one sets the key flag on the mask under a, while b maps to the full mask.
    PropertyMask mask = PropertyMaskHelper.convertPathsToMask(List.of(PropertyPath.KEY, nested,
        PropertyPath.create(PropertyPath.createFromMemberName("a"), PropertyPath.KEY.segment())));
    assertTrue(mask.hasKey());
    PropertyMask a = mask.nestedMask(PropertyName.create("a"));
    assertTrue(a.hasKey());
    assertEquals(new PropertyMask(true, Map.of(PropertyName.create("b"), PropertyMask.FULL)), a);
    // Without any key path, the top-level flag stays unset.
    assertFalse(PropertyMaskHelper.convertPathsToMask(List.of(nested)).hasKey());
    assertThrows(IllegalArgumentException.class, () -> PropertyMaskHelper.convertPathsToMask(
        List.of(PropertyPath.create(PropertyPathSegment.AllArrayElements.INSTANCE, null))));
  }
}
