/*
 * Tests ValueRange and ValueInterval against ORDER, a test order with two categories: every LONG
 * sorts before every STRING, and null sorts after every value and serves as the open end of an
 * interval. It covers ranges built from comparison operators, all-true and none-true ranges,
 * intersect and union, narrowing by a cursor value, and which interval bounds are rejected.
 */
package com.google.cloud.datastore.core.rep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Value ranges and intervals over longs, then strings, with null past every value. */
class ValueRangeTest {

  /**
   * compare puts null last, sorts longs before every other type, and within a type uses numeric or
   * string order. minValueOfCategory gives the start of a value's category (Long.MIN_VALUE or ""),
   * and minValueOfNextCategory gives "" after longs and null after strings, meaning there is no
   * next category.
   */
  static final ValueOrder ORDER = new ValueOrder() {
    @Override
    public int compare(Value left, Value right) {
      if (left == null || right == null) {
        // For example, compare(null, n(1)) is 1 and compare(n(1), null) is -1, so null ends up
        // past every value.
        return left == null ? (right == null ? 0 : 1) : -1;
      }
      if (left.type() != right.type()) {
        // Any type other than LONG falls into the string category here, so only LONG and STRING
        // values are expected.
        return left.type() == Value.Type.LONG ? -1 : 1;
      }
      return left.type() == Value.Type.LONG
          ? Long.compare((Long) left.rawValue(), (Long) right.rawValue())
          : left.asString().compareTo(right.asString());
    }

    @Override
    public Value canonicalizeValue(Value value) {
      return value;
    }

    @Override
    public Value minValue() {
      return n(Long.MIN_VALUE);
    }

    @Override
    public Value minValueOfCategory(Value value) {
      return value.type() == Value.Type.LONG ? minValue() : s("");
    }

    @Override
    public Value minValueOfNextCategory(Value value) {
      return value.type() == Value.Type.LONG ? s("") : null;
    }
  };

  static Value n(long value) {
    return Value.create(Value.Type.LONG, value);
  }

  static Value s(String value) {
    return Value.create(Value.Type.STRING, value);
  }

  static ValueRange range(Condition.Op op, Value value) {
    return ValueRange.createForConditionOpAndValue(ORDER, op, value);
  }

  @Test
  void rangesFromOperators() {
    // EQ gives a single point, so uniqueTrueValue returns 5.
    ValueRange eq = range(Condition.Op.EQ, n(5));
    assertTrue(eq.isValueTrue(n(5)));
    assertFalse(eq.isValueTrue(n(4)));
    assertEquals(n(5), eq.uniqueTrueValue());

    // NE splits into two intervals, one below 5 and one above 5. The upper one runs on through the
    // strings, so s("a") is true.
    ValueRange ne = range(Condition.Op.RESERVED_NE, n(5));
    assertEquals(2, ne.trueIntervals().size());
    assertTrue(ne.isValueTrue(n(4)) && ne.isValueTrue(n(6)) && ne.isValueTrue(s("a")));
    assertFalse(ne.isValueTrue(n(5)));
    // With the minimum value, the empty part below it is dropped.
    assertEquals(1, range(Condition.Op.RESERVED_NE, ORDER.minValue()).trueIntervals().size());

    // LT stays inside the value's category, from its start up to 5 exclusive, so -100 is true and
    // strings are false.
    ValueRange lt = range(Condition.Op.LT, n(5));
    assertTrue(lt.isValueTrue(n(-100)));
    assertFalse(lt.isValueTrue(n(5)) || lt.isValueTrue(s("a")));
    assertTrue(range(Condition.Op.LE, n(5)).isValueTrue(n(5)));
    ValueRange gt = range(Condition.Op.GT, n(5));
    assertTrue(gt.isValueTrue(n(6)));
    // Other categories stay false.
    assertFalse(gt.isValueTrue(n(5)) || gt.isValueTrue(s("")));
    assertTrue(range(Condition.Op.GE, n(5)).isValueTrue(n(5)));
    // Strings have no next category in ORDER, so GE on "b" still covers "zzz".
    assertTrue(range(Condition.Op.GE, s("b")).isValueTrue(s("zzz")));
    // An operator that is not a comparison, such as AND, is rejected.
    assertThrows(IllegalArgumentException.class, () -> range(Condition.Op.AND, n(1)));
  }

  @Test
  void allNoneIntersectAndUnion() {
    assertTrue(ValueRange.createAllTrue(ORDER).isAllTrue());
    assertTrue(ValueRange.createNoneTrue(ORDER).isNoneTrue());
    assertFalse(ValueRange.createNoneTrue(ORDER).isValueTrue(n(1)));
    // GE 3 intersected with LT 7 leaves one interval, [3, 7): the start is included and the end is
    // not.
    ValueRange between = range(Condition.Op.GE, n(3)).intersect(range(Condition.Op.LT, n(7)));
    ValueInterval interval = between.uniqueTrueInterval();
    assertEquals(n(3), interval.startValue());
    assertEquals(n(7), interval.endValue());
    assertTrue(interval.includeStart() && !interval.includeEnd());
    // EQ 5 and GT 5 share nothing, because GT excludes 5 itself.
    assertTrue(range(Condition.Op.EQ, n(5)).intersect(range(Condition.Op.GT, n(5))).isNoneTrue());
    // LT 3 union GT 5 keeps two intervals with a gap, so 4 is false.
    ValueRange outside = range(Condition.Op.LT, n(3)).union(range(Condition.Op.GT, n(5)));
    assertEquals(2, outside.trueIntervals().size());
    assertFalse(outside.isValueTrue(n(4)));
    // LE 5 and GE 5 meet at an included 5, so the union merges into a single interval.
    ValueRange numbers = range(Condition.Op.LE, n(5)).union(range(Condition.Op.GE, n(5)));
    assertEquals(1, numbers.trueIntervals().size());
    assertTrue(numbers.isValueTrue(n(5)));
    assertEquals(n(2), ValueRange.createForTrueValue(ORDER, n(2)).uniqueTrueValue());
    // The [3, 7) range holds more than one value, so it has no unique value.
    assertNull(between.uniqueTrueValue());
    // The other order sorts values identically, yet the intersect is still refused because the two
    // ranges use different order objects.
    assertThrows(IllegalArgumentException.class, () -> between.intersect(
        ValueRange.createAllTrue(new ValueRangeTestOrder())));
  }

  /** Another order instance: ranges of different orders do not mix. */
  private static final class ValueRangeTestOrder implements ValueOrder {
    /**
     * Each method delegates to ORDER, so only the order object differs, not the ordering.
     */
    @Override
    public int compare(Value left, Value right) {
      return ORDER.compare(left, right);
    }

    @Override
    public Value canonicalizeValue(Value value) {
      return value;
    }

    @Override
    public Value minValue() {
      return ORDER.minValue();
    }

    @Override
    public Value minValueOfCategory(Value value) {
      return ORDER.minValueOfCategory(value);
    }

    @Override
    public Value minValueOfNextCategory(Value value) {
      return ORDER.minValueOfNextCategory(value);
    }
  }

  @Test
  void cursorConstraint() {
    ValueRange numbers = range(Condition.Op.LT, n(100));
    // The cursor value 5 passed with false flags cuts the range to values after 5, with 5
    // excluded.
    ValueRange after = numbers.constrainWithCursorValue(false, n(5), false);
    assertFalse(after.isValueTrue(n(5)));
    assertTrue(after.isValueTrue(n(6)));
    // With true flags, the range keeps values up to and including 5 and drops 6.
    ValueRange before = numbers.constrainWithCursorValue(true, n(5), true);
    assertTrue(before.isValueTrue(n(5)) && before.isValueTrue(n(-1)));
    assertFalse(before.isValueTrue(n(6)));
  }

  @Test
  void intervals() {
    ValueInterval interval = ValueInterval.create(ORDER, n(1), true, n(3), false);
    assertNull(interval.uniqueValue());
    assertEquals(n(2), ValueInterval.create(ORDER, n(2), true, n(2), true).uniqueValue());
    // An interval starting at an included minValue and open at the null end starts at the minimum.
    assertTrue(ValueInterval.create(ORDER, ORDER.minValue(), true, null, false).startsAtMin());
    // These bounds are rejected: a start after the end, the empty [2, 2), and an included null
    // end, since null may only be an open end.
    assertThrows(IllegalArgumentException.class,
        () -> ValueInterval.create(ORDER, n(3), true, n(1), true));
    assertThrows(IllegalArgumentException.class,
        () -> ValueInterval.create(ORDER, n(2), true, n(2), false));
    assertThrows(IllegalArgumentException.class,
        () -> ValueInterval.create(ORDER, n(2), true, null, true));
  }
}
