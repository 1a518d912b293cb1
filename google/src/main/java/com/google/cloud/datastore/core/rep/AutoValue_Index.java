/*
 * Caches the index state computed by the superclass so that it is built at most once per instance,
 * using double-checked locking on a volatile field. Being transient, the field starts out null
 * again after deserialization and is recomputed on first use.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_Index extends $AutoValue_Index {

  @LazyInit
  private transient volatile IndexState state;

  AutoValue_Index(
      IndexDef definition,
      long id,
      boolean isKindScatter,
      Long updateTimeMicros,
      WorkflowState workflowState,
      boolean error,
      Index.StorageVersion storageVersion) {
    super(definition, id, isKindScatter, updateTimeMicros, workflowState, error, storageVersion);
  }

  @Override
  public IndexState state() {
    if (state == null) {
      synchronized (this) {
        if (state == null) {
          state = super.state();
          // A null result is rejected because null in the field means "not yet computed" and would
          // otherwise force recomputation on every call.
          if (state == null) {
            throw new NullPointerException("state() cannot return null");
          }
        }
      }
    }
    return state;
  }

}
