/*
 * Tests the index representations. It checks Index state changes and its with- copies, which
 * definitions ServingIndex accepts, the parent chain of SingleFieldRef, SingleFieldIndex ids and
 * error rules, and how SingleFieldIndexingConfiguration picks the rule that governs a field. The
 * def helper supplies stub IndexDefs, so each case can choose the form, the scatter flag and the
 * property count without a real definition.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyPathTest.path;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.cloud.datastore.admininternal.Filter;
import com.google.cloud.datastore.core.rep.SingleFieldIndex.Mode;
import java.util.List;
import org.junit.jupiter.api.Test;

class IndexesTest {

  /** A definition with the given form and answers. */
  static IndexDef def(IndexDef.Form form, boolean ascScatter, int properties) {
    // Stub whose answers follow from the three arguments. It is built-in single-property only for
    // BUILTIN with exactly one property, and only-asc-scatter only when the flag is set and there
    // is one property. The kind/parent and kindless-scatter answers are always false.
    return new IndexDef() {
      @Override
      public Form form() {
        return form;
      }

      @Override
      public List<?> propertyDefs() {
        // A list of `properties` placeholder entries.
        return java.util.Collections.nCopies(properties, "p");
      }

      @Override
      public boolean isBuiltinSingleProperty() {
        return form == Form.BUILTIN && properties == 1;
      }

      @Override
      public boolean containsAscendingScatterProperty() {
        return ascScatter;
      }

      @Override
      public boolean containsOnlyAscScatterPropertyPath() {
        return ascScatter && properties == 1;
      }

      @Override
      public boolean isKindAndParentAscending() {
        return false;
      }

      @Override
      public boolean isKindlessScatter() {
        return false;
      }
    };
  }

  /**
   * USER is a two-property user-defined definition without scatter. SCATTER is a built-in
   * single-property definition with ascending scatter, so both of its scatter answers are true.
   */
  private static final IndexDef USER = def(IndexDef.Form.USER_DEFINED, false, 2);
  private static final IndexDef SCATTER = def(IndexDef.Form.BUILTIN, true, 1);

  @Test
  void indexStatesAndWith() {
    // Built in SERVING with no error. The test expects V1 as the default storage version and
    // writing() to be true.
    Index index = Index.builder().definition(USER).id(7)
        .workflowState(WorkflowState.SERVING, false).updateTimeMicros(100L).build();
    assertEquals(Index.StorageVersion.V1, index.storageVersion());
    assertEquals(IndexState.create(WorkflowState.SERVING, false), index.state());
    assertTrue(index.writing());
    // Asking for the state the index already has returns the very same instance.
    assertSame(index, index.withState(IndexState.create(WorkflowState.SERVING, false)));
    // Moving to DISABLING with an error clears updateTimeMicros and stops writing, while a
    // same-state call keeps 100.
    Index deleting = index.withState(IndexState.create(WorkflowState.DISABLING, true));
    assertNull(deleting.updateTimeMicros());
    assertTrue(deleting.error());
    assertFalse(deleting.writing());
    assertEquals(100L, index.withState(IndexState.create(WorkflowState.SERVING, false))
        .updateTimeMicros());
    assertEquals(Index.StorageVersion.V2,
        index.withStorageVersion(Index.StorageVersion.V2).storageVersion());
    // The test expects id -6 to mark a Firestore single-field index and id 7 not to.
    assertTrue(index.withId(-6).isFirestoreSingleField());
    assertFalse(index.isFirestoreSingleField());
    // SERVING combined with error=true is rejected at build time.
    assertThrows(IllegalStateException.class,
        () -> Index.builder().definition(USER).id(1).workflowState(WorkflowState.SERVING, true)
            .build());
    // The USER_VISIBLE filter hides NON_SERVING, and the ALL filter still includes DELETED.
    assertFalse(Index.STATE_FILTER_VISIBILITY.get(Filter.StateFilter.USER_VISIBLE)
        .contains(WorkflowState.NON_SERVING));
    assertTrue(Index.STATE_FILTER_VISIBILITY.get(Filter.StateFilter.ALL)
        .contains(WorkflowState.DELETED));
  }

  @Test
  void servingIndexes() {
    // A user-defined definition is refused, while the built-in scatter one is accepted.
    assertThrows(IllegalArgumentException.class, () -> ServingIndex.create(USER));
    ServingIndex builtin = ServingIndex.create(SCATTER);
    assertTrue(builtin.isSingleFieldAscOnScatter());
    // The same definition through kindScatter does not count as single-field ascending on scatter.
    assertFalse(ServingIndex.kindScatter(SCATTER).isSingleFieldAscOnScatter());
    assertFalse(builtin.ignoredForLimit());
    // Only the across-namespace variant is expected to be ignored for the limit.
    assertTrue(ServingIndex.createAcrossNamespace(SCATTER, CompositeIndex.StorageVersion.V1)
        .ignoredForLimit());
    // Wrapping a CompositeIndex carries its id, 42, and the result equals a ServingIndex created
    // directly from the id and definition.
    ServingIndex backed = ServingIndex.of(new CompositeIndex() {
      @Override
      public IndexDef definition() {
        return USER;
      }

      @Override
      public StorageVersion storageVersion() {
        return StorageVersion.V1;
      }

      @Override
      public long id() {
        return 42;
      }
    });
    assertEquals(42, backed.id());
    assertEquals(ServingIndex.create(42, USER), backed);
  }

  @Test
  void singleFieldRefs() {
    // The parents run field "a.b" -> field "a" -> kind (null path) -> database -> null.
    SingleFieldRef field = SingleFieldRef.of("K", path("a", "b"));
    assertEquals(SingleFieldRef.of("K", path("a")), field.parent());
    assertTrue(SingleFieldRef.of("K", path("a")).parent().isKind());
    assertTrue(SingleFieldRef.of("K", null).parent().isDatabase());
    assertNull(SingleFieldRef.database().parent());
    // A path without a kind is rejected, and so is a path containing the all-array-elements
    // segment.
    assertThrows(IllegalArgumentException.class, () -> SingleFieldRef.of(null, path("a")));
    assertThrows(IllegalArgumentException.class, () -> SingleFieldRef.of("K",
        PropertyPath.create(path("a"), PropertyPathSegment.AllArrayElements.INSTANCE)));
  }

  @Test
  void singleFieldIndexes() {
    // No id is passed in, yet the test expects -12 for this mode.
    SingleFieldIndex index = SingleFieldIndex.createDatabaseIndex(
        Mode.COLLECTION_GROUP_ASC, WorkflowState.SERVING, 5L);
    assertEquals(-12L, index.id());
    assertTrue(index.ref().isDatabase());
    assertEquals(SingleFieldIndex.Def.create(SingleFieldRef.database(), Mode.COLLECTION_GROUP_ASC),
        index.def());
    assertTrue(Mode.COLLECTION_CONTAINS.isContains());
    assertFalse(Mode.COLLECTION_ASC.isContains());
    // Setting the error flag fails while the index is SERVING but is accepted once the state is
    // ENABLING.
    assertThrows(IllegalArgumentException.class,
        () -> index.toBuilder().setError(true).build());
    assertTrue(index.toBuilder().setWorkflowState(WorkflowState.ENABLING).setError(true).build()
        .error());
  }

  @Test
  void indexingRulesAndConfiguration() {
    // A database rule maps each mode to its state and records 10 as its last update.
    SingleFieldIndexingRule databaseRule = SingleFieldIndexingRule.createDatabaseRule(
        ImmutableMap.of(Mode.COLLECTION_ASC, WorkflowState.SERVING), 10L);
    assertEquals(ImmutableMap.of(Mode.COLLECTION_ASC, WorkflowState.SERVING),
        databaseRule.indexStates());
    assertEquals(10L, databaseRule.lastUpdated());
    // The test expects both of these database-ref rules built through create to be rejected.
    assertThrows(IllegalArgumentException.class, () -> SingleFieldIndexingRule.create(
        SingleFieldRef.database(), 3L, WorkflowState.SERVING, null, ImmutableMap.of()));
    assertThrows(IllegalArgumentException.class, () -> SingleFieldIndexingRule.create(
        SingleFieldRef.database(), 0L, WorkflowState.ENABLING, null, ImmutableMap.of()));
    SingleFieldRef kindRef = SingleFieldRef.of("K", null);
    SingleFieldRef fieldRef = SingleFieldRef.of("K", path("a"));
    // The indexes map holds an index for kindRef under a rule for fieldRef, and that mismatch is
    // rejected.
    assertThrows(IllegalArgumentException.class, () -> SingleFieldIndexingRule.create(
        fieldRef, 1L, WorkflowState.SERVING, null, ImmutableMap.of(Mode.COLLECTION_ASC,
            SingleFieldIndex.create(1L, kindRef, Mode.COLLECTION_ASC, WorkflowState.SERVING, null))));
    SingleFieldIndexingRule kindRule = SingleFieldIndexingRule.create(
        kindRef, 1L, WorkflowState.SERVING, 20L, ImmutableMap.of());
    SingleFieldIndexingRule deletedFieldRule = SingleFieldIndexingRule.create(
        fieldRef, 2L, WorkflowState.DELETED, 30L, ImmutableMap.of());
    // Three rules at database, kind "K" and field "K.a" level; the field rule is DELETED.
    SingleFieldIndexingConfiguration config = SingleFieldIndexingConfiguration.create(
        ImmutableList.of(databaseRule, kindRule, deletedFieldRule));
    // A deleted rule gives way to its parent's.
    assertSame(kindRule, config.generatingRule(SingleFieldRef.of("K", path("a", "b"))));
    // A kind with no rule of its own falls back to the database rule.
    assertSame(databaseRule, config.generatingRule(SingleFieldRef.of("Other", path("x"))));
    // Rules are grouped by kind, in the order they were given.
    assertEquals(List.of(kindRule, deletedFieldRule), config.kindRules().get("K").asList());
    // The expected 30 comes from the field rule, the highest and also the last of the three
    // timestamps 10, 20 and 30.
    assertEquals(30L, config.lastUpdated());
    assertNull(SingleFieldIndexingConfiguration.EMPTY.lastUpdated());
    // A configuration without a database rule is rejected.
    assertThrows(IllegalArgumentException.class,
        () -> SingleFieldIndexingConfiguration.create(ImmutableList.of(kindRule)));
  }
}
