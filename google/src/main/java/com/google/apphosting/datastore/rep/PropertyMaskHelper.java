package com.google.apphosting.datastore.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;

import com.google.appengine.repackaged.com.google.common.collect.ArrayListMultimap;
import com.google.appengine.repackaged.com.google.common.collect.ListMultimap;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.SpecialPropertyDescriptor;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PropertyMaskHelper {

  /**
   * Internal helper to convert a collection of given paths into a PropertyMask.
   * E.g. [a.b.c, a.d, e],  =>  {a:{b:{c:{}},d:{}}, e:{}}
   *
   * <p>Paths sharing a prefix are merged. A path ending at a property includes that property's
   * entire value. A path starting at {@code __key__} only marks the key as included.
   */
  public static PropertyMask convertPathsToMask(Collection<PropertyPath> propertyPaths) {
    boolean includeKeyPath = false;
    Map<PropertyName, PropertyMask> nestedMasks = new HashMap<>();
    ListMultimap<PropertyName, PropertyPath> nestedPropertyPaths = ArrayListMultimap.create();
    // Each call consumes one segment per path, so recursion depth follows the longest path. An
    // empty collection gives a mask with no key and no properties.
    for (PropertyPath propertyPath : propertyPaths) {
      PropertyPathSegment segment = propertyPath.segment();
      // Only member segments are supported.
      checkArgument(
          segment instanceof PropertyPathSegment.Member,
          "Property mask paths currently support only \".\".");

      // Split the path into:
      // + property name (segment.name())
      // + remaining property path (propertyPathNext)
      PropertyName propertyName = ((PropertyPathSegment.Member) segment).name();
      PropertyPath propertyPathNext = propertyPath.next();
      boolean isEndOfPath = propertyPathNext == null;

      // Anything after __key__ is ignored. A __key__ deeper in a path sets the key flag of the
      // nested mask instead.
      if (propertyName.special() == SpecialPropertyDescriptor.KEY) {
        includeKeyPath = true;
        continue;
      }

      if (isEndOfPath) {
        // Include the entire value of a property if we have a path to the end of this property.
        nestedMasks.put(propertyName, PropertyMask.FULL);
        // A whole property wins over its sub-paths in either order: [a.b, a] and [a, a.b] both
        // give a as FULL, because the containsKey check below drops later sub-paths.
        nestedPropertyPaths.removeAll(propertyName);
        continue;
      }

      // If we haven't already submitted this path, queue a new nested property mask to be
      // created from the property paths beneath the given property name.
      if (!nestedMasks.containsKey(propertyName)) {
        nestedPropertyPaths.put(propertyName, propertyPathNext);
      }
    }

    // Build the remaining nested paths recursively
    for (Map.Entry<PropertyName, Collection<PropertyPath>> entry :
        nestedPropertyPaths.asMap().entrySet()) {
      PropertyName propertyName = entry.getKey();
      Collection<PropertyPath> subPropertyPaths = entry.getValue();
      // Sub-paths under the same name, duplicates included, are merged by converting them
      // together.
      nestedMasks.put(propertyName, convertPathsToMask(subPropertyPaths));
    }
    return new PropertyMask(includeKeyPath, nestedMasks);
  }
}
