package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

/** Data representation of a touch operation. */
@AutoValue
public abstract class Touch {

  /** The list of keys to touch, i.e. to diff the index rows of. */
  public abstract ImmutableList<EntityRef> keys();

  /** If true, the operation will happen even if keys do not exist. */
  public abstract boolean force();

  public static Touch create(ImmutableList<EntityRef> keys, boolean force) {
    // keys must be non-null but may be empty.
    return new AutoValue_Touch(keys, force);
  }
}
