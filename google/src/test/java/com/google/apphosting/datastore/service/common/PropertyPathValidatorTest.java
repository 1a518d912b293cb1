/*
 * Checks PropertyPathValidator under the default config, along with PropertyPathToMaskConverter,
 * which validates paths before merging them into a mask. Paths are built segment by segment from
 * member names, and rejections are compared by their exception message.
 */
package com.google.apphosting.datastore.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.apphosting.datastore.exception.InvalidConversionException;
import com.google.apphosting.datastore.exception.ValidationException;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PropertyPathValidatorTest {

  private final PropertyPathValidator validator =
      new PropertyPathValidator(Config.DatastoreConfig.getDefaultInstance());

  /**
   * Appends one member segment per name, left to right. Starting from null, the first name becomes
   * the root, and an empty argument list returns null.
   */
  private static PropertyPath path(String... names) {
    PropertyPath path = null;
    for (String name : names) {
      path = PropertyPath.create(path, PropertyPathSegment.Member.create(PropertyName.create(name)));
    }
    return path;
  }

  private String rejects(PropertyPath path, ValidationConstraint constraint) {
    return assertThrows(ValidationException.class,
        () -> validator.validatePropertyPath(path, constraint)).getMessage();
  }

  @Test
  void validatePaths() throws Exception {
    ValidationConstraint mask =
        ValidationConstraint.LOOKUP.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK);
    // Inside a property mask a two-segment path passes, while INSERT allows a single segment only.
    validator.validatePropertyPath(path("a", "b"), mask);
    assertEquals("only single segment property path allowed",
        rejects(path("a", "b"), ValidationConstraint.INSERT));
    // A single 1500-byte name already counts as too long for a path, although a kind of 1500 bytes
    // is accepted.
    assertEquals("property path is longer than 1500 bytes.",
        rejects(path("x".repeat(1500)), ValidationConstraint.INSERT));
    assertEquals("a property path segment cannot be empty", rejects(path("a", ""), mask));
    assertEquals("the name __r__ is reserved", rejects(path("__r__"), ValidationConstraint.INSERT));
    String[] deep = new String[21];
    java.util.Arrays.fill(deep, "d");
    // Twenty-one segments go past the limit of 20.
    assertEquals("paths must have at most 20 elements", rejects(path(deep), mask));
  }

  @Test
  void convertPathsToMask() throws Exception {
    PropertyPathToMaskConverter converter = new PropertyPathToMaskConverter(validator);
    PropertyMask mask = converter.validateAndConvertPathsToMask(
        List.of(path("a", "b"), PropertyPath.KEY), ValidationConstraint.LOOKUP);
    // The key path sets the top-level key flag, and a.b yields a mask under a that holds b in
    // full.
    assertTrue(mask.hasKey());
    assertEquals(new PropertyMask(Map.of(PropertyName.create("b"), PropertyMask.FULL)),
        mask.nestedMask(PropertyName.create("a")));
    // A validation failure inside the converter surfaces as InvalidConversionException, keeping
    // the validator's message.
    InvalidConversionException e = assertThrows(InvalidConversionException.class,
        () -> converter.validateAndConvertPathsToMask(List.of(path("__r__")),
            ValidationConstraint.INSERT));
    assertEquals("the name __r__ is reserved", e.getMessage());
  }
}
