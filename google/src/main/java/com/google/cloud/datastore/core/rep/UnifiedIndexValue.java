/*
 * Wraps either a Firestore IndexValue or a Datastore property value. Each create overload sets one
 * side and leaves the other null. The typed accessors checkState that their side is present, and
 * getString picks the side that is set.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkState;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.internal.IndexValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** Wrapper class of Firestore IndexValue and Datastore IndexValue. */
@AutoValue
public abstract class UnifiedIndexValue {
  /**
   * Throws IllegalStateException when the value was created from a Datastore property value.
   */
  public IndexValue firestoreIndexValue() {
    checkState(isFirestore());
    return internalFirestoreIndexValue();
  }

  /**
   * Unwraps the stored DatastoreValue through v3Value, after checking that the Datastore side is
   * set.
   */
  public OnestoreEntity.PropertyValue datastoreIndexValue() {
    checkState(isDatastore());
    return internalDatastoreIndexValue().v3Value();
  }

  /**
   * Checks the Datastore side first; if it is absent, the Firestore side must be present, or
   * checkState throws.
   */
  public String getString() {
    if (isDatastore()) {
      return datastoreIndexValue().getStringValue();
    } else {
      checkState(isFirestore());
      return firestoreIndexValue().getStringValue().getValue();
    }
  }

  @Nullable
  protected abstract IndexValue internalFirestoreIndexValue();

  @Nullable
  protected abstract DatastoreValue internalDatastoreIndexValue();

  public static UnifiedIndexValue create(IndexValue firestoreIndexValue) {
    // A null argument here leaves both sides null, and then every accessor and getString throws
    // IllegalStateException.
    return new AutoValue_UnifiedIndexValue(firestoreIndexValue, null);
  }

  public static UnifiedIndexValue create(OnestoreEntity.PropertyValue datastoreIndexValue) {
    return new AutoValue_UnifiedIndexValue(null, DatastoreValue.create(datastoreIndexValue));
  }

  public boolean isDatastore() {
    return internalDatastoreIndexValue() != null;
  }

  public boolean isFirestore() {
    return internalFirestoreIndexValue() != null;
  }
}
