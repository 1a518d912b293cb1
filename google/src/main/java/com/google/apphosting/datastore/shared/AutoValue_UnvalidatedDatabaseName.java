/*
 * Holds an app ID, project ID and database ID as raw ByteStrings, where only the database ID is
 * required and the other two may be null. Instances come from the nested Builder: its setters
 * store values without checks, and autoBuild reports a missing database ID before calling the
 * private constructor. Equality, hashing and toString treat a null field as a value of its own.
 */
package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import javax.annotation.Nullable;

final class AutoValue_UnvalidatedDatabaseName extends UnvalidatedDatabaseName {

  private final ByteString appId;

  private final ByteString projectId;

  private final ByteString databaseId;

  private AutoValue_UnvalidatedDatabaseName(
      @Nullable ByteString appId,
      @Nullable ByteString projectId,
      ByteString databaseId) {
    this.appId = appId;
    this.projectId = projectId;
    if (databaseId == null) {
      throw new NullPointerException("Null databaseId");
    }
    this.databaseId = databaseId;
  }

  @Override
  @Nullable
  public ByteString appId() {
    return appId;
  }

  @Override
  @Nullable
  public ByteString projectId() {
    return projectId;
  }

  @Override
  public ByteString databaseId() {
    return databaseId;
  }

  @Override
  public String toString() {
    return "UnvalidatedDatabaseName{"
        + "appId=" + appId + ", "
        + "projectId=" + projectId + ", "
        + "databaseId=" + databaseId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnvalidatedDatabaseName) {
      UnvalidatedDatabaseName that = (UnvalidatedDatabaseName) o;
      // A null field matches only another null, and otherwise ByteString.equals compares content;
      // for example, two names with null app IDs and equal project and database bytes are equal.
      return (this.appId == null ? that.appId() == null : this.appId.equals(that.appId()))
           && (this.projectId == null ? that.projectId() == null : this.projectId.equals(that.projectId()))
           && (this.databaseId.equals(that.databaseId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the hash, which is consistent with equals treating two nulls
    // as equal.
    h ^= (appId == null) ? 0 : this.appId.hashCode();
    h *= 1000003;
    h ^= (projectId == null) ? 0 : this.projectId.hashCode();
    h *= 1000003;
    h ^= this.databaseId.hashCode();
    return h;
  }

  static final class Builder extends UnvalidatedDatabaseName.Builder {
    private ByteString appId;
    private ByteString projectId;
    private ByteString databaseId;
    Builder() {
    }
    /**
     * Seeds the builder with all three fields of an existing name, so rebuilding without changes
     * yields an equal value.
     */
    Builder(UnvalidatedDatabaseName source) {
      this.appId = source.appId();
      this.projectId = source.projectId();
      this.databaseId = source.databaseId();
    }
    @Override
    public UnvalidatedDatabaseName.Builder appId(@Nullable ByteString appId) {
      this.appId = appId;
      return this;
    }
    @Override
    public UnvalidatedDatabaseName.Builder projectId(@Nullable ByteString projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    public UnvalidatedDatabaseName.Builder databaseId(ByteString databaseId) {
      this.databaseId = databaseId;
      return this;
    }
    @Override
    public UnvalidatedDatabaseName autoBuild() {
      // Missing required properties are appended to this string, and only databaseId can be
      // missing, so an unset database ID throws "Missing required properties: databaseId".
      String missing = "";
      if (this.databaseId == null) {
        missing += " databaseId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UnvalidatedDatabaseName(
          this.appId,
          this.projectId,
          this.databaseId);
    }
  }

}
