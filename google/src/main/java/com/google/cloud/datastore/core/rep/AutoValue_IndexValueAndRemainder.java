/*
 * Immutable value pairing an IndexValue with a Meaning, built through the factory methods of
 * IndexValueAndRemainder; the constructor throws NullPointerException on either null argument, and
 * equals and hashCode both use exactly these two fields so they stay consistent.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_IndexValueAndRemainder extends IndexValueAndRemainder {

  private final IndexValue indexValue;

  private final OnestoreEntity.Property.Meaning meaning;

  AutoValue_IndexValueAndRemainder(
      IndexValue indexValue,
      OnestoreEntity.Property.Meaning meaning) {
    if (indexValue == null) {
      throw new NullPointerException("Null indexValue");
    } else {
      this.indexValue = indexValue;
    }
    if (meaning == null) {
      throw new NullPointerException("Null meaning");
    } else {
      this.meaning = meaning;
    }
  }

  @Override
  public IndexValue indexValue() {
    return indexValue;
  }

  @Override
  public OnestoreEntity.Property.Meaning meaning() {
    return meaning;
  }

  @Override
  public String toString() {
    return "IndexValueAndRemainder{"
        + "indexValue=" + indexValue + ", "
        + "meaning=" + meaning + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IndexValueAndRemainder, not only this class, reading the other object's fields
    // through its accessors.
    if (o instanceof IndexValueAndRemainder) {
      IndexValueAndRemainder that = (IndexValueAndRemainder) o;
      return (this.indexValue.equals(that.indexValue()))
           && (this.meaning.equals(that.meaning()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiply-then-XOR mixing makes field order matter, so swapping the two fields' hashes gives
    // a different result.
    h *= 1000003;
    h ^= indexValue.hashCode();
    h *= 1000003;
    h ^= meaning.hashCode();
    return h;
  }

}
