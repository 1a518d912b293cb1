/*
 * Exercises IndexValueRange over a small hand-written IndexValueOrder. It covers the factories
 * (all, empty, singleton and the four one-sided bounds), contains, and intersect, including how
 * the order's category hooks cap one-sided ranges. It also checks the IndexValueAndRemainder
 * factories for size, meaning and the kept index value.
 */
package com.google.cloud.datastore.core.rep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.primitives.UnsignedBytes;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import org.junit.jupiter.api.Test;

/** Index value ranges over bytes, in categories by first byte, with null past every value. */
class IndexValueRangeTest {

  /**
   * The category hooks below set where one-sided ranges stop: lessThan starts at the value's
   * category minimum and greaterThan ends before the next category's minimum, as the contains
   * checks in rangesAndContains show.
   */
  static final IndexValueOrder ORDER = new IndexValueOrder() {
    @Override
    public int compare(IndexValue left, IndexValue right) {
      // When left is null the result is 0 if right is also null and 1 otherwise; a non-null left
      // against a null right gives -1. Null therefore sorts after every value.
      if (left == null || right == null) {
        return left == null ? (right == null ? 0 : 1) : -1;
      }
      // Unsigned lexicographic order puts a prefix first, so "b" < "b4" < "b5" < "b6" < "c".
      return UnsignedBytes.lexicographicalComparator()
          .compare(left.bytes().toByteArray(), right.bytes().toByteArray());
    }

    @Override
    public IndexValue minValue() {
      // The empty byte string sorts before every other value, so it is the global minimum.
      return v("");
    }

    @Override
    public IndexValue minValueOfCategory(IndexValue value) {
      // The category minimum is the first byte alone, e.g. "b5" -> "b". The value must be
      // non-empty, since substring(0, 1) throws on an empty ByteString.
      return v(value.bytes().substring(0, 1).toStringUtf8());
    }

    @Override
    public IndexValue minValueOfNextCategory(IndexValue value) {
      // charAt(0) likewise needs a non-empty value.
      char first = value.bytes().toStringUtf8().charAt(0);
      // The next category starts at the following character, e.g. 'b' -> "c". 'z' is treated as
      // the last category and returns null, which sorts past every value.
      return first == 'z' ? null : v(String.valueOf((char) (first + 1)));
    }
  };

  /**
   * Wraps the UTF-8 bytes of the string as an index value.
   */
  static IndexValue v(String bytes) {
    return IndexValue.createDatastoreUntruncatedBytesWithStringNaturalSize(
        ByteString.copyFromUtf8(bytes));
  }

  @Test
  void rangesAndContains() {
    assertTrue(IndexValueRange.all(ORDER).isAll());
    assertTrue(IndexValueRange.all(ORDER).contains(v("zz")));
    assertTrue(IndexValueRange.empty(ORDER).isEmpty());
    assertFalse(IndexValueRange.empty(ORDER).contains(v("a")));
    IndexValueRange single = IndexValueRange.singleton(ORDER, v("b2"));
    assertTrue(single.isSingleton() && single.contains(v("b2")));
    assertFalse(single.contains(v("b3")));
    // Capped below at category "b": "b" itself (the category minimum) and "b4" are inside, but
    // "a9" from the earlier category is not.
    IndexValueRange lt = IndexValueRange.lessThan(ORDER, v("b5"));
    assertTrue(lt.contains(v("b")) && lt.contains(v("b4")));
    assertFalse(lt.contains(v("b5")) || lt.contains(v("a9")));
    assertTrue(IndexValueRange.lessThanOrEqual(ORDER, v("b5")).contains(v("b5")));
    // Capped above at "c", the next category's minimum, so "c" falls outside even though it sorts
    // after "b5".
    IndexValueRange gt = IndexValueRange.greaterThan(ORDER, v("b5"));
    assertTrue(gt.contains(v("b6")));
    assertFalse(gt.contains(v("b5")) || gt.contains(v("c")));
    assertTrue(IndexValueRange.greaterThanOrEqual(ORDER, v("b5")).contains(v("b5")));
    // In the last category the range has no end.
    assertTrue(IndexValueRange.greaterThan(ORDER, v("z1")).contains(v("zz")));
  }

  @Test
  void intersect() {
    // [b2, +inf) meets (-inf, b5) to give [b2, b5): b2 is in, b5 is out.
    IndexValueRange between = IndexValueRange.greaterThanOrEqual(ORDER, v("b2"))
        .intersect(IndexValueRange.lessThan(ORDER, v("b5")));
    assertTrue(between.contains(v("b2")) && between.contains(v("b4")));
    assertFalse(between.contains(v("b5")) || between.isEmpty());
    // Strict bounds on the same value leave nothing, while both inclusive bounds on b2 leave
    // exactly b2.
    assertTrue(IndexValueRange.lessThan(ORDER, v("b2"))
        .intersect(IndexValueRange.greaterThan(ORDER, v("b2"))).isEmpty());
    assertTrue(IndexValueRange.lessThanOrEqual(ORDER, v("b2"))
        .intersect(IndexValueRange.greaterThanOrEqual(ORDER, v("b2"))).isSingleton());
  }

  @Test
  void indexValueAndRemainder() {
    // The expected natural size, 4, is one more than the three bytes of "abc"; the meaning
    // defaults to NO_MEANING unless one is given, as the BLOB case shows.
    IndexValueAndRemainder string = IndexValueAndRemainder.createStringForDatastore("abc");
    assertEquals(4, string.naturalSize());
    assertEquals(Meaning.NO_MEANING, string.meaning());
    assertEquals(Meaning.BLOB,
        IndexValueAndRemainder.createForDatastore(v("x"), Meaning.BLOB).meaning());
    // Without a remainder, the given index value is carried through unchanged.
    assertEquals(v("x"), IndexValueAndRemainder.createWithoutRemainder(v("x")).indexValue());
  }
}
