package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * This object represents the state of a sharded query at the end of a portion of the shard
 * determination.
 */
@AutoValue
public abstract class ShardQueryResult {
  
  public static ShardQueryResult create(
      ImmutableList<Cursor> cursors, int remainingShardCount, @Nullable Cursor resumeCursor) {
    // A cursor with no shards left would ask the caller to continue with nothing to yield. A null
    // cursor with a positive count is allowed and ends the iteration.
    if (resumeCursor != null && remainingShardCount <= 0) {
      throw new AssertionError(
          "ShardQueryResult resume cursor should not be set "
              + "unless the remaining shard count is greater than zero");
    }
    // cursors must be non-null but may be empty.
    return new AutoValue_ShardQueryResult(cursors, remainingShardCount, resumeCursor);
  }

  /**
   * Zero or more sharded cursors yielded by this iteration of the shard determination loop.
   */
  public abstract ImmutableList<Cursor> cursors();

  /**
   * The maximum number of shards that subsequent requests can yield.
   *
   * <p>The overall shard determination loop should continue processing requests until this value
   * drops to zero or less.
   */
  public abstract int remainingShardCount();

  /**
   * The resume cursor that the subsequent call to determine shards should start from or <code>null
   * </code> to indicate iteration is complete.
   */
  @Nullable
  public abstract Cursor resumeCursor();
}
