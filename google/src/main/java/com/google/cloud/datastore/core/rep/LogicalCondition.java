/*
 * Pairs an operator with an ordered, immutable list of sub-conditions; the varargs factory copies
 * its array into an ImmutableList and delegates to the list factory.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

/** Conditions combined by some logical operators (AND, OR, ...) */
@AutoValue
public abstract class LogicalCondition extends Condition {

  public static LogicalCondition create(Op op, ImmutableList<Condition> subConditions) {
    return new AutoValue_LogicalCondition(op, subConditions);
  }

  public static LogicalCondition create(Op op, Condition... subConditions) {
    return create(op, ImmutableList.copyOf(subConditions));
  }

  public abstract ImmutableList<Condition> subConditions();
}
