/*
 * Base for app ID and database ID pairs: of builds the value subclass, which rejects nulls, and
 * projectId is derived from the app ID through DatastoreHelper rather than stored.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.service.common.DatastoreHelper;

/** Represents an {@code (appId, databaseId)} pair. */
public abstract class InternalDatabase {

  public abstract String appId();

  public abstract String databaseId();

  public String projectId() {
    return DatastoreHelper.appToProjectId(appId());
  }

  @Override
  public String toString() {
    return "(" + appId() + "#" + databaseId() + ")";
  }

  public static InternalDatabase of(String appId, String databaseId) {
    return new AutoValue_InternalDatabase(appId, databaseId);
  }
}
