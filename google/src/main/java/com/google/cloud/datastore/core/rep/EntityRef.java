package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/** An entity's key: its partition and its path of collection ids and resource ids. */
@AutoValue
public abstract class EntityRef implements ResourceRef {

  public abstract PartitionRef partitionRef();

  public abstract ImmutableList<PathElement> pathElements();

  /** A key with an empty path, naming the partition itself. */
  public static EntityRef create(PartitionRef partitionRef) {
    return create(partitionRef, ImmutableList.of());
  }

  public static EntityRef create(PartitionRef partitionRef, ImmutableList<PathElement> path) {
    return new AutoValue_EntityRef(partitionRef, path);
  }

  /** One step of the path; its resource id is null while the id is not yet allocated. */
  @AutoValue
  public abstract static class PathElement {
    public abstract String collectionId();

    @Nullable
    public abstract ResourceId resourceId();

    public static PathElement create(String collectionId, @Nullable ResourceId resourceId) {
      return new AutoValue_EntityRef_PathElement(collectionId, resourceId);
    }
  }

  /** A resource id: a name or a numeric id. */
  @AutoValue
  public abstract static class ResourceId {
    /** The name, or null for a numeric id. */
    @Nullable
    public abstract String asString();

    /** The numeric id, or null for a name; it makes ids with other numbers differ. */
    @Nullable
    abstract Long asLong();

    public static ResourceId of(String name) {
      return new AutoValue_EntityRef_ResourceId(name, null);
    }

    public static ResourceId of(long id) {
      return new AutoValue_EntityRef_ResourceId(null, id);
    }
  }
}
