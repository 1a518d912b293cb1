package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * One step of a {@link PropertyPath}: a member of a map or entity, or all the elements of an
 * array. Members sort before array elements, and members by name.
 */
public abstract class PropertyPathSegment implements Comparable<PropertyPathSegment> {

  private PropertyPathSegment() {}

  /** The special property this segment names, or NOT_SPECIAL. */
  public abstract SpecialPropertyDescriptor special();

  /** The value this segment selects in an array, or {@code null}. */
  @Nullable
  abstract Value getFrom(ImmutableList<Value> array);

  /** The value this segment selects in a map, or {@code null}. */
  @Nullable
  abstract Value getFrom(ImmutableMap<String, Value> map);

  /** Appends this segment's text; the first segment of a path has no separator. */
  public abstract void appendAsString(boolean isFirst, StringBuilder builder);

  /** A named member. */
  public static final class Member extends PropertyPathSegment {
    private final PropertyName name;

    private Member(PropertyName name) {
      this.name = Preconditions.checkNotNull(name);
    }

    public static Member create(PropertyName name) {
      return new Member(name);
    }

    public PropertyName name() {
      return name;
    }

    @Override
    public SpecialPropertyDescriptor special() {
      return name.special();
    }

    @Override
    Value getFrom(ImmutableList<Value> array) {
      return null;
    }

    @Override
    Value getFrom(ImmutableMap<String, Value> map) {
      return map.get(name.string());
    }

    @Override
    public void appendAsString(boolean isFirst, StringBuilder builder) {
      builder.append(isFirst ? "" : ".").append(name.string());
    }

    @Override
    public int compareTo(PropertyPathSegment other) {
      return other instanceof Member ? name.compareTo(((Member) other).name) : -1;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Member && name.equals(((Member) other).name);
    }

    @Override
    public int hashCode() {
      return name.hashCode();
    }
  }

  /** All the elements of an array; it selects the array itself. */
  public static final class AllArrayElements extends PropertyPathSegment {
    public static final AllArrayElements INSTANCE = new AllArrayElements();

    private AllArrayElements() {}

    @Override
    public SpecialPropertyDescriptor special() {
      return SpecialPropertyDescriptor.NOT_SPECIAL;
    }

    @Override
    Value getFrom(ImmutableList<Value> array) {
      return Value.create(Value.Type.ARRAY, array);
    }

    @Override
    Value getFrom(ImmutableMap<String, Value> map) {
      return null;
    }

    @Override
    public void appendAsString(boolean isFirst, StringBuilder builder) {
      builder.append("[*]");
    }

    @Override
    public int compareTo(PropertyPathSegment other) {
      return other instanceof AllArrayElements ? 0 : 1;
    }
  }
}
