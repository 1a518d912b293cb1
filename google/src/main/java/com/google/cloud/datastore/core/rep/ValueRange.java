package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * The set of {@link Value} elements for which a filter is true, given a {@link ValueOrder}.
 *
 * <p>A {@link ValueRange} is represented by a {@link ValueOrder} and a list of true {@link
 * ValueInterval}s. The list of intervals is ordered and non-overlapping; an empty list means no
 * value is true.
 */
@AutoValue
public abstract class ValueRange {
  public abstract ValueOrder valueOrder();

  /**
   * Kept sorted by start and non-overlapping; isValueTrue, intersect and union all depend on that.
   * A null end value marks an interval with no upper bound, as built by createAllTrue and by the
   * second RESERVED_NE interval.
   */
  public abstract ImmutableList<ValueInterval> trueIntervals();

  /** Returns a ValueRange that is false for all elements. */
  public static ValueRange createNoneTrue(ValueOrder order) {
    return new AutoValue_ValueRange(order, ImmutableList.of());
  }

  /** Returns a ValueRange that is true for all elements. */
  public static ValueRange createAllTrue(ValueOrder order) {
    ValueInterval interval = ValueInterval.create(order, order.minValue(), true, null, false);
    return new AutoValue_ValueRange(order, ImmutableList.of(interval));
  }

  /** Returns a ValueRange with all values that are considered true by the given effective filter. */
  public static ValueRange createForConditionOpAndValue(
      ValueOrder order, Condition.Op effectiveOp, Value filterValue) {
    // Canonicalized first so the stored bounds, and the equals test that drops empty intervals,
    // see a single form of the filter value.
    filterValue = order.canonicalizeValue(filterValue);

    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();
    switch (effectiveOp) {
      case EQ:
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder, order, filterValue, true, filterValue, true);
        break;
      case RESERVED_NE:
        {
          // NE becomes [min, v) and (v, unbounded). If v is the order's minimum, the first part is
          // [min, min), which is dropped, leaving one interval.
          Value minValue = order.minValue();
          addIntervalToTrueIntervalsBuilder(
              trueIntervalsBuilder, order, minValue, true, filterValue, false);
          addIntervalToTrueIntervalsBuilder(
              trueIntervalsBuilder, order, filterValue, false, null, false);
          break;
        }
      case LT:
      case LE:
        // Bounded below by the start of the filter value's category, so earlier-sorting values of
        // other categories stay false. For example, LE v gives [minValueOfCategory(v), v].
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder,
            order,
            order.minValueOfCategory(filterValue),
            true,
            filterValue,
            effectiveOp == Condition.Op.LE);
        break;
      case GT:
      case GE:
        // Stops, exclusive, at the first value of the next category, so later categories stay
        // false.
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder,
            order,
            filterValue,
            effectiveOp == Condition.Op.GE,
            order.minValueOfNextCategory(filterValue),
            false);
        break;
      default:
        throw new IllegalArgumentException("Unexpected effective operation.");
    }
    return new AutoValue_ValueRange(order, trueIntervalsBuilder.build());
  }

  /** Returns a {@link ValueRange} representing a single true {@link ValueInterval}. */
  public static ValueRange createForTrueInterval(ValueOrder order, ValueInterval interval) {
    // Orders are compared by reference, not by equals. The same holds in intersect and union.
    Preconditions.checkArgument(order == interval.valueOrder());
    return new AutoValue_ValueRange(order, ImmutableList.of(interval));
  }

  /** Returns a {@link ValueRange} representing a single true value. */
  public static ValueRange createForTrueValue(ValueOrder order, Value trueValue) {
    trueValue = order.canonicalizeValue(trueValue);
    return new AutoValue_ValueRange(
        order, ImmutableList.of(ValueInterval.create(order, trueValue, true, trueValue, true)));
  }

  /** Returns whether this {@code ValueRange} is entirely false. */
  public boolean isNoneTrue() {
    return trueIntervals().isEmpty();
  }

  /** Returns whether this {@code ValueRange} is true for all elements. */
  public boolean isAllTrue() {
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    if (trueIntervals.size() != 1) {
      return false;
    }

    ValueInterval interval = trueIntervals.get(0);
    // All-true means exactly one interval that starts at the order's minimum and has no end.
    return interval.endValue() == null && interval.startsAtMin();
  }

  /**
   * Returns the unique true Value, if one exists, or {@code null} if the ValueRange has 0 or more
   * than 1 true interval.
   */
  public @Nullable Value uniqueTrueValue() {
    ValueInterval interval = uniqueTrueInterval();
    if (interval == null) {
      return null;
    }
    return interval.uniqueValue();
  }

  /**
   * Returns a unique true interval if exactly one exists in the range, or {@code null} otherwise.
   */
  public @Nullable ValueInterval uniqueTrueInterval() {
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    if (trueIntervals.size() != 1) {
      return null;
    }
    return trueIntervals.get(0);
  }

  /** Returns whether {@code value} is considered true by this range using {@code order}. */
  public boolean isValueTrue(Value value) {
    ValueOrder order = valueOrder();
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    int lowerIntervalIndex = 0;
    int upperIntervalIndex = trueIntervals.size();
    // Binary search over the sorted intervals. An empty list skips the loop and returns false.
    // With [1,3) and (5,7], value 3 first lands on (5,7], moves left to [1,3), matches its end,
    // and is false because the end is excluded.
    while (upperIntervalIndex - lowerIntervalIndex > 0) {
      int midIntervalIndex = (lowerIntervalIndex + upperIntervalIndex) / 2;
      ValueInterval midInterval = trueIntervals.get(midIntervalIndex);

      // Check if 'value' is within the interval designated by 'midIntervalIndex'.
      int startComparison = order.compare(value, midInterval.startValue());
      if (startComparison < 0) {
        // true interval boundaries are on the "right" side of 'value'. Set upper bound to new
        // middle, do not include previous middle in next bound search.
        upperIntervalIndex = midIntervalIndex;
      } else {
        int endComparison = order.compare(value, midInterval.endValue());
        if (endComparison <= 0) {
          // 'value' lies within the interval bounds; check inclusion at the boundaries.
          return (startComparison > 0 || midInterval.includeStart())
              && (endComparison < 0 || midInterval.includeEnd());
        } else {
          // true interval boundaries are on the "left" side of 'value'. Set lower bound to new
          // middle, do not include previous middle in next bound search.
          lowerIntervalIndex = midIntervalIndex + 1;
        }
      }
    }

    return false;
  }

  /**
   * Returns a ValueRange with overlapping value regions.
   *
   * <p>Both {@code ValueRange}s must use the same {@code ValueOrder}.
   */
  public ValueRange intersect(ValueRange other) {
    ValueOrder order = valueOrder();
    Preconditions.checkArgument(other.valueOrder() == order);

    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();

    ImmutableList<ValueInterval> leftIntervals = trueIntervals();
    ImmutableList<ValueInterval> rightIntervals = other.trueIntervals();

    // Traverse intervals of left and right ranges in parallel, always advancing whichever interval
    // ends earliest.
    int leftNumIntervals = leftIntervals.size();
    int rightNumIntervals = rightIntervals.size();
    int leftIndex = 0;
    int rightIndex = 0;
    // Stops once either side runs out, because the rest of the other side cannot overlap anything.
    // If either range is empty, the result is none-true.
    while (leftIndex < leftNumIntervals && rightIndex < rightNumIntervals) {
      ValueInterval leftInterval = leftIntervals.get(leftIndex);
      ValueInterval rightInterval = rightIntervals.get(rightIndex);

      // Intervals that touch at one point count as disjoint unless both include it. For example,
      // [1,3) and [3,5] give no overlap.
      if (isDisjointFromAndLessThan(leftInterval, rightInterval)) {
        leftIndex++;
        continue;
      }
      if (isDisjointFromAndLessThan(rightInterval, leftInterval)) {
        rightIndex++;
        continue;
      }

      // Left and right intervals intersect each other. Determine which predicate produces a later
      // start point. If start points of both predicates are equal, take the predicate that has
      // ( instead of [.
      Value leftStartValue = leftInterval.startValue();
      Value rightStartValue = rightInterval.startValue();
      Value combinedStartValue;
      boolean combinedIsStartIncluded;
      int startComparison = order.compare(leftStartValue, rightStartValue);
      // On equal starts, left is kept when right includes its start, because left's start is then
      // no wider. Otherwise right's exclusive start wins, so [2,... with (2,... gives (2.
      if (startComparison > 0 || (startComparison == 0 && rightInterval.includeStart())) {
        combinedStartValue = leftStartValue;
        combinedIsStartIncluded = leftInterval.includeStart();
      } else {
        combinedStartValue = rightStartValue;
        combinedIsStartIncluded = rightInterval.includeStart();
      }

      // Determine which predicate ends earlier, and advance past that interval because it will no
      // longer overlap with future intervals. If end points of both predicates are equal, take the
      // predicate that has ) instead of ].
      Value leftEndValue = leftInterval.endValue();
      Value rightEndValue = rightInterval.endValue();
      Value combinedEndValue;
      boolean combinedIsEndIncluded;
      int endComparison = order.compare(leftEndValue, rightEndValue);
      // Only the interval that ends first is advanced, because the other may still overlap later
      // intervals. For example, left [1,10] with right [1,2],[4,5] yields [1,2],[4,5]. On equal
      // ends the same rule as for starts keeps the exclusive end.
      if (endComparison < 0 || (endComparison == 0 && rightInterval.includeEnd())) {
        combinedEndValue = leftEndValue;
        combinedIsEndIncluded = leftInterval.includeEnd();
        leftIndex++;
      } else {
        combinedEndValue = rightEndValue;
        combinedIsEndIncluded = rightInterval.includeEnd();
        rightIndex++;
      }
      addIntervalToTrueIntervalsBuilder(
          trueIntervalsBuilder,
          order,
          combinedStartValue,
          combinedIsStartIncluded,
          combinedEndValue,
          combinedIsEndIncluded);
    }

    return new AutoValue_ValueRange(order, trueIntervalsBuilder.build());
  }

  /**
   * True when left lies wholly before right. Bounds that meet at one point count as disjoint
   * unless both include it.
   */
  private boolean isDisjointFromAndLessThan(ValueInterval left, ValueInterval right) {
    int comparison = valueOrder().compare(left.endValue(), right.startValue());
    return comparison < 0 || (comparison == 0 && (!left.includeEnd() || !right.includeStart()));
  }

  /**
   * Returns a ValueRange that results from joining the list of segments in this range with the list
   * of segments in {@code other}.
   *
   * <p>Both {@code ValueRange}s must use the same {@code ValueOrder}.
   */
  public ValueRange union(ValueRange other) {
    ValueOrder order = valueOrder();
    Preconditions.checkArgument(other.valueOrder() == order);

    // Intervals from both sides are first interleaved by start, then overlapping or touching ones
    // are fused.
    ValueInterval[] intervalsOrderedByStart =
        mergeOrderedIntervalsListsByStart(trueIntervals(), other.trueIntervals());
    return new AutoValue_ValueRange(order, combineOverlappingIntervals(intervalsOrderedByStart));
  }

  /**
   * Standard merge of two start-sorted lists. On equal starts, an inclusive start goes before an
   * exclusive one, so the first interval of a merged run carries the widest start.
   */
  private ValueInterval[] mergeOrderedIntervalsListsByStart(
      ImmutableList<ValueInterval> leftIntervals, ImmutableList<ValueInterval> rightIntervals) {
    ValueOrder order = valueOrder();

    int leftNumIntervals = leftIntervals.size();
    int rightNumIntervals = rightIntervals.size();
    int combinedNumIntervals = leftNumIntervals + rightNumIntervals;
    ValueInterval[] combinedIntervals = new ValueInterval[combinedNumIntervals];
    int leftIndex = 0;
    int rightIndex = 0;
    int combinedIndex = 0;
    while (leftIndex < leftNumIntervals && rightIndex < rightNumIntervals) {
      ValueInterval leftInterval = leftIntervals.get(leftIndex);
      ValueInterval rightInterval = rightIntervals.get(rightIndex);
      int startValueComparison = order.compare(leftInterval.startValue(), rightInterval.startValue());
      if (startValueComparison < 0
          || (startValueComparison == 0
              && (leftInterval.includeStart() || !rightInterval.includeStart()))) {
        combinedIntervals[combinedIndex] = leftInterval;
        leftIndex++;
      } else {
        combinedIntervals[combinedIndex] = rightInterval;
        rightIndex++;
      }
      combinedIndex++;
    }

    // Copies whatever remains on the side not yet exhausted. If both sides are exhausted, nothing
    // is copied.
    ImmutableList<ValueInterval> unfinishedIntervals;
    int unfinishedIndex;
    int unfinishedNumIntervals;
    if (leftIndex < leftNumIntervals) {
      unfinishedIntervals = leftIntervals;
      unfinishedIndex = leftIndex;
      unfinishedNumIntervals = leftNumIntervals;
    } else {
      unfinishedIntervals = rightIntervals;
      unfinishedIndex = rightIndex;
      unfinishedNumIntervals = rightNumIntervals;
    }
    while (unfinishedIndex < unfinishedNumIntervals) {
      combinedIntervals[combinedIndex] = unfinishedIntervals.get(unfinishedIndex);
      combinedIndex++;
      unfinishedIndex++;
    }
    return combinedIntervals;
  }

  /**
   * One pass over the start-sorted array. minStartMergeInterval is the first interval of the run
   * being merged, and maxEndMergeInterval is the one with the latest end so far. Both are null
   * when no run is pending.
   */
  private ImmutableList<ValueInterval> combineOverlappingIntervals(
      ValueInterval[] intervalsOrderedByStart) {
    ValueOrder order = valueOrder();
    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();
    @Nullable ValueInterval minStartMergeInterval = null;
    @Nullable ValueInterval maxEndMergeInterval = null;

    int numIntervals = intervalsOrderedByStart.length;
    for (int intervalIndex = 0; intervalIndex < numIntervals; ++intervalIndex) {
      ValueInterval interval = intervalsOrderedByStart[intervalIndex];

      // If the start value of the next interval overlaps with current one (or with the merge in
      // progress), mark it to-be-merged and track its end value.
      int nextIntervalIndex = intervalIndex + 1;
      if (nextIntervalIndex < numIntervals) {
        ValueInterval nextInterval = intervalsOrderedByStart[nextIntervalIndex];
        ValueInterval currentEndInterval =
            maxEndMergeInterval != null ? maxEndMergeInterval : interval;
        int overlapComparison =
            order.compare(nextInterval.startValue(), currentEndInterval.endValue());
        // Touching intervals merge when either side includes the shared point. [1,3) and [3,5]
        // become [1,5]. [1,3) and (3,5] stay apart because 3 is in neither.
        if (overlapComparison < 0
            || (overlapComparison == 0
                && (currentEndInterval.includeEnd() || nextInterval.includeStart()))) {
          if (minStartMergeInterval == null) {
            minStartMergeInterval = interval;
            maxEndMergeInterval = interval;
          }
          // If the next interval overlaps with current one, keep the later end value between
          // the maxEnd of the current merge interval and end of the next interval.
          int endValueComparison = order.compare(maxEndMergeInterval.endValue(), nextInterval.endValue());
          // On equal ends, the interval that includes its end is preferred.
          if (endValueComparison < 0 || (endValueComparison == 0 && !maxEndMergeInterval.includeEnd())) {
            maxEndMergeInterval = nextInterval;
          }
          // Emission is deferred. The run is written once an interval is reached whose successor
          // does not overlap; the last interval always falls through to be written.
          continue;
        }
      }

      // If a merge is pending, add the aggregated interval. Else keep the original interval.
      if (minStartMergeInterval != null) {
        addMergedIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder, minStartMergeInterval, maxEndMergeInterval);
        minStartMergeInterval = null;
        maxEndMergeInterval = null;
      } else {
        trueIntervalsBuilder.add(interval);
      }
    }
    if (minStartMergeInterval != null) {
      addMergedIntervalToTrueIntervalsBuilder(
          trueIntervalsBuilder, minStartMergeInterval, maxEndMergeInterval);
    }
    return trueIntervalsBuilder.build();
  }

  private void addMergedIntervalToTrueIntervalsBuilder(
      ImmutableList.Builder<ValueInterval> trueIntervalsBuilder,
      ValueInterval minStartMergeInterval,
      ValueInterval maxEndMergeInterval) {
    // The fused interval takes its start bound from the first interval of the run and its end
    // bound from the one that ends latest.
    ValueInterval continuousSequenceInterval =
        ValueInterval.create(
            valueOrder(),
            minStartMergeInterval.startValue(),
            minStartMergeInterval.includeStart(),
            maxEndMergeInterval.endValue(),
            maxEndMergeInterval.includeEnd());
    trueIntervalsBuilder.add(continuousSequenceInterval);
  }

  /**
   * Returns a ValueRange containing all values that sort before or after a value. This is used for
   * handling query cursors.
   *
   * @param constrainToBefore if {@code true}, constrains to values before {@code value}.
   *     Otherwise, constrains to values after.
   * @param value the value that with which to constrain.
   * @param includeValue if {@code true}, the value should be included in the constrained {@link
   *     ValueRange}.
   */
  public @Nullable ValueRange constrainWithCursorValue(
      boolean constrainToBefore, @Nullable Value value, boolean includeValue) {
    ValueOrder order = valueOrder();
    if (value != null) {
      value = order.canonicalizeValue(value);
    }

    // Binary search for the interval that holds the cursor value. Any return inside the loop means
    // the value lies within an interval's bounds.
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    int numIntervals = trueIntervals.size();
    int lowerIntervalIndex = 0;
    int upperIntervalIndex = numIntervals;
    while (upperIntervalIndex - lowerIntervalIndex > 0) {

      // Check if 'value' is before the interval designated by 'midIntervalIndex'.
      int midIntervalIndex = (lowerIntervalIndex + upperIntervalIndex) / 2;
      ValueInterval midInterval = trueIntervals.get(midIntervalIndex);
      int startComparison = order.compare(value, midInterval.startValue());
      if (startComparison < 0) {
        upperIntervalIndex = midIntervalIndex;
        continue;
      }

      // Check if 'value' is within the interval designated by 'midIntervalIndex'.
      int endComparison = order.compare(value, midInterval.endValue());
      if (endComparison > 0) {
        lowerIntervalIndex = midIntervalIndex + 1;
        continue;
      }

      // For constraint cases where 'value' begins or ends a valid interval, we must adjust
      // whether to include it in the output based on midInterval's inclusion of its start/end.
      if (constrainToBefore) {
        if (endComparison == 0) {
          boolean midIntervalIncludesEnd = midInterval.includeEnd();
          if (midIntervalIndex == numIntervals - 1) {
            // On the last interval, a matching inclusion leaves the range unchanged. A cursor that
            // includes a value the interval excludes returns null. A cursor that excludes an
            // included end falls through and trims to [start, v).
            if (includeValue == midIntervalIncludesEnd) {
              return this;
            }
            if (includeValue && !midIntervalIncludesEnd) {
              return null;
            }
          }

          // For example, cutting [1,3) before 3 inclusive yields [1,3), not [1,3].
          if (!midIntervalIncludesEnd) {
            includeValue = false;
          }
        }
      } else if (startComparison == 0) {
        boolean midIntervalIncludesStart = midInterval.includeStart();
        if (midIntervalIndex == 0) {
          if (includeValue == midIntervalIncludesStart) {
            return this;
          }
          if (includeValue && !midIntervalIncludesStart) {
            return null;
          }
        }

        if (!midIntervalIncludesStart) {
          includeValue = false;
        }
      }
      // The interval holding the value is cut at it. Cutting [3,5] before 3 exclusive gives [3,3),
      // which addIntervalToTrueIntervalsBuilder drops.
      return constrainWithCursorValueHelper(
          constrainToBefore, value, includeValue, true, midIntervalIndex);
    }

    // Reaching here means the value falls in a gap or outside all intervals, and lower equals
    // upper. This branch covers a value after every interval, and also an empty range, where
    // constraining to before returns null.
    if (lowerIntervalIndex >= numIntervals) {
      if (constrainToBefore) {
        return null;
      }
      return createNoneTrue(order);
    }

    // The value sorts before every interval, so constraining to after returns null.
    if (upperIntervalIndex <= 0) {
      if (constrainToBefore) {
        return createNoneTrue(order);
      }
      return null;
    }

    // The value lies between intervals lower-1 and lower, so whole intervals are kept or dropped
    // and none is cut.
    int splitIntervalIndex;
    if (constrainToBefore) {
      splitIntervalIndex = lowerIntervalIndex;
      if (splitIntervalIndex == numIntervals) {
        return this;
      }
    } else {
      splitIntervalIndex = upperIntervalIndex - 1;
      if (splitIntervalIndex == -1) {
        return this;
      }
    }
    return constrainWithCursorValueHelper(
        constrainToBefore, value, includeValue, false, splitIntervalIndex);
  }

  /**
   * Returns a {@link ValueRange} with the truth values for point {@code value} split into the
   * appropriate intervals.
   */
  private ValueRange constrainWithCursorValueHelper(
      boolean constrainToBefore,
      Value value,
      boolean includeValue,
      boolean splitIntervalAtSplitIndex,
      int splitIntervalIndex) {
    // For before, intervals below splitIntervalIndex are copied unchanged. For after, intervals
    // above it are copied. The interval at the index is cut at value only when
    // splitIntervalAtSplitIndex is set, and is omitted otherwise.
    ValueOrder order = valueOrder();
    ImmutableList<ValueInterval> trueIntervals = trueIntervals();
    ImmutableList.Builder<ValueInterval> trueIntervalsBuilder = ImmutableList.builder();
    ValueInterval splitInterval = trueIntervals.get(splitIntervalIndex);
    if (constrainToBefore) {
      for (int index = 0; index < splitIntervalIndex; ++index) {
        trueIntervalsBuilder.add(trueIntervals.get(index));
      }

      // Include subset of split interval if start of range is before cursor value.
      if (splitIntervalAtSplitIndex) {
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder,
            order,
            splitInterval.startValue(),
            splitInterval.includeStart(),
            value,
            includeValue);
      }
    } else {
      // Include subset of split interval if end of range is after cursor value.
      if (splitIntervalAtSplitIndex) {
        addIntervalToTrueIntervalsBuilder(
            trueIntervalsBuilder,
            order,
            value,
            includeValue,
            splitInterval.endValue(),
            splitInterval.includeEnd());
      }

      int numTrueIntervals = trueIntervals.size();
      for (int index = splitIntervalIndex + 1; index < numTrueIntervals; ++index) {
        trueIntervalsBuilder.add(trueIntervals.get(index));
      }
    }

    return new AutoValue_ValueRange(valueOrder(), trueIntervalsBuilder.build());
  }

  /**
   * Adds {@link ValueInterval} to {@link ValueRange}'s true {@link ValueInterval} builder.
   *
   * <p>This method normalizes intervals of the form [a, a), (a, a] or (a, a) to be the empty value
   * range.
   */
  private static void addIntervalToTrueIntervalsBuilder(
      ImmutableList.Builder<ValueInterval> trueIntervalsBuilder,
      ValueOrder order,
      Value startValue,
      boolean includeStart,
      @Nullable Value endValue,
      boolean includeEnd) {
    // Emptiness is tested with equals, not the order's compare. A null end is never empty, and
    // [a,a] is kept as a single point.
    if (endValue != null
        && (!includeStart || !includeEnd)
        && startValue.equals(endValue)) {
      // Empty interval; nothing to add.
      return;
    }
    ValueInterval interval =
        ValueInterval.create(order, startValue, includeStart, endValue, includeEnd);
    trueIntervalsBuilder.add(interval);
  }

  /** Returns the true intervals of this {@link ValueRange} as a debug string. */
  @Override
  public final String toString() {
    // Prints only the intervals, not the order.
    return trueIntervals().toString();
  }
}
