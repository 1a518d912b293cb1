/*
 * Exercises the validator's checks on kinds, property names, partition dimensions, app and project
 * ids, plain strings, app matching and geo points. Each accepted value passes silently, and each
 * rejected one must throw ValidationException, usually with an exact message. Limits and
 * reserved-name rules come from the default DatastoreConfig unless a test builds its own config.
 */
package com.google.apphosting.datastore.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.datastore.exception.ValidationException;
import com.google.apphosting.datastore.shared.Config;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The checks of the validator, under the limits of the default config. */
class BaseDatastoreValidatorTest {

  /**
   * The empty anonymous body subclasses the validator so it can be built directly from the default
   * config.
   */
  private final BaseDatastoreValidator validator =
      new BaseDatastoreValidator(Config.DatastoreConfig.getDefaultInstance()) {};

  private static ByteString bytes(String s) {
    return ByteString.copyFromUtf8(s);
  }

  /**
   * Runs the check, requires a ValidationException, and hands back its message so the caller can
   * compare the text.
   */
  private static String rejects(Executable check) {
    return assertThrows(ValidationException.class, check).getMessage();
  }

  @Test
  void kinds() throws Exception {
    validator.validateKind(ValidationConstraint.INSERT, bytes("Kind"));
    assertEquals("The kind is the empty string.",
        rejects(() -> validator.validateKind(ValidationConstraint.INSERT, ByteString.EMPTY)));
    // The limit of 1500 bytes is inclusive: exactly 1500 passes, and 1501 fails.
    validator.validateKind(ValidationConstraint.INSERT, bytes("x".repeat(1500)));
    assertEquals("The kind is longer than 1500 bytes.", rejects(
        () -> validator.validateKind(ValidationConstraint.INSERT, bytes("x".repeat(1501)))));
    // Double-underscore kinds are refused for INSERT. CREATE_INDEX accepts them, and so does
    // INSERT under a config that lists the kind among the reserved kinds to allow.
    assertEquals("The kind \"__Stat_Kind__\" is reserved.", rejects(
        () -> validator.validateKind(ValidationConstraint.INSERT, bytes("__Stat_Kind__"))));
    validator.validateKind(ValidationConstraint.CREATE_INDEX, bytes("__Stat_Kind__"));
    BaseDatastoreValidator allowing = new BaseDatastoreValidator(
        Config.DatastoreConfig.newBuilder().addReservedKindsToAllow("__Stat_Kind__").build()) {};
    allowing.validateKind(ValidationConstraint.INSERT, bytes("__Stat_Kind__"));
  }

  @Test
  void propertyNames() throws Exception {
    validator.validatePropertyName(ValidationConstraint.INSERT, bytes("p"));
    assertEquals("The property.name is the empty string.", rejects(
        () -> validator.validatePropertyName(ValidationConstraint.INSERT, ByteString.EMPTY)));
    // The extra 11 passed with the 1490 name bytes brings the total to 1501, over the limit. The
    // message puts the prefix f in front of the field label.
    assertEquals("The flattened f.property.name is longer than 1500 bytes.", rejects(
        () -> validator.validatePropertyName(ValidationConstraint.INSERT, bytes("x".repeat(1490)),
            11, "f")));
    assertEquals("The property.name \"__p__\" is reserved.", rejects(
        () -> validator.validatePropertyName(ValidationConstraint.INSERT, bytes("__p__"))));
    // QUERY tolerates a reserved property name that INSERT refuses.
    validator.validatePropertyName(ValidationConstraint.QUERY, bytes("__p__"));
    // __key__ passes where the constraint allows the key property, and nowhere else.
    validator.validatePropertyName(ValidationConstraint.CREATE_INDEX, bytes("__key__"));
    // The key property passes for CREATE_INDEX but not for INSERT.
    rejects(() -> validator.validatePropertyName(ValidationConstraint.INSERT, bytes("__key__")));
  }

  @Test
  void partitionsAppsAndProjects() throws Exception {
    // A dotted, hyphenated and underscored name passes. A space or a double-underscore name is
    // rejected.
    validator.validatePartitionIdDimension(ValidationConstraint.INSERT, "ns-1.a_b", "namespace");
    assertEquals("Illegal string \"a b\" in namespace.", rejects(() ->
        validator.validatePartitionIdDimension(ValidationConstraint.INSERT, "a b", "namespace")));
    rejects(() ->
        validator.validatePartitionIdDimension(ValidationConstraint.INSERT, "__ns__", "namespace"));
    validator.validatePartitionIdDimensionBytes(bytes("ns"), "namespace");
    // A lone 0xc3 byte starts a two-byte UTF-8 sequence that never ends, so decoding fails.
    assertEquals("The namespace is not valid UTF-8.", rejects(() -> validator
        .validatePartitionIdDimensionBytes(ByteString.copyFrom(new byte[] {(byte) 0xc3}), "namespace")));
    // A namespace of 101 bytes is rejected.
    rejects(() -> validator.validatePartitionIdDimensionBytes(bytes("x".repeat(101)), "namespace"));

    // Both a tilde-prefixed id and a domain-style id with a colon are accepted as app ids.
    validator.validateAppId(ValidationConstraint.INSERT, "s~my-app");
    validator.validateAppId(ValidationConstraint.INSERT, "example.com.:my-app");
    assertEquals("The app id is the empty string.",
        rejects(() -> validator.validateAppId(ValidationConstraint.INSERT, "")));
    assertEquals("\"Bad App\" is an invalid app id.",
        rejects(() -> validator.validateAppId(ValidationConstraint.INSERT, "Bad App")));
    validator.validateProjectId(ValidationConstraint.INSERT, "my-project");
    // A project id may not carry the tilde prefix that an app id can.
    assertEquals("\"s~my-project\" is an invalid project id.", rejects(
        () -> validator.validateProjectId(ValidationConstraint.INSERT, "s~my-project")));
  }

  @Test
  void stringsSameAppAndGeoPoints() throws Exception {
    assertEquals("The name is the empty string.",
        rejects(() -> validator.validateStringNotEmpty("", "name")));
    validator.validateSameApp("a", "a");
    assertEquals("mismatched app ids within request: a vs. b",
        rejects(() -> validator.validateSameApp("a", "b")));
    // A null first app id fails with NullPointerException, not with a validation error.
    assertThrows(NullPointerException.class, () -> validator.validateSameApp(null, "b"));
    // Latitude -90 and longitude 180 lie on the inclusive bounds. Anything just past either bound,
    // or NaN, is rejected.
    validator.validateGeoPoint(-90, 180);
    rejects(() -> validator.validateGeoPoint(90.5, 0));
    rejects(() -> validator.validateGeoPoint(0, -180.5));
    rejects(() -> validator.validateGeoPoint(Double.NaN, 0));
  }
}
