/*
 * Holds the single-field indexing rules keyed by field ref and answers which rule governs a field.
 * create builds the map and requires a database-level rule. databaseDefaults, kindRules and
 * lastUpdated are each computed once from that map. generatingRule walks a ref up through its
 * parents until it finds a rule that is not DELETED.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;
import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkState;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMultimap;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.cloud.datastore.core.rep.SingleFieldIndex.Mode;

import javax.annotation.Nullable;

@AutoValue
public abstract class SingleFieldIndexingConfiguration {

  /**
   * Holds only a database rule with no indexes and an update time of 0, so its lastUpdated is
   * null.
   */
  public static final SingleFieldIndexingConfiguration EMPTY =
      create(ImmutableList.of(SingleFieldIndexingRule.EMPTY_DATABASE_RULE));

  public abstract ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> rules();

  @Memoized
  public SingleFieldIndexingRule databaseDefaults() {
    return rules().get(SingleFieldRef.database());
  }

  @Memoized
  public ImmutableMultimap<String, SingleFieldIndexingRule> kindRules() {
    ImmutableMultimap.Builder<String, SingleFieldIndexingRule> kinds =
        ImmutableMultimap.builder();
    for (SingleFieldIndexingRule rule : rules().values()) {
      // A ref without a kind can only be the database ref, so the database rule is left out of
      // this multimap.
      if (rule.ref().kind() != null) {
        kinds.put(rule.ref().kind(), rule);
      }
    }
    return kinds.build();
  }

  public SingleFieldIndexingRule generatingRule(SingleFieldRef ref) {
    SingleFieldIndexingRule rule = null;
    // A missing or DELETED rule falls back to the parent ref, which drops the last path segment,
    // then the kind, up to the database rule. create requires that rule to exist and to be
    // SERVING, so the walk ends there.
    while (rule == null || rule.state() == WorkflowState.DELETED) {
      rule = rules().get(ref);
      ref = ref.parent();
    }
    return rule;
  }


  /**
   * The last time any rule or index changed in this configuration.
   *
   * <p>This is the maximum timestamp of any {@link SingleFieldIndex} or {@link
   * SingleFieldIndexingRule}.
   *
   * <p>This can be null if any rule has no updated time.
   */
  @Nullable
  @Memoized
  public Long lastUpdated() {
    // Cannot fail for instances built by create, which checks that the database rule is present.
    checkState(!rules().isEmpty());
    long maxUpdateTime = 0;
    for (SingleFieldIndexingRule rule : rules().values()) {
      // One rule without a time makes the whole result null, even when the other rules have times.
      if (rule.lastUpdated() == null) {
        return null;
      }
      maxUpdateTime = Math.max(maxUpdateTime, rule.lastUpdated());
    }
    return maxUpdateTime;
  }

  public static SingleFieldIndexingConfiguration createWithDatabaseRule(
      ImmutableMap<Mode, WorkflowState> indexes, @Nullable Long updateTimeMicros) {
    return create(
        ImmutableList.of(SingleFieldIndexingRule.createDatabaseRule(indexes, updateTimeMicros)));
  }

  public static SingleFieldIndexingConfiguration create(Iterable<SingleFieldIndexingRule> rules) {
    ImmutableMap.Builder<SingleFieldRef, SingleFieldIndexingRule> ruleMapBuilder =
        ImmutableMap.builder();
    for (SingleFieldIndexingRule rule : rules) {
      ruleMapBuilder.put(rule.ref(), rule);
    }
    ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> ruleMap = ruleMapBuilder.build();
    checkArgument(ruleMap.containsKey(SingleFieldRef.database()));
    return new AutoValue_SingleFieldIndexingConfiguration(ruleMap);
  }
}
