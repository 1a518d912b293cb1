/*
 * Tests how Query.builder combines conditions and fills defaults, which transaction and read-time
 * settings QueryScope accepts, the empty, raw-index and regular Cursor forms, UnifiedIndexValue
 * over its Firestore and Datastore backings, and the sharded request and result objects. Leaf
 * conditions carry only an operator, so the built condition tree can be checked by identity.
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
import com.google.cloud.datastore.internal.IndexValue;
import com.google.storage.onestore.v3.OnestoreEntity;
import org.junit.jupiter.api.Test;

/** Queries with their scope and cursors, and the sharded query request and result. */
class QueryTest {

  /**
   * Leaf is a minimal concrete Condition that reports a fixed operator and nothing else.
   */
  private static final class Leaf extends Condition {
    private final Op op;

    Leaf(Op op) {
      this.op = op;
    }

    @Override
    public Op op() {
      return op;
    }
  }

  /**
   * Each test starts from a builder holding only the shared partition, whose namespace buildQuery
   * finds to be "ns".
   */
  private static QueryScope.Builder scope() {
    return QueryScope.builder().partition(PropertyMaskTest.PARTITION);
  }

  @Test
  void buildQuery() {
    Condition first = new Leaf(Condition.Op.EQ);
    Condition second = new Leaf(Condition.Op.GT);
    Query query = Query.builder().scope(scope().build()).kind("K")
        .addCondition(first).addCondition(second)
        .orderBy(ImmutableList.of(PropertyPathWithDirection.KEY_DESCENDING))
        .propertyMask(PropertyMaskTest.mask("a")).limit(10).build();
    // Two added conditions come back wrapped in one AND.
    LogicalCondition and = (LogicalCondition) query.condition();
    assertEquals(Condition.Op.AND, and.op());
    // The sub-conditions come back in reverse order of addition.
    assertEquals(ImmutableList.of(second, first), and.subConditions());
    // Semantics defaults to DATASTORE and the offset to 0 when neither is set.
    assertEquals(Query.Semantics.DATASTORE, query.semantics());
    assertEquals(Direction.DESCENDING, query.orderBy().get(0).direction());
    assertEquals("ns", query.scope().namespace());
    assertEquals(PropertyMaskTest.PARTITION.databaseRef(), query.scope().databaseRef());
    assertEquals(0, query.offset());
    // A single condition is returned as it is, with no AND wrapped around it.
    assertSame(first, Query.builder().scope(scope().build()).addCondition(first).build().condition());
  }

  @Test
  void scopeRules() {
    // A transaction is accepted only together with isStrong(true). It is refused without it, and
    // refused alongside a read timestamp even when strong. A read timestamp alone is accepted.
    assertTrue(scope().transaction(1L).isStrong(true).build().isStrong());
    assertThrows(IllegalStateException.class, () -> scope().transaction(1L).build());
    assertThrows(IllegalStateException.class,
        () -> scope().isStrong(true).transaction(1L).readTimestamp(2L).build());
    assertEquals(2L, scope().readTimestamp(2L).build().readTimestamp());
  }

  @Test
  void cursors() {
    assertFalse(Cursor.EMPTY.isRegular() || Cursor.EMPTY.isRawIndex());
    // With DESCENDING, before=true gives beforeAscending false and before=false gives true.
    Cursor raw = Cursor.createRawIndex(new byte[] {1}, true, Direction.DESCENDING);
    assertTrue(raw.isRawIndex());
    assertFalse(raw.beforeAscending());
    assertTrue(Cursor.createRawIndex(new byte[] {1}, false, Direction.DESCENDING).beforeAscending());
    // The overload that takes a boolean in third place rejects null bytes with a
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> Cursor.createRawIndex(null, true, true));
    // A regular cursor is built from a ref, the paths and one index value per path. before and
    // beforeAscending are false unless set.
    Cursor regular = Cursor.create(PropertyMaskTest.REF, ImmutableList.of(path("a")),
        ImmutableList.of(UnifiedIndexValue.create(new OnestoreEntity.PropertyValue()
            .setStringValue("v"))));
    assertTrue(regular.isRegular());
    assertFalse(regular.before() || regular.beforeAscending());
    assertEquals("v", regular.indexValues().get(0).getString());
  }

  @Test
  void unifiedIndexValues() {
    // Either backing can be read with getString, but asking for the other backing's raw value
    // throws IllegalStateException.
    UnifiedIndexValue firestore = UnifiedIndexValue.create(IndexValue.newBuilder()
        .setStringValue(IndexValue.StringValue.newBuilder().setValue("f")).build());
    assertTrue(firestore.isFirestore());
    assertEquals("f", firestore.getString());
    assertThrows(IllegalStateException.class, firestore::datastoreIndexValue);
    UnifiedIndexValue datastore =
        UnifiedIndexValue.create(new OnestoreEntity.PropertyValue().setStringValue("d"));
    assertTrue(datastore.isDatastore());
    assertThrows(IllegalStateException.class, datastore::firestoreIndexValue);
  }

  @Test
  void shardsAndTouch() {
    Query query = Query.builder().scope(scope().build()).build();
    // The request starts with all 8 shards remaining and no resume cursor. withResumeState returns
    // a request carrying the new count and cursor.
    ShardQueryRequest request = ShardQueryRequest.create(query, 8, 2);
    assertEquals(8, request.remainingShardCount());
    assertNull(request.resumeCursor());
    ShardQueryRequest resumed = request.withResumeState(3, Cursor.EMPTY);
    assertEquals(3, resumed.remainingShardCount());
    assertSame(Cursor.EMPTY, resumed.resumeCursor());
    assertEquals(1, ShardQueryResult.create(ImmutableList.of(Cursor.EMPTY), 1, Cursor.EMPTY)
        .cursors().size());
    // A result with an empty cursor list fails an assertion, so a result needs at least one
    // cursor.
    assertThrows(AssertionError.class,
        () -> ShardQueryResult.create(ImmutableList.of(), 0, Cursor.EMPTY));
    assertTrue(Touch.create(ImmutableList.of(PropertyMaskTest.REF), true).force());
  }
}
