/*
 * Holds one v3 PropertyValue message as an AutoValue, so equality delegates to the message's own
 * content comparison.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

/** A Datastore (v3) property value. */
@AutoValue
public abstract class DatastoreValue {

  public abstract OnestoreEntity.PropertyValue v3Value();

  public static DatastoreValue create(OnestoreEntity.PropertyValue v3Value) {
    return new AutoValue_DatastoreValue(v3Value);
  }
}
