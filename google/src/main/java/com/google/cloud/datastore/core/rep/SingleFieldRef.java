package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;
import static com.google.cloud.datastore.core.rep.RepHelper.isTrivialPropertyPath;

import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;

import javax.annotation.Nullable;

/**
 * Refers a field / index that would be subject to the index configuration sub-system, composed of a
 * {@code kind} and a {@code propertyPath}.
 */
@AutoValue
public abstract class SingleFieldRef {

  /**
   * Built directly because of() returns this instance for (null, null).
   */
  private static final SingleFieldRef DATABASE = new AutoValue_SingleFieldRef(null, null);

  @Nullable
  public abstract String kind();

  @Nullable
  public abstract PropertyPath propertyPath();

  /**
   * Indicates if this ref points to the database defaults.
   *
   * <p>This is equivalent to {@code equals(SingleFieldRef.database())}.
   */
  public boolean isDatabase() {
    // Uses value equality, so any ref with both fields null is the database ref.
    return equals(DATABASE);
  }

  /**
   * Indicates if this refers to a kind; namely the database defaults for this kind.
   *
   * <p>For this to be true, {@link #kind()} must be set and {@link #propertyPath()} unset.
   */
  public boolean isKind() {
    // A non-database ref with no path always has a kind, since of() rejects a path without a kind.
    return !isDatabase() && propertyPath() == null;
  }

  /**
   * Creates a SFI reference to the database-level defaults within the service.
   *
   * <p>In this case both the {@link #kind} and {@link #propertyPath} fields would not be set.
   */
  public static SingleFieldRef database() {
    return of(null, null);
  }

  public static SingleFieldRef of(@Nullable String kind, @Nullable PropertyPath propertyPath) {
    // A path without a kind is rejected, and paths must be trivial; both throw
    // IllegalArgumentException.
    checkArgument(
        kind != null || propertyPath == null,
        "if a propertyPath is specified, the kind must be specified as well");
    checkArgument(
        propertyPath == null || isTrivialPropertyPath(propertyPath),
        "only trivial paths are allowed in SFI property paths");

    if (kind == null && propertyPath == null) {
      return DATABASE;
    }

    return new AutoValue_SingleFieldRef(kind, propertyPath);
  }

  @Nullable
  @Memoized
  public SingleFieldRef parent() {
    if (propertyPath() == null) {
      // The database ref has no parent (null); a kind's parent is the database ref.
      return kind() == null ? null : database();
    }
    // Keeps the kind and drops the last path segment.
    return SingleFieldRef.of(kind(), propertyPath().dropLastPathSegment());
  }
}
