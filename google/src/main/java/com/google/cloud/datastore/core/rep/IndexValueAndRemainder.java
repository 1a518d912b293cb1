package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

@AutoValue
public abstract class IndexValueAndRemainder {

  /**
   * Constructs an IndexValueAndRemainder that does not have a semantically-significant remainder
   * value and meaning.
   *
   * @param indexValue the index value to wrap
   * @return an IndexValueAndRemainder wrapping the given index value
   */
  public static IndexValueAndRemainder createWithoutRemainder(IndexValue indexValue) {
    // Same result as createForFirestore: the meaning is always NO_MEANING.
    return new AutoValue_IndexValueAndRemainder(indexValue, OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  /**
   * Constructs an IndexValueAndRemainder.
   *
   * @param indexValue the index value
   * @param meaning the meaning of the value
   * @return an IndexValueAndRemainder wrapping the given index value and meaning
   */
  public static IndexValueAndRemainder createForDatastore(
      IndexValue indexValue, OnestoreEntity.Property.Meaning meaning) {
    // A null meaning or index value makes the constructor throw NullPointerException.
    return new AutoValue_IndexValueAndRemainder(indexValue, meaning);
  }

  /**
   * Constructs an IndexValueAndRemainder for Firestore.
   *
   * @param indexValue the index value
   * @return an IndexValueAndRemainder wrapping the given index value
   */
  public static IndexValueAndRemainder createForFirestore(IndexValue indexValue) {
    return new AutoValue_IndexValueAndRemainder(indexValue, OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  /**
   * Converts the given string into an IndexValueAndRemainder that has an untruncated bytes value
   * of the string's UTF-8 representation, sized as a string. This value will have no meaning.
   *
   * @param value the string value
   * @return the corresponding value
   */
  public static IndexValueAndRemainder createStringForDatastore(String value) {
    // The bytes are the full UTF-8 encoding of value, with nothing truncated, yet the natural size
    // is counted as a string rather than as bytes. A null value throws before any instance is
    // built.
    IndexValue indexValue =
        IndexValue.createDatastoreUntruncatedBytesWithStringNaturalSize(ByteString.copyFromUtf8(value));
    // String values built here never carry a meaning.
    return new AutoValue_IndexValueAndRemainder(indexValue, OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  /** Returns the wrapped index value. */
  public abstract IndexValue indexValue();

  /** Returns the semantic meaning of the value. */
  public abstract OnestoreEntity.Property.Meaning meaning();

  /** Returns the natural size of the wrapped index value. */
  public int naturalSize() {
    // Delegates entirely to the index value; the meaning does not affect the size.
    return indexValue().naturalSize();
  }
}
