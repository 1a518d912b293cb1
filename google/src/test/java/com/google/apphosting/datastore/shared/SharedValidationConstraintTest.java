/*
 * Checks the shared ValidationConstraint in three ways: how three permission flags pick a
 * constraint, which constraint governs an entity nested in a value, and which constraints belong
 * to the write set.
 */
package com.google.apphosting.datastore.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SharedValidationConstraintTest {

  @Test
  void permissionsEntityValuesAndWrites() {
    // All true gives the trusted write that may allocate key ids, false,true,true gives READ, and
    // true,false,false gives WRITE.
    assertEquals(ValidationConstraint.READ, ValidationConstraint.fromPermissions(false, true, true));
    assertEquals(ValidationConstraint.TRUSTED_WRITE_ALLOW_ALLOCATE_KEY_ID,
        ValidationConstraint.fromPermissions(true, true, true));
    assertEquals(ValidationConstraint.WRITE, ValidationConstraint.fromPermissions(true, false, false));
    // Each constraint maps to its in-value counterpart, with the write variant collapsing onto
    // WRITE_ENTITY_IN_VALUE. The trusted in-value constraint maps to itself, and TOUCH has no
    // counterpart and throws.
    assertEquals(ValidationConstraint.READ_ENTITY_IN_VALUE,
        ValidationConstraint.READ.getEntityInValueConstraint());
    assertEquals(ValidationConstraint.WRITE_ENTITY_IN_VALUE,
        ValidationConstraint.WRITE_ALLOW_ALLOCATE_KEY_ID.getEntityInValueConstraint());
    assertEquals(ValidationConstraint.TRUSTED_WRITE_ENTITY_IN_VALUE,
        ValidationConstraint.TRUSTED_WRITE.getEntityInValueConstraint());
    assertEquals(ValidationConstraint.TRUSTED_WRITE_ENTITY_IN_VALUE,
        ValidationConstraint.TRUSTED_WRITE_ENTITY_IN_VALUE.getEntityInValueConstraint());
    assertThrows(IllegalStateException.class,
        ValidationConstraint.TOUCH::getEntityInValueConstraint);
    assertTrue(ValidationConstraint.WRITE_CONSTRAINTS.contains(ValidationConstraint.TRUSTED_WRITE));
    assertFalse(ValidationConstraint.WRITE_CONSTRAINTS.contains(ValidationConstraint.READ));
    // The in-value read constraint allows an absent key.
    assertTrue(ValidationConstraint.READ_ENTITY_IN_VALUE.absentKeyAllowed);
  }
}
