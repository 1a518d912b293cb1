package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Builds an entity by setting the values at property paths, starting from a key or an entity. */
public final class EntityUpdater {
  private final EntityRef ref;
  private ImmutableMap<String, Value> properties;

  private EntityUpdater(EntityRef ref, ImmutableMap<String, Value> properties) {
    this.ref = ref;
    this.properties = properties;
  }

  /** Starts with no properties. */
  public static EntityUpdater create(EntityRef ref) {
    return new EntityUpdater(ref, ImmutableMap.of());
  }

  /** Starts with the entity's key and properties. */
  public static EntityUpdater create(Entity entity) {
    return new EntityUpdater(entity.ref(), entity.propertyMap());
  }

  /**
   * Sets the value at the path to the one it has in {@code source}, or removes it where
   * {@code source} has none. Where the path passes through a value this entity lacks, the same
   * kind of value as in {@code source} is created: an entity with its key, or a map.
   */
  public EntityUpdater setFrom(PropertyPath path, Entity source) {
    set(path, path.getFrom(source.propertyMap()), Value.create(Value.Type.ENTITY, source));
    return this;
  }

  public Entity toEntity() {
    return Entity.create(ref, properties);
  }

  /**
   * Sets or (for null) removes the value at the path. {@code source}, if given, is the value whose
   * members correspond to this entity's properties; it gives the kind of the containers created.
   */
  void set(PropertyPath path, @Nullable Value value, @Nullable Value source) {
    properties = set(properties, path, value, source);
  }

  private static ImmutableMap<String, Value> set(Map<String, Value> map, PropertyPath path,
      @Nullable Value value, @Nullable Value source) {
    Preconditions.checkArgument(path.segment() instanceof PropertyPathSegment.Member,
        "only member paths can be set: %s", path);
    String name = ((PropertyPathSegment.Member) path.segment()).name().string();
    Map<String, Value> result = new LinkedHashMap<>(map);
    Value child = result.get(name);
    if (path.next() == null) {
      if (value == null) {
        result.remove(name);
      } else {
        result.put(name, value);
      }
    } else if (isContainer(child)) {
      Value sourceChild = isContainer(source) ? children(source).get(name) : null;
      result.put(name, withChildren(child, set(children(child), path.next(), value, sourceChild)));
    } else if (value != null) {
      // The path passes through a value this entity lacks: create it like the source's.
      Value sourceChild = isContainer(source) ? children(source).get(name) : null;
      Value template = isContainer(sourceChild)
          ? sourceChild : Value.create(Value.Type.MAP, ImmutableMap.of());
      result.put(name, withChildren(
          template, set(ImmutableMap.of(), path.next(), value, sourceChild)));
    }
    return ImmutableMap.copyOf(result);
  }

  private static boolean isContainer(@Nullable Value value) {
    return value != null && (value.type() == Value.Type.MAP || value.type() == Value.Type.ENTITY);
  }

  private static ImmutableMap<String, Value> children(Value container) {
    return container.type() == Value.Type.ENTITY
        ? container.asEntity().propertyMap() : container.asMap();
  }

  private static Value withChildren(Value container, ImmutableMap<String, Value> children) {
    return container.type() == Value.Type.ENTITY
        ? Value.create(Value.Type.ENTITY, Entity.create(container.asEntity().ref(), children))
        : Value.create(Value.Type.MAP, children);
  }
}
