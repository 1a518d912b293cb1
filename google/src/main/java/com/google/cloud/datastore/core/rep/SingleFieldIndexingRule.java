/*
 * Models one single-field indexing rule: a field ref, its workflow state, its update time and its
 * per-mode indexes. Every factory ends in the six-argument create. It rejects an error flag
 * outside a finalizing state, holds the database rule to id 0, SERVING state and fixed per-mode
 * index ids, and requires each map key and index ref to match. indexStates and lastUpdated are
 * derived once from these fields.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;
import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkNotNull;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.cloud.datastore.core.rep.SingleFieldIndex.Mode;

import java.util.Map;

import javax.annotation.Nullable;

/** Represents the state storing a rule in the index configuration and state sub-system. */
@AutoValue
public abstract class SingleFieldIndexingRule {

  /**
   * create rejects any other id for a rule whose ref is the database.
   */
  private static final long DATABASE_RULE_ID = 0;

  /**
   * An update time of 0 makes lastUpdated return null, and the empty mode map means no default
   * indexes.
   */
  public static final SingleFieldIndexingRule EMPTY_DATABASE_RULE =
      createDatabaseRule(ImmutableMap.of(), 0L);

  public abstract SingleFieldRef ref();

  /**
   * Assigned by the single-field index service. When evaluating individual update requests, the ID
   * will be {@code null}.
   */
  @Nullable
  public abstract Long id();

  public abstract WorkflowState state();

  /** The time (in microseconds since the epoch) when this rule was last changed. */
  @Nullable
  public abstract Long updateTimeMicros();

  public abstract ImmutableMap<Mode, SingleFieldIndex> indexes();

  /**
   * If true, this rule is considered in an error state.
   *
   * <p>Only allowed while the rule is in a finalizing state.
   */
  public abstract boolean error();

  @Memoized
  public ImmutableMap<Mode, WorkflowState> indexStates() {
    // create has already checked that each key equals its index's mode, so copying mode to state
    // here cannot produce a duplicate key.
    ImmutableMap.Builder<Mode, WorkflowState> results = ImmutableMap.builder();
    for (SingleFieldIndex index : indexes().values()) {
      results.put(index.mode(), index.workflowState());
    }
    return results.build();
  }

  public static SingleFieldIndexingRule createDatabaseRule(
      Map<Mode, WorkflowState> modes, @Nullable Long updateTimeMicros) {
    ImmutableMap.Builder<Mode, SingleFieldIndex> indexes = ImmutableMap.builder();
    for (Map.Entry<Mode, WorkflowState> entry : modes.entrySet()) {
      Mode mode = entry.getKey();
      WorkflowState state = entry.getValue();
      // createDatabaseIndex gives each index the database ref and its mode's fixed negative id,
      // which is exactly what create checks for a database rule.
      indexes.put(mode, SingleFieldIndex.createDatabaseIndex(mode, state, updateTimeMicros));
    }
    return create(
        SingleFieldRef.database(),
        DATABASE_RULE_ID,
        WorkflowState.SERVING,
        updateTimeMicros,
        indexes.build());
  }

  public static SingleFieldIndexingRule createDatabaseRuleFromIndexes(
      Map<Mode, SingleFieldIndex> indexes, @Nullable Long updateTimeMicros) {
    // Unlike createDatabaseRule, the indexes are taken as given, so each must already carry the
    // database ref and its mode's fixed id, or create throws.
    return create(
        SingleFieldRef.database(),
        DATABASE_RULE_ID,
        WorkflowState.SERVING,
        updateTimeMicros,
        ImmutableMap.copyOf(indexes));
  }

  public static SingleFieldIndexingRule create(
      SingleFieldRef ref,
      @Nullable Long id,
      WorkflowState state,
      @Nullable Long updateTimeMicros,
      ImmutableMap<Mode, SingleFieldIndex> indexes) {
    return create(ref, id, state, updateTimeMicros, indexes, /*error=*/ false);
  }

  public static SingleFieldIndexingRule create(
      SingleFieldRef ref,
      @Nullable Long id,
      WorkflowState state,
      @Nullable Long updateTimeMicros,
      ImmutableMap<Mode, SingleFieldIndex> indexes,
      boolean error) {
    checkArgument(
        !error || state.finalizing(),
        "rules must not have errors unless they are in a finalizing state");

    if (ref.isDatabase()) {
      // checkNotNull makes a null id fail with a NullPointerException before the comparison
      // unboxes it.
      checkArgument(checkNotNull(id) == DATABASE_RULE_ID, "database-level rule must have id set to 0");
      checkArgument(state == WorkflowState.SERVING, "database-level rule must be in SERVING state");
      for (SingleFieldIndex index : indexes.values()) {
        checkArgument(
            checkNotNull(index.id()) == index.mode().idWhenDatabaseDefault,
            "database-level rule must use fixed IDs for indexes");
      }
    }

    for (Map.Entry<Mode, SingleFieldIndex> entry : indexes.entrySet()) {
      checkArgument(entry.getKey() == entry.getValue().mode(), "incorrect index map key");
      // Each index must belong to this rule's field, so a rule cannot hold another field's index.
      checkArgument(entry.getValue().ref().equals(ref), "incorrect index field ref");
    }

    return new AutoValue_SingleFieldIndexingRule(
        ref, id, state, updateTimeMicros, indexes, error);
  }

  public SingleFieldIndexingRule withIndexes(ImmutableMap<Mode, SingleFieldIndex> indexes) {
    // Going through create means the new map is validated against this rule's ref and, for the
    // database rule, against the fixed ids.
    return create(ref(), id(), state(), updateTimeMicros(), indexes, error());
  }

  @Nullable
  @Memoized
  public Long lastUpdated() {
    long maxUpdateTime = 0;

    // A missing or zero rule time gives null. Otherwise the result is the largest time: a rule at
    // 100 with indexes at 150 and 120 gives 150.
    if (updateTimeMicros() == null || updateTimeMicros() == 0) {
      return null;
    }
    maxUpdateTime = Math.max(maxUpdateTime, updateTimeMicros());

    for (SingleFieldIndex index : indexes().values()) {
      // An index without a time makes the whole result null.
      if (index.updateTimeMicros() == null) {
        return null;
      }
      maxUpdateTime = Math.max(maxUpdateTime, index.updateTimeMicros());
    }
    return maxUpdateTime;
  }
}
