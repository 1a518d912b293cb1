package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Defines an interval in the ordering of values. The endpoints may be inclusive or exclusive of
 * this interval as well.
 */
@AutoValue
public abstract class ValueInterval {

  /**
   * Returns an interval for the given pair of values.
   *
   * <p>Both values must already be canonical in the given order. A null endValue leaves the
   * interval unbounded above and must not be included.
   */
  public static ValueInterval create(
      ValueOrder valueOrder, Value startValue, boolean includeStart,
      @Nullable Value endValue, boolean includeEnd) {
    // Callers must canonicalize first; a value that differs from its canonical form fails here,
    // and a null startValue throws.
    Preconditions.checkArgument(startValue.equals(valueOrder.canonicalizeValue(startValue)));
    Preconditions.checkArgument(endValue == null || endValue.equals(valueOrder.canonicalizeValue(endValue)));

    int cmp = valueOrder.compare(startValue, endValue);
    // Start must sort before end. Equal endpoints are allowed only as the closed point [v, v], so
    // (v, v], [v, v) and (v, v) are rejected as empty.
    Preconditions.checkArgument(cmp < 0 || (cmp == 0 && includeStart && includeEnd));
    // An unbounded end has nothing to include, so includeEnd must be false.
    Preconditions.checkArgument(endValue != null || !includeEnd);
    return new AutoValue_ValueInterval(
        valueOrder, startValue, includeStart, endValue, includeEnd);
  }

  /** The order that defines this interval. */
  public abstract ValueOrder valueOrder();

  /** The defining starting value of this interval. */
  public abstract Value startValue();

  /** True iff the interval should include its starting value. */
  public abstract boolean includeStart();

  /** The end value of this interval, or null if it is unbounded. */
  @Nullable
  public abstract Value endValue();

  /** True iff the interval should include its end value. */
  public abstract boolean includeEnd();

  /** Shortcut to ask if the interval includes the minimum value of its order as its start. */
  public boolean startsAtMin() {
    ValueOrder valueOrder = valueOrder();
    // An exclusive start never counts, even when startValue equals the order's minimum.
    return includeStart()
        && valueOrder.compare(startValue(), valueOrder.minValue()) == 0;
  }

  /**
   * Returns the singular value in the interval if and only if startValue() and endValue() are both
   * specified as inclusive and are identical.
   */
  @Nullable
  public Value uniqueValue() {
    // Any interval open at either end returns null, and so does every unbounded one, since create
    // forces includeEnd false when endValue is null.
    if (includeStart() && includeEnd()) {
      Value startValue = startValue();
      if (valueOrder().compare(startValue, endValue()) == 0) {
        return startValue;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // For example [a, <unbounded>) for an inclusive start at a and no end.
    builder.append(includeStart() ? "[" : "(");
    builder.append(startValue());
    builder.append(", ");
    Value endValue = endValue();
    builder.append(endValue == null ? "<unbounded>" : endValue().toString());
    builder.append(includeEnd() ? "]" : ")");
    return builder.toString();
  }
}
