package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ArrayListMultimap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Helper class for {@link PropertyMask} */
public class PropertyMaskHelper {
  /**
   * Creates a property mask from a collection of property paths.
   */
  public static PropertyMask convertPathsToMask(Collection<PropertyPath> propertyPaths) {
    Map<PropertyName, PropertyMask> nestedMasks = new HashMap<PropertyName, PropertyMask>();

    ListMultimap<PropertyName, PropertyPath> pathsToExplore = ArrayListMultimap.create();

    // Partition paths according to first field.
    for (PropertyPath propertyPath : propertyPaths) {
      PropertyPathSegment segment = propertyPath.segment();
      // Only member segments are accepted at every depth, because this method recurses on the
      // sub-paths.
      Preconditions.checkArgument(
          segment instanceof PropertyPathSegment.Member,
          "Property mask paths currently support only \".\".");
      PropertyName propertyName = ((PropertyPathSegment.Member) segment).name();
      // The check runs at each level of the recursion, so __key__ is rejected at any depth.
      Preconditions.checkArgument(
          !propertyName.isKey(),
          "__key__ is not supported in a property mask path.");
      PropertyPath propertyPathNext = propertyPath.next();

      boolean isEndOfPath = propertyPathNext == null;
      // A path that ends here makes the whole property FULL. Sub-paths already collected are
      // discarded, and later ones are skipped by the check below. For example, ["a.b", "a"] and
      // ["a", "a.b"] both give {a: FULL}.
      if (isEndOfPath) {
        // Property path ended here; we need all children of property mask.
        nestedMasks.put(propertyName, PropertyMask.FULL);
        pathsToExplore.removeAll(propertyName);
      } else {
        if (!nestedMasks.containsKey(propertyName)) {
          // Only collect sub-paths while the property is not already fully included.
          pathsToExplore.put(propertyName, propertyPathNext);
        }
      }
    }

    // Turn subordinate paths into nested masks.
    for (Map.Entry<PropertyName, Collection<PropertyPath>> entry : pathsToExplore.asMap().entrySet()) {
      PropertyName propertyName = entry.getKey();
      Collection<PropertyPath> subPropertyPaths = entry.getValue();
      // Sub-paths are grouped by their first name. For example, ["a.b", "a.c"] gives {a: {b: FULL,
      // c: FULL}}.
      nestedMasks.put(propertyName, convertPathsToMask(subPropertyPaths));
    }

    // An empty collection yields a mask with no properties, which equals EMPTY.
    return new PropertyMask(nestedMasks);
  }

  /** Enumerates the property paths in {@code mask}. */
  public static ImmutableSet<PropertyPath> convertMaskToPaths(PropertyMask mask) {
    ImmutableSet.Builder<PropertyPath> paths = ImmutableSet.builder();
    convertMaskToPaths(null, mask, paths);
    return paths.build();
  }

  private static void convertMaskToPaths(
      PropertyPath prefix, PropertyMask mask, ImmutableSet.Builder<PropertyPath> paths) {
    // A top-level FULL mask yields no paths at all, just like EMPTY. A nested non-FULL mask with
    // no properties also contributes no path for its property.
    if (mask.equals(PropertyMask.FULL)) {
      // If mask is FULL, we won't explore further paths.
      if (prefix != null) {
        paths.add(prefix);
      }
      return;
    }

    // Explore further paths.
    for (PropertyName name : mask.propertyNames()) {
      convertMaskToPaths(
          PropertyPath.create(prefix, PropertyPathSegment.Member.create(name)),
          mask.nestedMask(name),
          paths);
    }
  }
}
