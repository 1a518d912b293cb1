package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Represents a range of index values. A range is defined by an {@code IndexValueOrder} and the
 * start and end indexed values with their inclusive/exclusive flags. The start and end {@code
 * IndexValue}s can be null.
 *
 * <p>The equality of two {@code IndexValueRange}s is based on the equality of {@code IndexValue}s
 * used to define the bounds and their corresponding inclusive/exclusive flag.
 */
@AutoValue
public abstract class IndexValueRange {

  /**
   * The order of the index range.
   */
  public abstract IndexValueOrder order();

  /**
   * The start indexed value.
   */
  public abstract @Nullable IndexValue start();

  /**
   * Whether the start indexed value is inclusive.
   */
  public abstract boolean startInclusive();

  /**
   * The end indexed value.
   */
  public abstract @Nullable IndexValue end();

  /**
   * Whether the end indexed value is inclusive.
   */
  public abstract boolean endInclusive();

  /**
   * Returns a range matching all indexed values.
   */
  public static IndexValueRange all(IndexValueOrder order) {
    // Open above: a null end marked inclusive means no upper bound, the same form isAll() looks
    // for.
    Preconditions.checkNotNull(order);
    return create(order, order.minValue(), true, null, true);
  }

  /**
   * Returns a range matching no indexed values.
   */
  public static IndexValueRange empty(IndexValueOrder order) {
    // Both bounds are null and exclusive. isAll() is always false for this range because its end
    // is not inclusive.
    return create(order, null, false, null, false);
  }

  /**
   * Returns a range matching indexed values equal to {@code indexValue}.
   */
  public static IndexValueRange singleton(IndexValueOrder order, IndexValue indexValue) {
    // No null check on the order here, but create still rejects a null order with
    // NullPointerException.
    Preconditions.checkNotNull(indexValue);
    return create(order, indexValue, true, indexValue, true);
  }

  /**
   * Returns a range matching all indexed values less than {@code indexValue} and within the same
   * {@code category}.
   */
  public static IndexValueRange lessThan(IndexValueOrder order, IndexValue indexValue) {
    Preconditions.checkNotNull(order);
    Preconditions.checkNotNull(indexValue);
    // The lower bound is the smallest value of the same category, so values of lower categories
    // are never matched.
    return create(
        order, order.minValueOfCategory(indexValue), true,
        /* end= */ indexValue, /* endInclusive= */ false);
  }

  /**
   * Returns a range matching all indexed values less than or equal to {@code indexValue} and within
   * the same {@code category}.
   */
  public static IndexValueRange lessThanOrEqual(IndexValueOrder order, IndexValue indexValue) {
    Preconditions.checkNotNull(order);
    Preconditions.checkNotNull(indexValue);
    return create(order,
        order.minValueOfCategory(indexValue), true,
         /* end= */ indexValue,
         /* endInclusive= */ true);
  }

  /**
   * Returns a range matching all indexed values greater than {@code indexValue} and within the same
   * {@code category}.
   */
  public static IndexValueRange greaterThan(IndexValueOrder order, IndexValue indexValue) {
    Preconditions.checkNotNull(order);
    Preconditions.checkNotNull(indexValue);
    // The upper bound is the smallest value of the next category, and it is excluded. When there
    // is no next category, the null end is marked inclusive, meaning unbounded, as in all().
    IndexValue end = order.minValueOfNextCategory(indexValue);
    return create(order,
        /* start= */ indexValue, /* startInclusive= */ false,
        end, end == null);
  }

  /**
   * Returns a range matching all indexed values greater than or equal to {@code indexValue} and
   * within the same {@code category}.
   */
  public static IndexValueRange greaterThanOrEqual(IndexValueOrder order, IndexValue indexValue) {
    Preconditions.checkNotNull(order);
    Preconditions.checkNotNull(indexValue);
    IndexValue end = order.minValueOfNextCategory(indexValue);
    return create(order,
        /* start= */ indexValue, /* startInclusive= */ true,
        end, end == null);
  }

  /**
   * Instantiate an {@code IndexValueRange}. The value of {@code start} or {@code end} can be null.
   *
   * @throws NullPointerException if {@code order} is null
   */
  @VisibleForTesting
  static IndexValueRange create(IndexValueOrder order, IndexValue start, boolean startInclusive,
      IndexValue end, boolean endInclusive) {
    // No check that start precedes end; such a range is kept and later reported by isEmpty().
    return new AutoValue_IndexValueRange(
        order, start, startInclusive, end, endInclusive);
  }

  /**
   * Returns whether this range matches all indexed values.
   */
  public boolean isAll() {
    return order().compare(start(), order().minValue()) == 0
        && startInclusive()
        && end() == null
        && endInclusive();
  }

  /**
   * Returns whether this range is empty - meaning it cannot match any indexed value.
   */
  public boolean isEmpty() {
    // A start above the end is empty. Equal bounds are empty unless both are inclusive.
    int cmp = order().compare(start(), end());
    return cmp > 0 || cmp == 0 && (!startInclusive() || !endInclusive());
  }

  /**
   * Returns whether this range matches exactly one indexed value.
   */
  public boolean isSingleton() {
    return order().compare(start(), end()) == 0 && startInclusive() && endInclusive();
  }

  /**
   * Returns whether this range matches the given {@code indexValue}.
   */
  public boolean contains(IndexValue indexValue) {
    // Excluded when the start is above the value, or equal to it but exclusive.
    int cmp = order().compare(start(), Preconditions.checkNotNull(indexValue));
    if (cmp > 0 || cmp == 0 && !startInclusive()) {
      return false;
    }
    // Excluded when the end is below the value. An equal end matches only if endInclusive.
    cmp = order().compare(end(), indexValue);
    if (cmp < 0) {
      return false;
    }
    return cmp > 0 || endInclusive();
  }

  /**
   * Returns the intersection of this range and the given {@code IndexValueRange}.
   *
   * @throws IllegalArgumentException if the {@code range} does not have the same {@code
   *     IndexValueOrder}.
   */
  public IndexValueRange intersect(IndexValueRange other) {
    // Orders are compared by reference, so an equal but distinct order instance is rejected.
    Preconditions.checkArgument(other.order() == order());

    int cmp;
    IndexValue newStartValue;
    boolean newStartInclusive;
    // Keeps the later start. On a tie it is inclusive only if both starts are inclusive.
    if ((cmp = order().compare(other.start(), start())) < 0) {
      newStartValue = start();
      newStartInclusive = startInclusive();
    } else if (cmp > 0) {
      newStartValue = other.start();
      newStartInclusive = other.startInclusive();
    } else {
      newStartValue = start();
      newStartInclusive = startInclusive() && other.startInclusive();
    }

    IndexValue newEndValue;
    boolean newEndInclusive;
    // Keeps the earlier end, with the same tie rule as the start.
    if ((cmp = order().compare(other.end(), end())) > 0) {
      newEndValue = end();
      newEndInclusive = endInclusive();
    } else if (cmp < 0) {
      newEndValue = other.end();
      newEndInclusive = other.endInclusive();
    } else {
      newEndValue = end();
      newEndInclusive = endInclusive() && other.endInclusive();
    }

    // The result is not reduced to empty(). For example, [1, 5] intersected with (3, 8) gives (3,
    // 5], and two disjoint ranges give a start above the end.
    return create(order(), newStartValue, newStartInclusive, newEndValue, newEndInclusive);
  }
}
