package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMultimap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.cloud.datastore.admininternal.Filter;

import javax.annotation.Nullable;

/**
 * Immutable value; every with* method returns a new instance built through Builder.build(), so the
 * error check always runs.
 */
@AutoValue
public abstract class Index {

  /** Enum listing the states in which an index can exist. */
  @Deprecated
  public enum State {
    ENABLING,
    ENABLED,
    DELETING,
    DISABLING,
    @Deprecated DISABLED,
    ERROR,
    CREATED,
    NON_SERVING
  }

  /** Mapping of index {@code StateFilter} to workflow states visible to caller. */
  public static final ImmutableMultimap<Filter.StateFilter, WorkflowState> STATE_FILTER_VISIBILITY =
      new ImmutableMultimap.Builder<Filter.StateFilter, WorkflowState>()
          .putAll(
              Filter.StateFilter.USER_VISIBLE,
              WorkflowState.CREATED, WorkflowState.ENABLING, WorkflowState.SERVING)
          .putAll(
              Filter.StateFilter.SHOW_NON_SERVING,
              WorkflowState.CREATED,
              WorkflowState.ENABLING,
              WorkflowState.SERVING,
              WorkflowState.NON_SERVING)
          .putAll(Filter.StateFilter.ALL, WorkflowState.values())
          .putAll(Filter.StateFilter.STATE_FILTER_UNSPECIFIED, WorkflowState.values())
          .build();

  public abstract IndexDef definition();

  public abstract long id();

  /** Returns whether this index is a kindScatter index. */
  @Deprecated
  public abstract boolean isKindScatter();

  /** Returns the update timestamp of this index in microseconds, or null if unset. */
  public abstract @Nullable Long updateTimeMicros();

  /** Returns the workflow state of this index. */
  public abstract WorkflowState workflowState();

  /** A flag to indicate whether the index has encountered an error. */
  public abstract boolean error();

  /**
   * Returns the combined workflow and error state of this index.
   */
  @Memoized
  public IndexState state() {
    // Combines workflowState() and error() so withState() can compare both in one equals call.
    return IndexState.create(workflowState(), error());
  }

  /**
   * CREATED is not a writing state; every other state listed in the visibility map except CREATED
   * counts here.
   */
  private static final ImmutableSet<WorkflowState> WRITING_STATES =
      ImmutableSet.of(WorkflowState.ENABLING, WorkflowState.SERVING, WorkflowState.NON_SERVING);

  /** Returns {@code true} if the index state indicates the index is being written. */
  public boolean writing() {
    return WRITING_STATES.contains(workflowState());
  }

  /**
   * Returns the storage version of this index.
   */
  public abstract StorageVersion storageVersion();

  /** Storage versions of an index. */
  public enum StorageVersion {
    V1,
    V2,
  }

  /**
   * Returns if the index is one of the Firestore single-field indexes, identified by their fixed
   * system index ids.
   */
  public boolean isFirestoreSingleField() {
    // Membership is decided only by these fixed negative ids, not by the definition.
    final long id = id();
    return id == -6L
        || id == -9L
        || id == -7L
        || id == -10L
        || id == -12L
        || id == -13L;
  }

  /**
   * Returns this same instance when nothing changes. A workflow change clears the update time. A
   * change of only the error flag keeps it. The resulting index must still pass the error check in
   * build().
   */
  public Index withState(IndexState indexState) {
    if (indexState.equals(state())) {
      return this;
    } else if (!indexState.workflowState().equals(this.state().workflowState())) {
      return toBuilder().indexState(indexState).updateTimeMicros(null).build();
    } else {
      return toBuilder().indexState(indexState).build();
    }
  }

  public Index withId(long id) {
    return toBuilder().id(id).build();
  }

  /**
   * Replaces the definition of this index.
   */
  @VisibleForTesting
  public Index withDefinition(IndexDef indexDef) {
    return toBuilder().definition(indexDef).build();
  }

  /** Update storage version. */
  @VisibleForTesting
  public Index withStorageVersion(StorageVersion storageVersion) {
    return toBuilder().storageVersion(storageVersion).build();
  }

  /** Update index state timestamp in microseconds. */
  public Index withUpdateTime(long updateTimeMicros) {
    return toBuilder().updateTimeMicros(updateTimeMicros).build();
  }

  /** Clear index state timestamp. */
  @VisibleForTesting
  public Index withoutUpdateTime() {
    return toBuilder().updateTimeMicros(null).build();
  }

  protected abstract Builder toBuilder();

  /**
   * Defaults of V1, no error and no kind scatter; callers must still set the definition, id and
   * workflow state.
   */
  public static Builder builder() {
    // Default values; callers may override them before building.
    return new $AutoValue_Index.Builder()
        .storageVersion(StorageVersion.V1)
        .error(false)
        .isKindScatter(false);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder definition(IndexDef definition);

    public abstract Builder id(long id);

    public abstract Builder isKindScatter(boolean isKindScatter);

    /**
     * Kept protected so callers set the error flag together with a workflow state through the
     * public overloads below.
     */
    protected abstract Builder error(boolean error);

    protected abstract Builder workflowState(WorkflowState workflowState);

    /**
     * Sets both fields in one call so the pair checked in build() always comes from the same
     * caller.
     */
    public Builder workflowState(WorkflowState workflowState, boolean error) {
      return workflowState(workflowState).error(error);
    }

    public Builder indexState(IndexState indexState) {
      return workflowState(indexState.workflowState()).error(indexState.error());
    }

    public abstract Builder storageVersion(StorageVersion storageVersion);

    public abstract Builder updateTimeMicros(@Nullable Long updateTimeMicros);

    abstract Index autoBuild();

    /**
     * Finalizes index to ensure self-consistency.
     *
     * @throws IllegalStateException if index has an error outside of a finalizing step
     */
    public Index build() {
      // Every path that makes an Index goes through this check; an error flag on a non-finalizing
      // workflow state throws IllegalStateException.
      Index index = autoBuild();
      Preconditions.checkState(
          !index.error() || index.state().workflowState().finalizing(),
          "indexes must not have errors unless they are in a finalizing state");
      return index;
    }
  }
}
