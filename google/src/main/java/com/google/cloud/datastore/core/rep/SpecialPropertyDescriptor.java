package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Ascii;

import java.nio.charset.StandardCharsets;

/**
 * Represents extra information about a property which needs to be known when indexing a document.
 */
public enum SpecialPropertyDescriptor {

  /** No special treatment. */
  NOT_SPECIAL(null),

  /** The entity's key. */
  KEY,

  /** The entity's kind. */
  KIND,

  /**
   * The entity's scatter value. Stored as a computed property.
   */
  SCATTER,

  /** An internal splits property. */
  SPLITS,

  /** An internal property holding the unapplied log timestamp in microseconds. */
  UNAPPLIED_LOG_TIMESTAMP_US,
  /**
   * All constants but NOT_SPECIAL derive their name from the constant name, so renaming one
   * changes its property name.
   */
  ;

  private final String propertyName;


  SpecialPropertyDescriptor() {
    // Example: SCATTER gives "__scatter__", UNAPPLIED_LOG_TIMESTAMP_US gives
    // "__unapplied_log_timestamp_us__". Ascii lowercasing does not depend on the locale.
    String lowerCasePropertyName = Ascii.toLowerCase(name());
    this.propertyName = "__" + lowerCasePropertyName + "__";
  }

  /**
   * The argument only selects this overload; NOT_SPECIAL gets the empty string.
   */
  SpecialPropertyDescriptor(Object unused) {
    this.propertyName = "";
  }

  /**
   * Property name starts and ends with a double underscore.
   *
   * <p>If this is NOT_SPECIAL, this will return the empty string to make it clear that there is no
   * matching property name.
   */
  public String asString() {
    return propertyName;
  }


  /** The UTF-8 encoding of {@link #asString()}. */
  public byte[] getPropertyNameAsByteArray() {
    return propertyName.getBytes(StandardCharsets.UTF_8);
  }

  /**
   * Whether an entity holds the special property as a stored value: the stored computed property
   * and the ones that are not computed. NOT_SPECIAL names no special property.
   */
  public final boolean isStored() {
    return this != NOT_SPECIAL && (!isComputed() || isStoredComputed());
  }

  /** Whether the special property is computed during indexing from other entity data. */
  public final boolean isComputed() {
    // Each switch lists every constant; a new constant reaches the AssertionError until every
    // switch is extended.
    switch (this) {
      case KEY:
      case KIND:
      case SCATTER:
        return true;
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
    }
    throw new AssertionError();
  }

  /** Whether the special property's value is stored in documents indexes. */
  public final boolean isStoredComputed() {
    // Only SCATTER is stored, and it is also computed.
    switch (this) {
      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
      case SCATTER:
        return true;
    }
    throw new AssertionError();
  }

  /**
   * The value of the special property indexed for this entity may be an array, corresponding to
   * the array nature of the original *real* property. Only applies to SpecialPropertyDescriptors
   * which correspond to real properties.
   */
  public final boolean mayValueBeList() {
    // Only ordinary properties may hold list values.
    switch (this) {
      case KEY:
      case KIND:
      case SCATTER:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
        return false;
      case NOT_SPECIAL:
        return true;
    }
    throw new AssertionError();
  }

  /** Whether the special property is only sometimes assigned based on the index configuration. */
  public final boolean isConfigDependent() {
    // Only SCATTER depends on the index configuration.
    switch (this) {
      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
      case NOT_SPECIAL:
        return false;
      case SCATTER:
        return true;
    }
    throw new AssertionError();
  }

  /**
   * Indicates if property with this special descriptor might be indexed based on the legacy rule.
   */
  public final boolean legacyIsPropertyIndexedNormally() {
    switch (this) {
      case KEY:
      case KIND:
      case SPLITS:
      case UNAPPLIED_LOG_TIMESTAMP_US:
        return false;
      case NOT_SPECIAL:
      case SCATTER:
        // Perhaps unintuitively, SCATTER is also one of the always indexed properties.
        return true;
    }
    throw new AssertionError();
  }
}
