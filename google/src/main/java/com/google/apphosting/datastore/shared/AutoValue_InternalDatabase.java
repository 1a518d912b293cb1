/*
 * Holds an immutable app ID and database ID pair, rejecting null for either, with equality and
 * hashing over both fields.
 */
package com.google.apphosting.datastore.shared;

final class AutoValue_InternalDatabase extends InternalDatabase {

  private final String appId;

  private final String databaseId;

  AutoValue_InternalDatabase(
      String appId,
      String databaseId) {
    // The null checks run before each assignment, so no instance holds a null field, and equals
    // and hashCode can dereference both fields without guards.
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
    if (databaseId == null) {
      throw new NullPointerException("Null databaseId");
    }
    this.databaseId = databaseId;
  }

  @Override
  public String appId() {
    return appId;
  }

  @Override
  public String databaseId() {
    return databaseId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InternalDatabase) {
      InternalDatabase that = (InternalDatabase) o;
      return (this.appId.equals(that.appId()))
           && (this.databaseId.equals(that.databaseId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash; int overflow
    // simply wraps.
    h *= 1000003;
    h ^= this.appId.hashCode();
    h *= 1000003;
    h ^= this.databaseId.hashCode();
    return h;
  }

}
