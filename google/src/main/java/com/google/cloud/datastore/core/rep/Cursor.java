package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * A representation of a Datastore query's cursor.
 *
 * A cursor is either empty, positioned at a raw index key, or regular (positioned by an entity
 * key and index values). The position relative to that point is given by {@code before} and
 * {@code beforeAscending}.
 */
@AutoValue
public abstract class Cursor {
  /**
   * EMPTY and RAW_INDEX_KEY_FIRST hold the same field values and differ only by category, so
   * equality between them depends on this field.
   */
  protected static enum Category {
    EMPTY,
    RAW_INDEX,

    // All the other cursors fall into this category.
    REGULAR
  }


  /** Instance represents an empty cursor. */
  public static final Cursor EMPTY = new AutoValue_Cursor(
      Category.EMPTY,
      /* rawIndexKey= */ null,
      /* key= */ null,
      /* indexValues= */ ImmutableList.<UnifiedIndexValue>of(),
      /* propertyPaths= */ ImmutableList.<PropertyPath>of(),
      /* before= */ false,
      /* beforeAscending= */ false);

  /**
   * Instance represents a cursor which created from the starting point of a raw index, and
   * moving forward.
   */
  public static final Cursor RAW_INDEX_KEY_FIRST = new AutoValue_Cursor(
      Category.RAW_INDEX,
      /* rawIndexKey= */ null,
      /* key= */ null,
      /* indexValues= */ ImmutableList.<UnifiedIndexValue>of(),
      /* propertyPaths= */ ImmutableList.<PropertyPath>of(),
      /* before= */ false,
      /* beforeAscending= */ false);

  /**
   * Creates a regular cursor positioned after the point, going forward: before is false and
   * ASCENDING gives beforeAscending false.
   */
  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues) {
    return create(key, propertyPaths, indexValues, false, Direction.ASCENDING);
  }

  /**
   * Creates a regular cursor, deriving {@code beforeAscending} from {@code before} and the
   * direction of the first order by.
   */
  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues,
      boolean before,
      @Nullable Direction firstOrderByDirection) {
    return create(
        key,
        propertyPaths,
        indexValues,
        before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(
            before, firstOrderByDirection));
  }

  /**
   * Takes beforeAscending as given and checks no argument, so propertyPaths may be null here,
   * while EMPTY and raw cursors always carry empty lists.
   */
  public static Cursor create(
      @Nullable EntityRef key,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      ImmutableList<UnifiedIndexValue> indexValues,
      boolean before,
      boolean beforeAscending) {
    return new AutoValue_Cursor(
        Category.REGULAR,
        /* rawIndexKey= */ null,
        key,
        indexValues,
        propertyPaths,
        before,
        beforeAscending);
  }

  public static Cursor createRawIndex(
      byte[] rawIndexKey, boolean before, @Nullable Direction firstOrderByDirection) {
    return createRawIndex(
        rawIndexKey,
        before,
        convertBeforeAndFirstOrderByDirectionToBeforeAscending(
            before, firstOrderByDirection));
  }

  public static Cursor createRawIndex(
      byte[] rawIndexKey, boolean before, boolean beforeAscending) {
    // Only the shared constant RAW_INDEX_KEY_FIRST has a RAW_INDEX category with a null
    // rawIndexKey, because this null check rejects it for every other raw cursor.
    Preconditions.checkNotNull(rawIndexKey);
    return new AutoValue_Cursor(
        Category.RAW_INDEX,
        rawIndexKey,
        /* key= */ null,
        /* indexValues= */ ImmutableList.<UnifiedIndexValue>of(),
        /* propertyPaths= */ ImmutableList.<PropertyPath>of(),
        before,
        beforeAscending);
  }

  /**
   * A descending first order flips before, and a null direction counts as ascending. Example:
   * before=true with DESCENDING gives false, and before=false with DESCENDING gives true.
   */
  private static boolean convertBeforeAndFirstOrderByDirectionToBeforeAscending(
      boolean before, @Nullable Direction firstOrderByDirection) {
    return before ^ (firstOrderByDirection == Direction.DESCENDING);
  }

  protected abstract Category category();

  @Nullable
  public abstract byte[] rawIndexKey();

  @Nullable
  public abstract EntityRef key();

  public abstract ImmutableList<UnifiedIndexValue> indexValues();

  @Nullable
  public abstract ImmutableList<PropertyPath> propertyPaths();

  public abstract boolean before();

  public abstract boolean beforeAscending();

  public boolean isRawIndex() {
    return category() == Category.RAW_INDEX;
  }

  public boolean isRegular() {
    return category() == Category.REGULAR;
  }
}
