package com.google.apphosting.api;

/** The v3 datastore API messages that this tree names. */
public final class DatastorePb {
  private DatastorePb() {}

  /** A v3 query. */
  public static final class Query {
    private Query() {}

    /** Which part of a query to plan first; its values are not in this tree. */
    public enum Hint {}
  }
}
