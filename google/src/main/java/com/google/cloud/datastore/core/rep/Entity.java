package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.auto.value.AutoValue;

import java.util.Map;

/** An entity: its key and its properties by name. */
@AutoValue
public abstract class Entity {

  public abstract EntityRef ref();

  public abstract ImmutableMap<String, Value> propertyMap();

  static Entity create(EntityRef ref, ImmutableMap<String, Value> propertyMap) {
    return new AutoValue_Entity(ref, propertyMap);
  }

  /**
   * An entity with the value of each path; the maps that a path passes through are created. A
   * null value sets nothing.
   */
  public static Entity create(EntityRef ref, Map<PropertyPath, Value> values) {
    EntityUpdater updater = EntityUpdater.create(ref);
    for (Map.Entry<PropertyPath, Value> entry : values.entrySet()) {
      updater.set(entry.getKey(), entry.getValue(), null);
    }
    return updater.toEntity();
  }
}
