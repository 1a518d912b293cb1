/*
 * Immutable value holding a ValueOrder and the list of intervals under it; the constructor rejects
 * null for either, and equality and hashing cover both fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;

final class AutoValue_ValueRange extends ValueRange {

  private final ValueOrder valueOrder;

  private final ImmutableList<ValueInterval> trueIntervals;

  AutoValue_ValueRange(
      ValueOrder valueOrder,
      ImmutableList<ValueInterval> trueIntervals) {
    if (valueOrder == null) {
      throw new NullPointerException("Null valueOrder");
    } else {
      this.valueOrder = valueOrder;
    }
    if (trueIntervals == null) {
      throw new NullPointerException("Null trueIntervals");
    } else {
      this.trueIntervals = trueIntervals;
    }
  }

  @Override
  public ValueOrder valueOrder() {
    return valueOrder;
  }

  @Override
  public ImmutableList<ValueInterval> trueIntervals() {
    return trueIntervals;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValueRange) {
      ValueRange that = (ValueRange) o;
      // List equality compares element by element in order, so the same intervals listed in
      // another order make the ranges unequal.
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.trueIntervals.equals(that.trueIntervals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1, each field's hash is mixed in after multiplying by 1000003, using the same
    // two fields that equals compares.
    h *= 1000003;
    h ^= valueOrder.hashCode();
    h *= 1000003;
    h ^= trueIntervals.hashCode();
    return h;
  }

}
