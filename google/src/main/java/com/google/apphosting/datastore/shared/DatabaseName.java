/*
 * Represents a project ID and database ID pair, with EMPTY (both empty strings) as the sentinel
 * that isEmpty tests for. It also converts the pair plus an optional namespace into a Datastore
 * PartitionId.
 */
package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.common.base.Strings;
import com.google.appengine.repackaged.com.google.datastore.v1.PartitionId;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class DatabaseName {
  public static final DatabaseName EMPTY = of("", "");

  public static DatabaseName of(String projectId, String databaseId) {
    return new AutoValue_DatabaseName(projectId, databaseId);
  }

  public abstract String projectId();

  public abstract String databaseId();

  public boolean isEmpty() {
    return equals(EMPTY);
  }

  /** Returns the partition ID for this database name and the given namespace. */
  public PartitionId asPartitionId(@Nullable String namespaceId) {
    PartitionId.Builder partitionId = PartitionId.newBuilder();
    partitionId.setProjectId(projectId());
    // An empty database ID, or a null or empty namespace, leaves that field unset, so of("p", "")
    // with no namespace yields a PartitionId carrying only project "p".
    if (!databaseId().isEmpty()) {
      partitionId.setDatabaseId(databaseId());
    }
    if (!Strings.isNullOrEmpty(namespaceId)) {
      partitionId.setNamespaceId(namespaceId);
    }
    return partitionId.build();
  }

  @Override
  public String toString() {
    return "(" + projectId() + "#" + databaseId() + ")";
  }
}
