/*
 * Holds the read settings a query runs under: a partition, an optional transaction or read
 * timestamp, consistency flags, an optional hint and an optional batch size. namespace and
 * databaseRef are read through the partition. build() rejects a transaction unless the scope is
 * strong, and it rejects a scope that has both a transaction and a read timestamp.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkState;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.apphosting.api.DatastorePb;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class QueryScope {

  @Deprecated
  public abstract PartitionRef partition();

  /**
   * Delegates to partition(), which is required and therefore set on any built scope.
   */
  public String namespace() {
    return partition().namespace();
  }

  @Deprecated
  public DatabaseRef databaseRef() {
    return partition().databaseRef();
  }

  @Nullable
  public abstract ImmutableList<String> safeReplicaNames();

  @Nullable
  public abstract Long transaction();

  @Nullable
  public abstract Long readTimestamp();

  public abstract boolean isStrong();

  public abstract boolean allowInMemoryOperations();

  // Allow certain inconsistent operations.
  public abstract boolean isVeryInconsistent();

  @Nullable
  public abstract DatastorePb.Query.Hint hint();

  @Nullable
  public abstract Integer batchSize();

  /**
   * Sets defaults only for the three booleans; partition has no default and must be set before
   * build().
   */
  public static Builder builder() {
    return new AutoValue_QueryScope.Builder()
        .isStrong(false)
        .allowInMemoryOperations(false)
        .isVeryInconsistent(false);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder partition(PartitionRef partition);

    /**
     * AutoValue copies the given Iterable into the ImmutableList property, so later changes to the
     * caller's collection do not reach the scope.
     */
    public abstract Builder safeReplicaNames(@Nullable Iterable<String> safeReplicaNames);

    public abstract Builder transaction(@Nullable Long transaction);

    public abstract Builder readTimestamp(@Nullable Long readTimestamp);

    public abstract Builder isStrong(boolean isStrong);

    public abstract Builder allowInMemoryOperations(boolean allowMemoryOps);

    public abstract Builder isVeryInconsistent(boolean isVeryInconsistent);

    public abstract Builder hint(@Nullable DatastorePb.Query.Hint hint);

    public abstract Builder batchSize(@Nullable Integer batchSize);

    abstract QueryScope autoBuild();

    public QueryScope build() {
      QueryScope scope = autoBuild();
      // For example, transaction 42 with isStrong false throws IllegalStateException, while a
      // scope with no transaction passes whatever isStrong is.
      checkState(scope.transaction() == null || scope.isStrong());
      // A transaction and a read timestamp cannot both be set.
      checkState(scope.transaction() == null || scope.readTimestamp() == null);
      return scope;
    }
  }
}
