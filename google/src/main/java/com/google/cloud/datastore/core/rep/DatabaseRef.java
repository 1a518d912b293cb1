package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.auto.value.AutoValue;

import java.util.regex.Matcher;

/** A database: the cluster and project of its app, and its id ("" for the default database). */
@AutoValue
public abstract class DatabaseRef implements ResourceRef {

  public abstract String clusterId();

  public abstract String projectId();

  public abstract String databaseId();

  /**
   * The database of an app id such as {@code s~my-project}.
   *
   * @throws IllegalArgumentException if the app id is invalid
   */
  public static DatabaseRef createForApp(String appId, String databaseId) {
    Matcher matcher = RepHelper.APP_ID_REGEX.matcher(appId);
    Preconditions.checkArgument(matcher.matches(), "invalid app id %s", appId);
    String cluster = matcher.group("cluster");
    return new AutoValue_DatabaseRef(
        cluster == null ? "" : cluster, matcher.group("project"), databaseId);
  }
}
