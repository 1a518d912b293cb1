package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

/**
 * A total order of {@link IndexValue}s that groups them in categories. A null value stands for
 * the end past every value.
 */
public interface IndexValueOrder {

  int compare(@Nullable IndexValue left, @Nullable IndexValue right);

  IndexValue minValue();

  IndexValue minValueOfCategory(IndexValue value);

  /** The first value of the category after the value's, or null if it is the last category. */
  @Nullable
  IndexValue minValueOfNextCategory(IndexValue value);
}
