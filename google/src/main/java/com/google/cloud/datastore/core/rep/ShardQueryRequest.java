package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * This object represents the state of a sharded query at the start of a portion of the shard
 * determination.
 */
@AutoValue
public abstract class ShardQueryRequest {

  /**
   * The remaining count starts equal to the maximum and no resume cursor is set, so the first
   * request starts from the beginning.
   */
  public static ShardQueryRequest create(
      Query query, int maxShardCount, int currentRequestShardCount) {
    return builder()
        .query(query)
        .maxShardCount(maxShardCount)
        .remainingShardCount(maxShardCount)
        .currentRequestShardCount(currentRequestShardCount)
        .build();
  }

  /** The user query that we are sharding. */
  public abstract Query query();

  /**
   * The maximum number of shards that this request can yield in a single result.
   *
   * <p>Each result can have an additional resume cursor, so in total this may yield 1 more shard.
   */
  public abstract int maxShardCount();

  /** The maximum number of shards that this or subsequent requests can yield. */
  public abstract int remainingShardCount();

  /** The maximum number of shards that this one request can yield. */
  public abstract int currentRequestShardCount();

  /** The sharded query should resume starting at this resume cursor, if present. */
  @Nullable public abstract Cursor resumeCursor();

  /**
   * Only resumeCursor may be left unset; build() throws IllegalStateException if any other
   * property is missing.
   */
  public static Builder builder() {
    return new AutoValue_ShardQueryRequest.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder query(Query query);

    public abstract Builder maxShardCount(int shardCount);

    public abstract Builder remainingShardCount(int shardCount);

    public abstract Builder currentRequestShardCount(int shardCount);

    public abstract Builder resumeCursor(@Nullable Cursor cursor);

    public abstract ShardQueryRequest build();
  }

  /**
   * Keeps the query, maximum and per-request counts; only the remaining count and resume cursor
   * change.
   */
  public ShardQueryRequest withResumeState(int remainingCount, Cursor resumeCursor) {
    return toBuilder().remainingShardCount(remainingCount).resumeCursor(resumeCursor).build();
  }
}
