/*
 * Describes a query as an immutable value: its scope, kind, ancestor, filter condition, ordering,
 * grouping, projection, cursors, offset, limit and property mask. builder() presets every
 * non-nullable field except scope. Callers must still supply scope, directly or through
 * scopeBuilder. toBuilder copies an existing query for modification. Repeated addCondition calls
 * combine filters into one AND tree.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class Query {

  public enum Semantics {
    DATASTORE,
    FIRESTORE
  }

  public abstract QueryScope scope();

  public abstract Semantics semantics();

  @Nullable
  public abstract String kind();

  @Nullable
  public abstract EntityRef ancestor();

  public abstract boolean isShallow();

  @Nullable
  public abstract Condition condition();

  public abstract ImmutableList<PropertyPathWithDirection> orderBy();

  public abstract ImmutableList<PropertyPath> groupBy();

  public abstract ImmutableList<PropertyPath> projection();

  public abstract boolean selectOnlyKeys();

  public abstract boolean allowDuplicateResults();

  @Nullable
  public abstract Cursor startCursor();

  @Nullable
  public abstract Cursor endCursor();

  public abstract int offset();

  @Nullable
  public abstract Integer limit();

  public abstract PropertyMask propertyMask();

  @Nullable
  public abstract Cursor resumeCursor();

  /**
   * Defaults are Datastore semantics, not shallow, empty order/group/projection lists, full
   * entities rather than keys only, no duplicate results, offset 0 and a FULL property mask.
   * Nullable fields start as null.
   */
  public static Builder builder() {
    return new AutoValue_Query.Builder()
        .semantics(Semantics.DATASTORE)
        .isShallow(false)
        .orderBy(ImmutableList.of())
        .groupBy(ImmutableList.of())
        .projection(ImmutableList.of())
        .selectOnlyKeys(false)
        .allowDuplicateResults(false)
        .offset(0)
        .propertyMask(PropertyMask.FULL);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder scope(QueryScope scope);

    public abstract QueryScope.Builder scopeBuilder();

    public abstract Builder semantics(Semantics semantics);

    public abstract Builder kind(@Nullable String kind);

    public abstract Builder ancestor(@Nullable EntityRef ancestor);

    public abstract Builder isShallow(boolean isShallow);

    /**
     * This builder-side getter lets addCondition read the condition set so far before build().
     */
    @Nullable
    protected abstract Condition condition();

    public abstract Builder condition(@Nullable Condition condition);

    /**
     * Sets {@code newCondition} as the condition, or combines it with the current condition by a
     * logical AND if one is already set.
     */
    public Builder addCondition(Condition newCondition) {
      // Merge new condition into the old condition (if present).
      if (condition() == null) {
        condition(newCondition);
      } else {
        // The new condition goes first. Adding A and then B gives AND(B, A), and a third condition
        // C gives AND(C, AND(B, A)), so the tree nests one level per added condition.
        condition(LogicalCondition.create(Condition.Op.AND, newCondition, condition()));
      }
      return this;
    }

    public abstract Builder orderBy(ImmutableList<PropertyPathWithDirection> orderProperties);

    public abstract Builder groupBy(ImmutableList<PropertyPath> groupProperties);

    public abstract Builder projection(ImmutableList<PropertyPath> projection);

    public abstract Builder selectOnlyKeys(boolean selectOnlyKeys);

    public abstract Builder allowDuplicateResults(boolean allowDuplicateResults);

    public abstract Builder startCursor(@Nullable Cursor startCursor);

    public abstract Builder endCursor(Cursor endCursor);

    public abstract Builder offset(int offset);

    public abstract Builder limit(Integer limit);

    public abstract Builder propertyMask(PropertyMask propertyMask);

    public abstract Builder resumeCursor(Cursor resumeCursor);

    public abstract Query build();
  }
}
