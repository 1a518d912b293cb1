/*
 * Pins down how a ValidationConstraint pairs an operation with a set of contexts, and which keys,
 * reserved names, paths, meanings, values and partitions each pairing allows. Constraints are
 * interned, so asking twice for the same pairing returns one object. Contexts can only be added,
 * never taken away.
 */
package com.google.apphosting.datastore.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.apphosting.datastore.service.common.ValidationConstraint.Context;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.ReservedName;
import org.junit.jupiter.api.Test;

class ValidationConstraintTest {

  @Test
  void withContextInternsAndOnlyAdds() {
    ValidationConstraint query = ValidationConstraint.QUERY;
    // With no contexts given, withContext returns the receiver itself.
    assertSame(query, query.withContext());
    ValidationConstraint firestore = query.withContext(Context.FIRESTORE);
    assertNotSame(query, firestore);
    // Asking again for the same pairing yields the identical object, so identity comparison is
    // enough.
    assertSame(firestore, ValidationConstraint.QUERY.withContext(Context.FIRESTORE));
    assertTrue(firestore.hasContext(Context.FIRESTORE));
    assertFalse(query.hasContext(Context.FIRESTORE));
    // The boolean overload adds TRUSTED for true. Passing false to an already trusted constraint
    // throws.
    assertTrue(query.withContext(true).hasContext(Context.TRUSTED));
    assertThrows(IllegalStateException.class,
        () -> query.withContext(Context.TRUSTED).withContext(false));
    // getAllForTesting returns 10 × 256 = 2560 constraints.
    assertEquals(ValidationConstraint.getAllForTesting().size(), 10 * 256);
  }

  @Test
  void keys() {
    // An entity value may lack a key, but a plain LOOKUP may not.
    assertTrue(ValidationConstraint.LOOKUP.withContext(Context.IN_ENTITY_VALUE).allowMissingKey());
    assertFalse(ValidationConstraint.LOOKUP.allowMissingKey());
    // ALLOCATE_ID refuses complete keys except inside a key value.
    assertFalse(ValidationConstraint.ALLOCATE_ID.allowCompleteKey());
    assertTrue(ValidationConstraint.ALLOCATE_ID.withContext(Context.IN_KEY_VALUE).allowCompleteKey());
    // The boolean argument changes the answer per operation and context. INSERT allows an
    // incomplete key with false, UPDATE refuses one even with true, and INSERT inside a key value
    // refuses with true.
    assertTrue(ValidationConstraint.INSERT.allowIncompleteKey(false));
    assertFalse(ValidationConstraint.UPDATE.allowIncompleteKey(true));
    assertFalse(ValidationConstraint.INSERT.withContext(Context.IN_KEY_VALUE).allowIncompleteKey(true));
    assertTrue(ValidationConstraint.LOOKUP.withContext(Context.IN_ENTITY_VALUE).allowIncompleteKey(false));
    // Several contexts can be added in one call.
    assertTrue(ValidationConstraint.LOOKUP.withContext(Context.IN_FILTER_ON_ENTITY_VALUE_KEY,
        Context.IN_KEY_VALUE).allowIncompleteKey(true));
    // CREATE_INDEX allows reserved keys, and so does INSERT inside a key value, but plain INSERT
    // does not.
    assertTrue(ValidationConstraint.CREATE_INDEX.allowReservedKey());
    assertFalse(ValidationConstraint.INSERT.allowReservedKey());
    assertTrue(ValidationConstraint.INSERT.withContext(Context.IN_KEY_VALUE).allowReservedKey());
  }

  @Test
  void reservedNames() {
    assertTrue(ValidationConstraint.QUERY.allowReservedName());
    // Adding FIRESTORE withdraws QUERY's allowance for reserved names, while TRUSTED grants that
    // allowance to INSERT.
    assertFalse(ValidationConstraint.QUERY.withContext(Context.FIRESTORE).allowReservedName());
    assertFalse(ValidationConstraint.INSERT.allowReservedName());
    assertTrue(ValidationConstraint.INSERT.withContext(Context.TRUSTED).allowReservedName());
    PropertyName key = PropertyName.KEY;
    // The three-argument form judges one name. For __key__, plain QUERY refuses it with
    // true,false, while an INSERT inside a property mask accepts it with false,true.
    assertFalse(ValidationConstraint.QUERY.allowReservedName(key, true, false));
    assertTrue(ValidationConstraint.INSERT.withContext(Context.IN_PROPERTY_MASK)
        .allowReservedName(key, false, true));
    ValidationConstraint firestoreQuery = ValidationConstraint.QUERY.withContext(Context.FIRESTORE);
    assertFalse(firestoreQuery.allowReservedName(key, false, true));
    assertTrue(firestoreQuery.allowReservedName(key, true, true));
    // TRUSTED together with FIRESTORE still refuses __key__ for INSERT.
    assertFalse(ValidationConstraint.INSERT.withContext(Context.TRUSTED, Context.FIRESTORE)
        .allowReservedName(key, true, true));
    PropertyName type = ReservedName.TYPE.asPropertyName();
    // TYPE gets the opposite answer from __key__ under the same Firestore query flags: accepted
    // with false,true and refused with true,true.
    assertTrue(firestoreQuery.allowReservedName(type, false, true));
    assertFalse(firestoreQuery.allowReservedName(type, true, true));
    // CREATE_INDEX accepts WHITELISTED_EMAIL but refuses TYPE, while LOOKUP accepts TYPE.
    assertTrue(ValidationConstraint.CREATE_INDEX.allowReservedName(
        ReservedName.WHITELISTED_EMAIL.asPropertyName(), true, true));
    assertFalse(ValidationConstraint.CREATE_INDEX.allowReservedName(
        ReservedName.TYPE.asPropertyName(), true, true));
    assertTrue(ValidationConstraint.LOOKUP.allowReservedName(type, true, true));
  }

  @Test
  void pathsMeaningsValuesAndPartitions() {
    // QUERY needs the IN_TRANSFORM context before it accepts multi-segment paths.
    assertFalse(ValidationConstraint.QUERY.allowMultisegmentPath());
    assertTrue(ValidationConstraint.QUERY.withContext(Context.IN_TRANSFORM).allowMultisegmentPath());
    // LOOKUP tolerates index-only meanings and UPSERT does not. Compound values are allowed for
    // INSERT but not for QUERY.
    assertTrue(ValidationConstraint.LOOKUP.allowIndexOnlyMeaning());
    assertFalse(ValidationConstraint.UPSERT.allowIndexOnlyMeaning());
    assertFalse(ValidationConstraint.QUERY.allowCompoundValues());
    assertTrue(ValidationConstraint.INSERT.allowCompoundValues());
    // PRENORMALIZATION lets DELETE go without a project id, yet plain DELETE still refuses a
    // missing partition id.
    assertTrue(ValidationConstraint.DELETE.withContext(Context.PRENORMALIZATION)
        .allowPartitionMissingProjectId());
    assertFalse(ValidationConstraint.DELETE.allowMissingPartionId());
  }
}
