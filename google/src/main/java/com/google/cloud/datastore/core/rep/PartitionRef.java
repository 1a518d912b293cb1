/*
 * Names one namespace inside a database; equality compares the database reference and the
 * namespace string together.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** A namespace of a database. */
@AutoValue
public abstract class PartitionRef implements ResourceRef {

  public abstract DatabaseRef databaseRef();

  public abstract String namespace();

  public static PartitionRef create(DatabaseRef databaseRef, String namespace) {
    return new AutoValue_PartitionRef(databaseRef, namespace);
  }
}
