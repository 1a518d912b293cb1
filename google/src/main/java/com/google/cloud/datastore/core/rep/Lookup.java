/*
 * Describes a batch read of datastore keys with a property mask and read options, built through
 * Builder, whose build validates the settings. builder() presets strong reads, no defer, no
 * failover and the full mask, so most callers only set keys; toBuilder derives a modified copy.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** A lookup of a list of keys. */
@AutoValue
public abstract class Lookup {
  // TODO: Ordered Set for unique keys of the output.
  public abstract ImmutableList<OnestoreEntity.Reference> keys();

  /** Returns the list of keys in {@code lookup} minus any repeat keys. */
  public ImmutableSet<OnestoreEntity.Reference> distinctKeys() {
    // Drops repeats and keeps first-occurrence order: keys [A, B, A] give {A, B}.
    return ImmutableSet.copyOf(keys());
  }

  public abstract PropertyMask propertyMask();
  @Nullable
  public abstract Long transaction();
  @Nullable
  public abstract Long readTimestamp();
  public abstract boolean isStrong();
  public abstract boolean allowDefer();

  public abstract boolean allowFailover();

  public static Builder builder() {
    return new AutoValue_Lookup.Builder()
        .isStrong(true)
        .allowDefer(false)
        .allowFailover(false)
        .propertyMask(PropertyMask.FULL);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder keys(Iterable<OnestoreEntity.Reference> keys);
    public abstract Builder propertyMask(PropertyMask propertyMask);
    public abstract Builder transaction(@Nullable Long transaction);
    public abstract Builder readTimestamp(@Nullable Long readTimestamp);
    public abstract Builder isStrong(boolean isStrong);
    public abstract Builder allowDefer(boolean allowDefer);
    public abstract Builder allowFailover(boolean allowFailover);
    abstract Lookup autoBuild();

    public Lookup build() {
      Lookup lookup = autoBuild();
      // A transaction and a read timestamp exclude each other; setting both makes build throw
      // IllegalStateException.
      Preconditions.checkState(lookup.transaction() == null || lookup.readTimestamp() == null);
      // The mask must include the key, or build throws IllegalStateException.
      Preconditions.checkState(lookup.propertyMask().hasKey());
      return lookup;
    }
  }
}
