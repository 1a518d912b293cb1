package com.google.cloud.datastore.admininternal;

/** Filters of the index admin listings. */
public final class Filter {
  private Filter() {}

  /** Which index states a listing shows. */
  public enum StateFilter {
    STATE_FILTER_UNSPECIFIED,
    USER_VISIBLE,
    SHOW_NON_SERVING,
    ALL
  }
}
