package com.google.apphosting.datastore.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * A regular {@link PropertyPath}: a {@link PropertyPathSegment} followed by the rest of the path.
 */
class RegularPropertyPath extends PropertyPath {
  private final PropertyPathSegment segment;
  @Nullable
  private final PropertyPath next;

  // A full path name if this {@link RegularPropertyPath} is trivial (a single member segment whose
  // name contains no '.'), or {@code null} otherwise.
  @Nullable
  private final PropertyName fullPathName;

  /**
   * Constructs a {@link RegularPropertyPath} for a particular {@link PropertyPathSegment} and the
   * {@link PropertyPath} of the part of the path after that segment.
   */
  public RegularPropertyPath(PropertyPathSegment segment, @Nullable PropertyPath next) {
    this.segment = segment;
    this.next = next;

    // Compute the full path name, if applicable.
    PropertyName localFullPathName = null;
    // Only a lone member segment whose name has no '.' gets a full name. For example, "a"
    // qualifies, but "a.b" does not, and neither does any path with a next segment.
    if ((next == null) && (segment instanceof PropertyPathSegment.Member)) {
      PropertyPathSegment.Member memberSegment = (PropertyPathSegment.Member) segment;
      PropertyName propertyName = memberSegment.name();
      if (!(propertyName.string().contains("."))) {
        localFullPathName = propertyName;
      }
    }
    this.fullPathName = localFullPathName;
  }

  @Override
  public PropertyPathSegment segment() {
    return segment;
  }

  @Override
  @Nullable
  public PropertyPath next() {
    return next;
  }

  @Override
  @Nullable
  Value getFrom(ImmutableList<Value> arrayValue) {
    Value subValue = segment().getFrom(arrayValue);
    // A missing sub-value ends the lookup with null. Otherwise the rest of the path is applied to
    // the sub-value.
    if ((subValue != null) && (next() != null)) {
      subValue = subValue.get(next());
    }
    return subValue;
  }

  @Override
  @Nullable
  Value getFrom(ImmutableMap<String, Value> mapValue) {
    Value subValue = segment().getFrom(mapValue);
    if ((subValue != null) && (next() != null)) {
      subValue = subValue.get(next());
    }
    return subValue;
  }


  @Override
  @Nullable
  public SpecialPropertyDescriptor special() {
    return segment().special();
  }


  @Override
  public PropertyName asPropertyNameWithDelimiterAmbiguity() {
    // This throws UnsupportedOperationException unless the path is trivial, so the returned name
    // is never null.
    checkTrivial("asPropertyNameWithDelimiterAmbiguity");
    return fullPathName;
  }

  private void checkTrivial(String methodName) {
    if (fullPathName == null) {
      throw new UnsupportedOperationException("RegularPropertyPath." + methodName
          + " is not supported for non-trivial regular paths.");
    }
  }


  public int compareToSameClass(RegularPropertyPath another) {
    // Paths are ordered by first segment, then by the remaining path through PropertyPath.compare,
    // which receives next even when it is null.
    int cmp = segment().compareTo(another.segment());
    if (cmp != 0) {
      return cmp;
    }
    return PropertyPath.compare(next, another.next);
  }

  public int compareToDiffClass(AmbiguousPropertyPath another) {
    PropertyName anotherFullPathName = another.asPropertyNameWithDelimiterAmbiguity();
    if (fullPathName != null) {
      return fullPathName.compareTo(anotherFullPathName);
    }

    // A non-trivial path is compared through its asStringLossy form, converted with
    // PropertyName.fromUtf8, against the ambiguous full name.
    String asString = asStringLossy();
    PropertyName asPropertyName = PropertyName.fromUtf8(asString);
    return asPropertyName.compareTo(anotherFullPathName);
  }

  @Override
  public int hashCode() {
    int result = segment().hashCode();
    if (next() != null) {
      // XOR folds in the hash of the rest of the path, so a single-segment path hashes as its
      // segment alone.
      result ^= next().hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    boolean isFirst = true;
    PropertyPath pp = this;
    while (pp != null) {
      // Only the first segment is passed true for isFirst.
      pp.segment().appendAsString(isFirst, sb);
      isFirst = false;
      pp = pp.next();
    }
    return sb.toString();
  }

}
