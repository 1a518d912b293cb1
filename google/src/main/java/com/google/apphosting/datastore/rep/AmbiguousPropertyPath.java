package com.google.apphosting.datastore.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * An ambiguous {@link PropertyPath}.
 *
 * <p>An ambiguous {@link PropertyPath} (i.e., an {@link AmbiguousPropertyPath}) is known only by
 * its full path name and supports a very restricted set of methods: {@link #segment}, {@link
 * #next} and {@code getFrom} are not supported, while {@link #asPropertyNameWithDelimiterAmbiguity}
 * returns the full path name.
 */
class AmbiguousPropertyPath extends PropertyPath {
  /**
   * The dotted full name is kept whole because its split into segments is unknown, so
   * segment-based navigation is unavailable.
   */
  private final PropertyName fullPathName;

  /**
   * Constructs an {@link AmbiguousPropertyPath} from a "raw name".
   */
  public AmbiguousPropertyPath(PropertyName fullPathName) {
    this.fullPathName = fullPathName;
  }


  @Override
  public PropertyPathSegment segment() {
    throw new UnsupportedOperationException("AmbiguousPropertyPath.segment is not supported.");
  }

  @Override
  @Nullable
  public PropertyPath next() {
    throw new UnsupportedOperationException("AmbiguousPropertyPath.next is not supported.");
  }

  @Override
  @Nullable
  Value getFrom(ImmutableList<Value> arrayValue) {
    throw new UnsupportedOperationException("AmbiguousPropertyPath.getFrom is not supported.");
  }

  @Override
  @Nullable
  Value getFrom(ImmutableMap<String, Value> mapValue) {
    throw new UnsupportedOperationException("AmbiguousPropertyPath.getFrom is not supported.");
  }

  @Override
  @Nullable
  public SpecialPropertyDescriptor special() {
    // Always null, since there is no segment to supply a special descriptor.
    return null;
  }


  @Override
  public PropertyName asPropertyNameWithDelimiterAmbiguity() {
    return fullPathName;
  }


  /**
   * Ambiguous paths are ordered by their full name alone.
   */
  public int compareToSameClass(AmbiguousPropertyPath another) {
    return fullPathName.compareTo(another.fullPathName);
  }

  @Override
  public int hashCode() {
    // Hashes only the full name, the same field compareToSameClass orders by.
    return fullPathName.hashCode();
  }

  @Override
  public String toString() {
    // Returns the raw full name with no segment formatting.
    return fullPathName.string();
  }
}
