package com.google.cloud.datastore.core.rep;

/** A query condition, made by its operator from its operands. */
public abstract class Condition {

  /** The operators: comparisons of a property with a value, and the conjunction of conditions. */
  public enum Op {
    EQ,
    RESERVED_NE,
    LT,
    LE,
    GT,
    GE,
    AND
  }

  public abstract Op op();
}
