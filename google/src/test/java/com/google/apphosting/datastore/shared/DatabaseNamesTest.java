/*
 * Checks InternalDatabaseValidator, which builds InternalDatabase values from raw UTF-8 app and
 * database ids or from an UnvalidatedDatabaseName, and compares a database against the ids in a
 * request. It also checks DatabaseName, which becomes a v1 PartitionId. Both name types print as
 * (app#database).
 */
package com.google.apphosting.datastore.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.datastore.v1.PartitionId;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** Internal databases and their validation, unvalidated and v1 database names. */
class DatabaseNamesTest {

  private static final InternalDatabaseValidator VALIDATOR = InternalDatabaseValidator.INSTANCE;

  private static byte[] utf8(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  @Test
  void createAndValidate() throws Exception {
    InternalDatabase database = VALIDATOR.createAndValidateInternalDatabase(utf8("s~app"), utf8("db"));
    assertEquals(InternalDatabase.of("s~app", "db"), database);
    // projectId strips the s~ prefix from the app id, and toString wraps app and database, joined
    // by a hash, in parentheses.
    assertEquals("app", database.projectId());
    assertEquals("(s~app#db)", database.toString());
    // A null database id means the default database, stored as the empty string. A null app id is
    // rejected.
    assertEquals(InternalDatabase.of("s~app", ""),
        VALIDATOR.createAndValidateInternalDatabase(utf8("s~app"), null));
    assertThrows(ValidationException.class,
        () -> VALIDATOR.createAndValidateInternalDatabase((byte[]) null, null));
    // Both ids are checked: "Bad App" fails as an app id and "Bad_DB" fails as a database id.
    assertThrows(ValidationException.class,
        () -> VALIDATOR.createAndValidateInternalDatabase(utf8("Bad App"), null));
    assertThrows(ValidationException.class,
        () -> VALIDATOR.createAndValidateInternalDatabase(utf8("app"), utf8("Bad_DB")));
    // A lone 0xff byte never occurs in UTF-8, so the ByteString overload rejects it.
    assertThrows(ValidationException.class, () -> VALIDATOR.createAndValidateInternalDatabase(
        ByteString.copyFrom(new byte[] {(byte) 0xff}), ByteString.EMPTY));
    // An unvalidated name with both ids set passes validation. A builder given only an empty app
    // id throws IllegalStateException at autoBuild, before any validation runs.
    UnvalidatedDatabaseName name = UnvalidatedDatabaseName.builder()
        .appId(ByteString.copyFromUtf8("app")).databaseId(ByteString.copyFromUtf8("db")).autoBuild();
    assertEquals(InternalDatabase.of("app", "db"),
        VALIDATOR.createAndValidateInternalDatabase(name));
    assertThrows(IllegalStateException.class,
        () -> UnvalidatedDatabaseName.builder().appId(ByteString.EMPTY).autoBuild());
  }

  @Test
  void matching() throws Exception {
    InternalDatabase database = InternalDatabase.of("app", "");
    // A null database id matches a database whose id is empty. A differing id throws, and the
    // message names both databases.
    VALIDATOR.validateInternalDatabaseMatches(database, utf8("app"), null);
    assertEquals("mismatched database names within request: (app#) vs. (app#db)",
        assertThrows(ValidationException.class, () -> VALIDATOR.validateInternalDatabaseMatches(
            database, utf8("app"), utf8("db"))).getMessage());
    // Two built databases match only when their app ids are equal as well.
    VALIDATOR.validateInternalDatabaseMatch(database, InternalDatabase.of("app", ""));
    assertThrows(ValidationException.class, () -> VALIDATOR.validateInternalDatabaseMatch(
        database, InternalDatabase.of("other", "")));
  }

  @Test
  void databaseNames() {
    // A name with an empty project and an empty database counts as empty.
    assertTrue(DatabaseName.of("", "").isEmpty());
    DatabaseName name = DatabaseName.of("p", "db");
    assertFalse(name.isEmpty());
    assertEquals("(p#db)", name.toString());
    assertEquals(PartitionId.newBuilder().setProjectId("p").setDatabaseId("db")
        .setNamespaceId("ns").build(), name.asPartitionId("ns"));
    // A null namespace becomes the empty namespace id, just as the default database has the empty
    // database id.
    PartitionId defaultDatabase = DatabaseName.of("p", "").asPartitionId(null);
    assertEquals("p", defaultDatabase.getProjectId());
    assertEquals("", defaultDatabase.getDatabaseId());
    assertEquals("", defaultDatabase.getNamespaceId());
  }
}
