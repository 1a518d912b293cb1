/*
 * Pairs a property path with a sort direction as an immutable value; the two constants give the
 * ascending and descending sorts on the entity key.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** Firestore-ready representation of sort instruction. */
@AutoValue
public abstract class PropertyPathWithDirection {

  public static final PropertyPathWithDirection KEY_ASCENDING =
      create(PropertyPath.KEY, Direction.ASCENDING);
  public static final PropertyPathWithDirection KEY_DESCENDING =
      create(PropertyPath.KEY, Direction.DESCENDING);

  public static PropertyPathWithDirection create(PropertyPath propertyPath, Direction direction) {
    return new AutoValue_PropertyPathWithDirection(propertyPath, direction);
  }

  public abstract PropertyPath propertyPath();

  public abstract Direction direction();
}
