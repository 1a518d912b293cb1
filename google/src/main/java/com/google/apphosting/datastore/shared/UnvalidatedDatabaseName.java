package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import javax.annotation.Nullable;

/** A database name as a request gives it: app or project id, and database id, not yet checked. */
public abstract class UnvalidatedDatabaseName {

  @Nullable
  public abstract ByteString appId();

  @Nullable
  public abstract ByteString projectId();

  public abstract ByteString databaseId();

  public static Builder builder() {
    return new AutoValue_UnvalidatedDatabaseName.Builder();
  }

  /** Builds a name; the database id must be set. */
  public abstract static class Builder {
    public abstract Builder appId(@Nullable ByteString appId);

    public abstract Builder projectId(@Nullable ByteString projectId);

    public abstract Builder databaseId(ByteString databaseId);

    public abstract UnvalidatedDatabaseName autoBuild();
  }
}
