package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A property path is a sequence of property segments that describes where a property of an
 * {@link Entity} object is positioned, possibly inside nested entities or arrays.
 *
 * <p>While a property segment describes only one step in a property path, property path is composed of one or more of
 * these steps.
 */
public class PropertyPath implements Comparable<PropertyPath> {

  /** Special property path representing the __key__ field. */
  public static final PropertyPath KEY = createFromMemberName(SpecialPropertyDescriptor.KEY.asString());

  /** Special property path representing the __kind__ field. */
  public static final PropertyPath KIND = createFromMemberName(SpecialPropertyDescriptor.KIND.asString());

  /** Special property path representing the __scatter__ field. */
  public static final PropertyPath SCATTER = createFromMemberName(SpecialPropertyDescriptor.SCATTER.asString());

  /** Special property representing the __splits__ fields. */
  public static final PropertyPath SPLITS = createFromMemberName(SpecialPropertyDescriptor.SPLITS.asString());

  /** Special property representing the __unapplied_log_timestamp_us__ fields. */
  public static final PropertyPath UNAPPLIED_LOG_TIMESTAMP_US = createFromMemberName(SpecialPropertyDescriptor.UNAPPLIED_LOG_TIMESTAMP_US.asString());


  /**
   * Compare two PropertyPaths lexicographically.
   */
  public static int compare(@Nullable PropertyPath leftPath, @Nullable PropertyPath rightPath) {
    // A null (ended) path sorts first, so a path sorts before any longer path it is a prefix of.
    // For example, "a" < "a.b".
    if (leftPath == null) {
      return rightPath == null ? 0 : -1;
    } else if (rightPath == null) {
      return 1;
    }

    int segmentComparison = leftPath.segment().compareTo(rightPath.segment());
    // The recursion goes one level per segment, so its depth equals the path length.
    return (segmentComparison != 0) ? segmentComparison : compare(leftPath.next(), rightPath.next());
  }

  public static PropertyPath createFromSegments(List<PropertyPathSegment> segments) {
    PropertyPath propertyPath = null;
    // The list is built from the end backwards because each node points to its deeper successor.
    // An empty list returns null.
    for (int index = segments.size() - 1; index >= 0; index--) {
      PropertyPathSegment segment = segments.get(index);
      propertyPath = create(segment, propertyPath);
    }
    return propertyPath;
  }

  /**
   * Creates a path containing a single member segment.
   *
   * <p>This is like calling {@code create(segment, null)}, except that this method creates the
   * segment itself.
   *
   * @param memberName the name of the member to create. Note that this method doesn't treat the
   *     {@code '.'} separator specially.
   */
  public static PropertyPath createFromMemberName(String memberName) {
    return create(PropertyPathSegment.Member.create(PropertyName.create(memberName)), null);
  }
  /** Creates a path with the (possibly {@code null}) sub-paths. */
  public static PropertyPath create(PropertyPathSegment segment, @Nullable PropertyPath next) {
    return new PropertyPath(segment, next);
  }

  /** Creates a path that adds the segment to the prefix. */
  public static PropertyPath create(@Nullable PropertyPath prefix, PropertyPathSegment segment) {
    if (prefix == null) {
      return create(segment, null);
    }
    // Appending rebuilds every node of prefix and leaves prefix itself unchanged. For example,
    // "a.b" plus c gives "a.b.c" from three new nodes.
    PropertyPath remainder = prefix.next() == null ? create(segment, null) : create(prefix.next(), segment);
    return create(prefix.segment(), remainder);
  }

  /**
   * Creates a single-member path from a name that may contain the member separator {@code '.'}.
   * The name is used as is and is not split into segments.
   */
  public static PropertyPath createFromAmbiguousPathString(String name) {
    // Dots in name are kept, so "a.b" becomes one member and not two segments.
    PropertyName propertyName = PropertyName.create(name);
    return create(PropertyPathSegment.Member.create(propertyName), null);
  }

  /**
   * {@link PropertyPath} contains a sequence of property path segments describing where a property
   * is positioned. This method returns the {@link PropertyPath} describing the parent.
   *
   * @return {@code null} if this path has only one segment
   */
  @Nullable
  public PropertyPath dropLastPathSegment() {
    if (next() == null) {
      return null;
    }
    // Rebuilds every node except the last. For example, "a.b.c" gives "a.b".
    return create(segment(), next().dropLastPathSegment());
  }

  /** The first path segment. */
  private final PropertyPathSegment segment;

  /** The next (deeper) path segment. Can be null if this is the last segment. */
  @Nullable private final PropertyPath next;

  /**
   * The special property descriptor for this path if its last segment is the only segment. The
   * value is SpecialPropertyDescriptor.NOT_SPECIAL otherwise.
   */
  private final SpecialPropertyDescriptor specialPropertyDescriptor;

  private PropertyPath(PropertyPathSegment segment, @Nullable PropertyPath next) {
    this.segment = Preconditions.checkNotNull(segment);
    this.next = next;
    // Only a single-segment path can denote a special property.
    this.specialPropertyDescriptor = (next == null)
        ? segment.special()
        : SpecialPropertyDescriptor.NOT_SPECIAL;
  }

  public boolean isKey() {
    return specialPropertyDescriptor == SpecialPropertyDescriptor.KEY;
  }

  /** The first path segment. */
  public PropertyPathSegment segment() {
    return segment;
  }

  /** Returns the name of the member that is referenced by this path. */
  public String memberName() {
    // Only the first segment is read. A non-member first segment throws ClassCastException.
    PropertyPathSegment.Member member = (PropertyPathSegment.Member) segment();
    return member.name().string();
  }

  /**
   * Returns the last path segment in this chain. The last segment in this chain is the bottom-most field
   * (i.e. "leaf").
   */
  public PropertyPathSegment lastSegment() {
    return next() == null ? segment() : next().lastSegment();
  }

  /** Returns true if this PropertyPath ends with an array-elements marker. */
  public boolean isArrayElements() {
    return lastSegment() instanceof PropertyPathSegment.AllArrayElements;
  }

  /** The following (deeper) path or null if this is a lowest possible level. */
  @Nullable
  public PropertyPath next() {
    return next;
  }

  /** Returns the value referenced by this path or {@code null} if no such exists in the array. */
  @Nullable
  Value getFrom(ImmutableList<Value> array) {
    Value subValue = segment().getFrom(array);
    // A missing value at any level ends the lookup with null.
    if (subValue != null && next() != null) {
      return subValue.get(next());
    }
    return subValue;
  }

  /** Returns the value referenced by this path or {@code null} if no such exists in the map. */
  @Nullable
  Value getFrom(ImmutableMap<String, Value> map) {
    Value subValue = segment().getFrom(map);
    if (subValue != null && next() != null) {
      return subValue.get(next());
    }
    return subValue;
  }

  /**
   * Returns a SpecialPropertyDescriptor value if this PropertyPath represents a special property,
   * or SpecialPropertyDescriptor.NOT_SPECIAL if this PropertyPath does not represent a special
   * property.
   */
  public SpecialPropertyDescriptor special() {
    return specialPropertyDescriptor;
  }

  /**
   * Returns the name of a single-member path. Use this method to explicitly label code that
   * treats a path as a single name which may contain periods.
   */
  public PropertyName asPropertyNameWithDelimiterAmbiguity() {
    Preconditions.checkState(next() == null);
    Preconditions.checkState(segment() instanceof PropertyPathSegment.Member);
    return ((PropertyPathSegment.Member) segment()).name();
  }

  /**
   * Returns a string representation of this PropertyPath. The string representation has ambiguity in
   * edge cases when the member names that appear in this property path themselves contain dots. This
   * method has the same ambiguity issues as {@link #asStringLossy()}.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    boolean isFirst = true;
    PropertyPath path = this;
    while (path != null) {
      // isFirst lets each segment decide whether a separator goes before it.
      path.segment().appendAsString(isFirst, stringBuilder);
      isFirst = false;
      path = path.next();
    }
    return stringBuilder.toString();
  }

  public String asStringLossy() {
    return toString();
  }

  /**
   * Compares two PropertyPaths lexicographically segment by segment; a path that is a prefix of
   * another is less than it.
   */
  @Override
  public int compareTo(@Nullable PropertyPath that) {
    // A null argument compares as smaller, so a non-null path is greater than null.
    return PropertyPath.compare(this, that);
  }

  /** Checks for equality by comparing PropertyPath objects as if they were Lists. */
  @Override
  public boolean equals(Object otherObject) {
    if (!(otherObject instanceof PropertyPath)) {
      return false;
    }
    PropertyPath otherPropertyPath = (PropertyPath) otherObject;
    // Equality is segment-by-segment and includes length, because a prefix compares as smaller.
    return this.compareTo(otherPropertyPath) == 0;
  }

  @Override
  public int hashCode() {
    // The hash XORs all segment hashes, so it does not depend on segment order. "a.b" and "b.a"
    // hash alike.
    int hashCode = segment().hashCode();
    if (next() != null) {
      hashCode ^= next().hashCode();
    }
    return hashCode;
  }
}
