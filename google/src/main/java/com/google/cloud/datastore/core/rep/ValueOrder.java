package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

/**
 * A total order of {@link Value}s that groups them in categories (numbers, strings, and so on),
 * as the ranges of a query see them. A null value stands for the end past every value.
 */
public interface ValueOrder {

  int compare(@Nullable Value left, @Nullable Value right);

  /** The single form of a value among those that compare equal to it. */
  Value canonicalizeValue(Value value);

  Value minValue();

  Value minValueOfCategory(Value value);

  /** The first value of the category after the value's, or null if it is the last category. */
  @Nullable
  Value minValueOfNextCategory(Value value);
}
