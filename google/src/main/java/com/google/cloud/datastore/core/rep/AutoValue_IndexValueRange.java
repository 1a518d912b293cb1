/*
 * Immutable value class for an index value range: an order plus optional start and end bounds,
 * each with its own inclusive flag. The constructor requires a non-null order, while either bound
 * may be null. equals and hashCode cover all five components and treat two null bounds as equal,
 * so ranges that are equal also hash alike.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_IndexValueRange extends IndexValueRange {

  private final IndexValueOrder order;

  private final IndexValue start;

  private final boolean startInclusive;

  private final IndexValue end;

  private final boolean endInclusive;

  AutoValue_IndexValueRange(
      IndexValueOrder order,
      @Nullable IndexValue start,
      boolean startInclusive,
      @Nullable IndexValue end,
      boolean endInclusive) {
    // Order is the only required component, and equals and hashCode dereference it without a
    // further null check.
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    this.start = start;
    this.startInclusive = startInclusive;
    this.end = end;
    this.endInclusive = endInclusive;
  }

  @Override
  public IndexValueOrder order() {
    return order;
  }

  @Nullable
  @Override
  public IndexValue start() {
    return start;
  }

  @Override
  public boolean startInclusive() {
    return startInclusive;
  }

  @Nullable
  @Override
  public IndexValue end() {
    return end;
  }

  @Override
  public boolean endInclusive() {
    return endInclusive;
  }

  @Override
  public String toString() {
    return "IndexValueRange{"
        + "order=" + order + ", "
        + "start=" + start + ", "
        + "startInclusive=" + startInclusive + ", "
        + "end=" + end + ", "
        + "endInclusive=" + endInclusive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any IndexValueRange through its accessors, so an instance of another
    // subclass with the same five components is equal.
    if (o instanceof IndexValueRange) {
      IndexValueRange that = (IndexValueRange) o;
      return this.order.equals(that.order())
          && (this.start == null ? that.start() == null : this.start.equals(that.start()))
          && this.startInclusive == that.startInclusive()
          && (this.end == null ? that.end() == null : this.end.equals(that.end()))
          && this.endInclusive == that.endInclusive();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each component is mixed in by multiplying by the prime 1000003 and then XOR-ing its hash.
    // Null bounds contribute 0, and booleans contribute 1231 or 1237, the same values
    // Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= order.hashCode();
    h$ *= 1000003;
    h$ ^= (start == null) ? 0 : start.hashCode();
    h$ *= 1000003;
    h$ ^= startInclusive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (end == null) ? 0 : end.hashCode();
    h$ *= 1000003;
    h$ ^= endInclusive ? 1231 : 1237;
    return h$;
  }

}
