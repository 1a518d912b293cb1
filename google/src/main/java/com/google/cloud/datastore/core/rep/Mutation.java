/*
 * Represents one Datastore put or delete as an immutable value. The static factories seed a
 * Builder with an op, and, for writes, the entity plus full write and read masks. Builder.build
 * validates how the fields combine. It then rewrites a write whose key has an incomplete last
 * element into an INSERT that allocates a key. Readers use subMutations to iterate uniformly,
 * replaceEntity to tell a full overwrite from a masked or transformed write, and baseVersion with
 * conflictsWith for version checks.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.List;

import javax.annotation.Nullable;

/** Firestore-ready representation of a Datastore Put or Delete op. */
@AutoValue
public abstract class Mutation {

  /**
   * The isDelete flag sorts the three delete variants from the three writes; build() relies on it
   * to require a null entity, no transformation and no recreate for deletes.
   */
  public enum Op {
    INSERT(false),
    UPDATE(false),
    UPSERT(false),
    DELETE(true),
    DELETE_MUST_EXIST(true),
    DELETE_MUST_NOT_EXIST(true);

    Op(boolean isDelete) {
      this.isDelete = isDelete;
    }

    private final boolean isDelete;

    public boolean isDelete() {
      return isDelete;
    }
  }

  /**
   * Defines how conflicts are to be resolved. Server and client refer to whether the server value
   * or the client value is to be used for conflict resolution.
   */
  public enum ConflictResolutionStrategy {
    SERVER_VALUE,
    CLIENT_VALUE,
    FAIL
  }

  /**
   * builder() defaults this to false; build() switches it to true only when it rewrites an entity
   * mutation with an incomplete key into an INSERT.
   */
  public abstract boolean allocateKey();

  public abstract Op op();

  protected abstract List<Mutation> subMutationsInternal();

  // Without sub-mutations, this mutation is its own single sub-mutation.
  public List<Mutation> subMutations() {
    // Returns a one-element list holding this mutation when the internal list is empty; a
    // non-empty internal list is returned as is and does not include this mutation.
    return subMutationsInternal().isEmpty()
        ? ImmutableList.of(this)
        : subMutationsInternal();
  }

  @Nullable
  public abstract EntityProto entity();

  /** Property paths of entity() we want to write; set only when entity() is set. */
  @Nullable
  public abstract PropertyMask writePropertyMask();

  /** Fields for which the original value has to be sent back to client. */
  @Nullable
  public abstract PropertyMask readPropertyMask();

  @Nullable
  public abstract EntityTransformation transformation();

  public abstract Reference key();

  /**
   * True only when all three hold: an entity is present, the write mask equals FULL and no
   * transformation is set; a partial mask or any transformation makes it false.
   */
  public boolean replaceEntity() {
    return entity() != null
        && PropertyMask.FULL.equals(writePropertyMask())
        && transformation() == null;
  }

  /** The version this mutation is based on, used for conflict detection. */
  @Nullable
  public abstract Long baseVersion();

  @Nullable
  public abstract ConflictResolutionStrategy conflictResolutionStrategy();

  // Whether to delete and recreate this entity.
  public abstract boolean recreateEntity();

  /**
   * This mutable flag is not an AutoValue property, so it takes no part in the generated equals,
   * hashCode or toString, and toBuilder() does not carry it over.
   */
  private boolean autoIdInserted = false;

  public void setAutoIdInserted() {
    this.autoIdInserted = true;
  }

  public boolean getAutoIdInserted() {
    return this.autoIdInserted;
  }

  public boolean isDelete() {
    return op().isDelete();
  }

  public boolean hasConflictDetection() {
    return baseVersion() != null;
  }

  /**
   * A missing base version never conflicts; otherwise the Long is unboxed and compared
   * numerically, e.g. base 5 against server 7 gives true, and 7 against 7 gives false.
   */
  public boolean conflictsWith(long serverVersion) {
    return baseVersion() != null && baseVersion() != serverVersion;
  }

  abstract Builder toBuilder();

  /**
   * Sets defaults for the three fields with defaults; op and key have none, so AutoValue fails the
   * build if either is left unset.
   */
  public static Builder builder() {
    return new AutoValue_Mutation.Builder()
        .allocateKey(false)
        .recreateEntity(false)
        .subMutationsInternal(ImmutableList.of());
  }

  public static Builder insert(EntityProto entity) {
    return builder().op(Op.INSERT).entityAndFullMask(entity);
  }

  public static Builder update(EntityProto entity) {
    return builder().op(Op.UPDATE).entityAndFullMask(entity);
  }

  public static Builder upsert(EntityProto entity) {
    return builder().op(Op.UPSERT).entityAndFullMask(entity);
  }

  /**
   * Sets only the key; entity, masks and transformation stay null, as build() requires for a
   * delete.
   */
  public static Builder delete(Reference key) {
    return builder().op(Op.DELETE).key(key);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    abstract Builder allocateKey(boolean allocateKey);

    public abstract Builder op(Op op);

    public abstract Builder subMutationsInternal(List<Mutation> subMutations);

    public abstract Builder entity(@Nullable EntityProto entity);

    public abstract Builder writePropertyMask(@Nullable PropertyMask writePropertyMask);

    public abstract Builder readPropertyMask(@Nullable PropertyMask readPropertyMask);

    public abstract Builder transformation(@Nullable EntityTransformation transformation);

    public abstract Builder key(Reference key);

    public abstract Builder baseVersion(@Nullable Long baseTimestamp);

    public abstract Builder conflictResolutionStrategy(
        @Nullable ConflictResolutionStrategy conflictResolutionStrategy);

    public abstract Builder recreateEntity(boolean recreateEntity);

    /**
     * Takes the key from the entity itself and sets both masks to FULL, which satisfies the checks
     * in build() that each mask is present and includes the key.
     */
    public Builder entityAndFullMask(EntityProto entity) {
      return key(entity.getKey())
          .entity(entity)
          .writePropertyMask(PropertyMask.FULL)
          .readPropertyMask(PropertyMask.FULL);
    }

    abstract Mutation autoBuild();

    /**
     * Validation runs on the built value, so every getter reflects the final field set; the checks
     * run before any autoId rewrite.
     */
    public Mutation build() {
      Mutation mutation = autoBuild();
      if (mutation.op().isDelete()) {
        checkArgument(
            mutation.transformation() == null, "Transformation cannot be set for delete.");
        checkArgument(!mutation.recreateEntity(), "Cannot recreate entity for delete.");
      }

      // For example, INSERT with an entity gives false == false and passes, DELETE with no entity
      // gives true == true and passes, and DELETE with an entity fails.
      checkNullIff(
          mutation.entity(), mutation.op().isDelete(), "Entity should be set IFF op is not delete.");
      checkNullIff(
          mutation.writePropertyMask(),
          mutation.entity() == null,
          "WritePropertyMask should be set IFF entity is set.");
      checkNullIff(
          mutation.readPropertyMask(),
          mutation.entity() == null,
          "ReadPropertyMask should be set IFF entity is set.");
      // A base version and a conflict strategy must be given together or not at all.
      checkNullIff(
          mutation.conflictResolutionStrategy(),
          mutation.baseVersion() == null,
          "ConflictResolutionStrategy should be set IFF baseVersion is set.");

      if (mutation.entity() != null) {
        checkArgument(mutation.writePropertyMask().hasKey());
        checkArgument(mutation.readPropertyMask().hasKey());
        // AutoId
        if (V3Paths.hasIncompleteLastElement(mutation.key())) {
          checkArgument(
              mutation.op() != Op.UPDATE, "Key cannot have incomplete last element path for update.");
          // autoBuild is used rather than build, so the checks above do not run a second time on
          // the rewritten value.
          mutation = mutation.toBuilder().op(Op.INSERT).allocateKey(true).autoBuild();
        }
      }
      return mutation;
    }

    private static void checkNullIff(
        @Nullable Object maybeNull, boolean state, String errorMessage) {
      // Evaluates as (maybeNull == null) == state, so the check passes exactly when nullness
      // matches the flag.
      checkArgument(maybeNull == null == state, errorMessage);
    }
  }
}
