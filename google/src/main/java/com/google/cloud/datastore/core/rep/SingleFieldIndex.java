package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;

import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;

import javax.annotation.Nullable;

/**
 * A single-field index represents the state storing a index in the index configuration and state
 * sub-system.
 *
 * <p>For user-specified indexes this is handled by {@link SingleFieldIndexingConfiguration} and
 * has an ID assigned by accessing the single-field index service.
 *
 * <p>For database-default indexes these entries do not *really* exist. Instead, the service
 * synthesizes them based on a global default rule. These indexes use a fixed negative ID based on
 * the index mode.
 */
@AutoValue
public abstract class SingleFieldIndex {

  /** The index mode selects the property path and the direction of the index. */
  public enum Mode {
    /** Collection-scoped infix, ascending order. */
    COLLECTION_ASC(-6),
    /** Collection-scoped infix, descending order. */
    COLLECTION_DESC(-7),
    /** Collection-scoped contains. */
    COLLECTION_CONTAINS(-11),
    /** Collection group-scoped infix, ascending order. */
    COLLECTION_GROUP_ASC(-12),
    /** Collection group-scoped infix, descending order. */
    COLLECTION_GROUP_DESC(-13),
    /** Collection group-scoped contains. */
    COLLECTION_GROUP_CONTAINS(-14),
    /**
     * Each ID must be negative; the constructor checks only the sign, not uniqueness, so a new
     * mode needs an unused negative value.
     */
    ;

    /** The fixed index ID when returned from the single-field index service. */
    final long idWhenDatabaseDefault;

    /**
     * A failing check here stops the enum from initializing, making every use of Mode fail.
     */
    Mode(long appliedIndexIdWhenDatabaseDefault) {
      // We divide the index ID namespace into:
      // >0: normal IDs for user-specified indexes,
      // 0: unused,
      // <0: database-default indexes.
      //
      // Thus, any ID less than 0 works for us.
      checkArgument(appliedIndexIdWhenDatabaseDefault < 0);
      idWhenDatabaseDefault = appliedIndexIdWhenDatabaseDefault;
    }

    /** Return the fixed index ID when returned from the single-field index service. */
    public long appliedIndexIdWhenDatabaseDefault() {
      return idWhenDatabaseDefault;
    }

    public boolean isContains() {
      // Only the two contains modes; the ascending and descending modes are infix.
      return this == COLLECTION_CONTAINS || this == COLLECTION_GROUP_CONTAINS;
    }
  }

  /** A definition of an indexed field. */
  @AutoValue
  public abstract static class Def {
    public abstract SingleFieldRef ref();

    public abstract Mode mode();

    public static Def create(SingleFieldRef ref, Mode mode) {
      return new AutoValue_SingleFieldIndex_Def(ref, mode);
    }
  }

  /**
   * Assigned for user-specified indexes by the single-field index service. Set to {@code null} when
   * evaluating individual update requests, from a proposed configuration.
   */
  @Nullable
  public abstract Long id();

  public abstract SingleFieldRef ref();

  public abstract Mode mode();

  /**
   * Two indexes on the same field and mode have equal defs regardless of id, state, update time or
   * error.
   */
  @Memoized
  public Def def() {
    return Def.create(ref(), mode());
  }

  public abstract WorkflowState workflowState();

  /**
   * The time (in microseconds since the epoch) when this index was last changed.
   *
   * <p>This can be null if the backend could not retrieve the rules.
   */
  @Nullable
  public abstract Long updateTimeMicros();

  /** If true, this index will be considered in an invalid or blocked state. */
  public abstract boolean error();

  /**
   * error stays false, the default set by builder().
   */
  public static SingleFieldIndex create(
      @Nullable Long id,
      SingleFieldRef ref,
      Mode mode,
      WorkflowState workflowState,
      @Nullable Long updateTimeMicros) {
    return builder()
        .setId(id)
        .setRef(ref)
        .setMode(mode)
        .setWorkflowState(workflowState)
        .setUpdateTimeMicros(updateTimeMicros)
        .build();
  }

  /**
   * Always uses the database ref and the mode's fixed negative ID, which
   * SingleFieldIndexingRule.create requires for database-level rules.
   */
  public static SingleFieldIndex createDatabaseIndex(
      Mode mode, WorkflowState workflowState, @Nullable Long updateTimeMicros) {
    return create(
        mode.idWhenDatabaseDefault,
        SingleFieldRef.database(),
        mode,
        workflowState,
        updateTimeMicros);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(@Nullable Long value);

    public abstract Builder setRef(SingleFieldRef value);

    public abstract Builder setMode(Mode value);

    public abstract Builder setWorkflowState(WorkflowState value);

    public abstract Builder setUpdateTimeMicros(@Nullable Long value);

    public abstract Builder setError(boolean value);

    abstract SingleFieldIndex autoBuild();

    /**
     * Checked after autoBuild so the rule sees final values whatever order the setters ran in.
     */
    public SingleFieldIndex build() {
      SingleFieldIndex instance = autoBuild();
      // An index may be in error only while its workflow state is finalizing; otherwise
      // IllegalArgumentException.
      checkArgument(
          !instance.error() || instance.workflowState().finalizing(),
          "indexes must not have errors unless they are in a finalizing state");
      return instance;
    }
  }

  public static Builder builder() {
    // error defaults to false so callers need not set it; all other non-null properties must be
    // set before build().
    return new AutoValue_SingleFieldIndex.Builder().setError(false);
  }
}
