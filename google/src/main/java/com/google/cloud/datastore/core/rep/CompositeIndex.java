package com.google.cloud.datastore.core.rep;

/** A composite index that backs a serving index; callers hand it in. */
public interface CompositeIndex {

  /** The storage layout of an index's entries. */
  enum StorageVersion {
    V1
  }

  IndexDef definition();

  StorageVersion storageVersion();

  long id();
}
