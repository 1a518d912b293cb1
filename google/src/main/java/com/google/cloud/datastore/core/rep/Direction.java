package com.google.cloud.datastore.core.rep;

/** The direction of an ordering. */
public enum Direction {
  ASCENDING,
  DESCENDING
}
