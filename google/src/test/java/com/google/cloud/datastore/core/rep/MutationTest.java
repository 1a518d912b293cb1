/*
 * Tests Mutation factories over EntityProto. It checks the op, key and flags that insert, update
 * and delete produce, that key allocation happens only for an incomplete key on insert or upsert,
 * and which field mixes the builder refuses. It also checks when a base version makes a mutation
 * conflict with a stored version.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyMaskTest.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class MutationTest {

  /**
   * The path element has a kind but neither name nor id, which makes the key incomplete.
   */
  private static OnestoreEntity.Reference incompleteKey() {
    return new OnestoreEntity.Reference().setApp("s~app").setPath(new OnestoreEntity.Path()
        .addElement(new OnestoreEntity.Path.Element().setType("K")));
  }

  /**
   * An entity that holds only its key.
   */
  private static OnestoreEntity.EntityProto entity(OnestoreEntity.Reference key) {
    return new OnestoreEntity.EntityProto().setKey(key);
  }

  @Test
  void insertUpdateUpsertDelete() {
    Mutation insert = Mutation.insert(entity(key("K", "a"))).build();
    assertEquals(Mutation.Op.INSERT, insert.op());
    assertEquals(key("K", "a"), insert.key());
    // A plain insert replaces the whole entity, allocates nothing, and is its own single
    // sub-mutation.
    assertTrue(insert.replaceEntity());
    assertFalse(insert.allocateKey());
    assertEquals(List.of(insert), insert.subMutations());
    assertEquals(Mutation.Op.UPDATE, Mutation.update(entity(key("K", "a"))).build().op());
    // A delete carries no entity and does not count as replacing one.
    Mutation delete = Mutation.delete(key("K", "a")).build();
    assertTrue(delete.isDelete());
    assertNull(delete.entity());
    assertFalse(delete.replaceEntity());
  }

  @Test
  void incompleteKeyAllocatesOnInsertAndUpsertOnly() {
    // An upsert on an incomplete key is expected to turn into an INSERT that allocates the key,
    // while an update on the same key is rejected.
    Mutation upsert = Mutation.upsert(entity(incompleteKey())).build();
    assertEquals(Mutation.Op.INSERT, upsert.op());
    assertTrue(upsert.allocateKey());
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.update(entity(incompleteKey())).build());
  }

  @Test
  void rules() {
    OnestoreEntity.EntityProto entity = entity(key("K", "a"));
    EntityTransformation transformation = EntityTransformation.create(ImmutableList.of());
    // Deletes refuse a transformation, recreateEntity(true) and an entity.
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.delete(key("K", "a")).transformation(transformation).build());
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.delete(key("K", "a")).recreateEntity(true).build());
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.delete(key("K", "a")).entity(entity).build());
    // Inserts refuse a null read mask, an EMPTY write mask and a base version.
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.insert(entity).readPropertyMask(null).build());
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.insert(entity).writePropertyMask(PropertyMask.EMPTY).build());
    assertThrows(IllegalArgumentException.class,
        () -> Mutation.insert(entity).baseVersion(5L).build());
    // A write mask that keeps the key but no properties makes the update partial, so replaceEntity
    // is false.
    Mutation partial = Mutation.update(entity)
        .writePropertyMask(new PropertyMask(true, Map.of())).build();
    assertFalse(partial.replaceEntity());
    // With base version 5 and FAIL, stored version 6 conflicts and 5 does not. The partial update
    // has no base version, so it conflicts with nothing.
    Mutation versioned = Mutation.update(entity).baseVersion(5L)
        .conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.FAIL).build();
    assertTrue(versioned.hasConflictDetection());
    assertTrue(versioned.conflictsWith(6));
    assertFalse(versioned.conflictsWith(5));
    assertFalse(partial.conflictsWith(6));
  }
}
