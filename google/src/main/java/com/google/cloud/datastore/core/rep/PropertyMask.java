package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A declarative specification of a fragment (i.e., an immutable subset) of an {@link Entity}
 * object. Note that a {@link PropertyMask} can also represent any nested data hierarchically.
 */
public class PropertyMask {
  /** Represents a full (i.e., identity) property mask. */
  public static final PropertyMask FULL =
      new PropertyMask(ImmutableMap.<PropertyName, PropertyMask>of()) {
        // FULL is a subclass of PropertyMask, so equals() compares it by identity; the empty map
        // it shares with EMPTY plays no part in comparisons.
        @Override
        public String toString() {
          return "*";
        }

        // The identity mask returns the input object itself, not a copy.
        @Override
        public OnestoreEntity.EntityProto mask(OnestoreEntity.EntityProto entity) {
          return entity;
        }

        // Every property comes from srcEntity, so oldEntity is ignored entirely, including its key
        // fields.
        @Override
        public OnestoreEntity.EntityProto maskInto(OnestoreEntity.EntityProto srcEntity, OnestoreEntity.EntityProto oldEntity) {
          return srcEntity;
        }

        @Override
        public PropertyMask merge(PropertyMask other) {
          // Merging with the identity mask has no effect.
          return this;
        }

        @Override
        public PropertyMask nestedMask(PropertyName name) {
          // The nested property mask of a full property mask is always a full property mask.
          return FULL;
        }

        @Override
        public boolean hasKey() {
          return true;
        }
      };

  /**
   * EMPTY holds the same empty map as FULL but includes nothing. The two masks are unequal,
   * because FULL only equals itself.
   */
  public static final PropertyMask EMPTY = new PropertyMask(ImmutableMap.<PropertyName, PropertyMask>of());

  /**
   * The properties included by this mask, each with the nested mask that selects which portion of
   * that property is included. A nested mask of {@code FULL} includes the whole property.
   */
  private final ImmutableMap<PropertyName, PropertyMask> properties;

  /** Whether the mask includes the entity's key. */
  private final boolean includeKey;

  /** Creates a property mask with the specified properties and nested forms. */
  public PropertyMask(Map<PropertyName, PropertyMask> properties) {
    this(false, properties);
  }

  /** Creates a property mask with the specified properties and nested forms, and the key or not. */
  public PropertyMask(boolean includeKey, Map<PropertyName, PropertyMask> properties) {
    // ImmutableMap.copyOf takes a snapshot, so later changes to the caller's map do not affect
    // this mask. Null keys or values are rejected with a NullPointerException.
    this.properties = ImmutableMap.copyOf(properties);
    this.includeKey = includeKey;
  }

  /** Whether the mask includes the entity's key; FULL does. */
  public boolean hasKey() {
    return includeKey;
  }

  /** Returns the set of property names in this mask (from where they can be traversed). */
  public Set<PropertyName> propertyNames() {
    return properties.keySet();
  }

  /**
   * Returns the nested property mask corresponding to the property given by {@code name}.
   *
   * @throws IllegalArgumentException if the given property isn't in this mask.
   */
  public PropertyMask nestedMask(PropertyName name) {
    // The check is needed because the map would otherwise return null for an absent name.
    Preconditions.checkArgument(properties.containsKey(name));
    return properties.get(name);
  }

  /**
   * Constructs a property mask that contains the union of properties represented by this property
   * mask and {@code other}.
   *
   * <p>In particular, the nested masks corresponding to common properties will be {@link #merge
   * merged} to form the nested mask for the result.
   */
  public PropertyMask merge(PropertyMask other) {
    // This object is omitted since other's component property masks are a superset of ours.
    if (FULL.equals(other)) {
      return other;
    }

    Map<PropertyName, PropertyMask> merged = new HashMap<PropertyName, PropertyMask>();
    // Names found on one side only keep their nested mask. Names found on both sides are merged
    // recursively. For example, {a: {x}} merged with {a: {y}, b: FULL} gives {a: {x, y}, b: FULL}.
    for (PropertyName name : Sets.union(properties.keySet(), other.properties.keySet())) {
      PropertyMask thisNestedMask = properties.get(name);
      PropertyMask otherNestedMask = other.properties.get(name);

      if (thisNestedMask == null) {
        merged.put(name, otherNestedMask);
      } else if (otherNestedMask == null) {
        merged.put(name, thisNestedMask);
      } else {
        // If either nested mask is FULL the result is FULL: FULL.merge returns itself, and merging
        // with FULL returns the argument.
        merged.put(name, thisNestedMask.merge(otherNestedMask));
      }
    }

    return new PropertyMask(includeKey || other.includeKey, merged);
  }

  /** Create a copy of {@code entity} which only includes properties included in this mask. */
  public Entity mask(Entity entity) {
    // Returns the same Entity instance, not a copy.
    if (equals(FULL)) {
      return entity;
    }

    // Create entity with correct ancestor path.
    EntityUpdater updater = EntityUpdater.create(entity.ref());

    // Recursively add masked fields into target.
    for (PropertyPath path : PropertyMaskHelper.convertMaskToPaths(this)) {
      updater.setFrom(path, entity);
    }

    return updater.toEntity();
  }

  /**
   * A copy of {@code entity} in which each path of this mask holds the value it has in
   * {@code replacement}, or no value where {@code replacement} has none.
   */
  public Entity entityCopyAndMaskReplace(Entity entity, Entity replacement) {
    return maskInto(replacement, entity);
  }

  /**
   * @deprecated use {@link #mask(Entity)} instead
   */
  @Deprecated
  public OnestoreEntity.EntityProto mask(OnestoreEntity.EntityProto entity) {
    // dst starts with only the key fields of entity, so properties outside the mask are absent
    // from the result.
    OnestoreEntity.EntityProto dst = new OnestoreEntity.EntityProto();
    copyKeyInto(entity, dst);
    return maskInto(entity, dst);
  }

  /**
   * Properties of dst outside the mask are kept, and each masked path is overwritten from src. A
   * FULL mask returns src itself.
   */
  public Entity maskInto(Entity src, Entity dst) {
    if (equals(FULL)) {
      return src;
    }

    // Start with dst as the base entity.
    EntityUpdater updater = EntityUpdater.create(dst);

    // Copy each masked path from src.
    for (PropertyPath path : PropertyMaskHelper.convertMaskToPaths(this)) {
      updater.setFrom(path, src);
    }

    return updater.toEntity();
  }

  /*
   * Return copy of {@code srcEntity} which only includes properties included
   * in this mask with copying them to {@code dstEntity}.
   * @deprecated use {@link #maskInto(Entity, Entity)} instead
   */
  @Deprecated
  public OnestoreEntity.EntityProto maskInto(OnestoreEntity.EntityProto srcEntity, OnestoreEntity.EntityProto dstEntity) {
    OnestoreEntity.EntityProto result = new OnestoreEntity.EntityProto();
    // The key fields come from dstEntity, not srcEntity.
    copyKeyInto(dstEntity, result);

    Map<PropertyName, EntityProperty> srcMerges = new HashMap<>();
    /*
     * copy src properties into result entity
     */
    for (EntityProperty srcProperty : allProperties(srcEntity)) {
      // If the name is absent from the mask, the src property is dropped here. If the mask is
      // partial and the property is not a nested entity, the src value is dropped as well.
      PropertyMask nestedMask = properties.get(srcProperty.name());
      if (FULL.equals(nestedMask)) {
        // Add prop to result.
        srcProperty.addTo(result);
      } else  if (nestedMask != null && srcProperty.isNestedEntity()) {
        // Defer merging nested entity for below.
        srcMerges.put(srcProperty.name(), srcProperty);
      }
    }

    Map<PropertyName, EntityProperty> dstMerges = new HashMap<>();

    /*
     * copy most fields into result entity, from dst entity
     */
    List<EntityProperty> dstProperties = allProperties(dstEntity);
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      // Properties masked with FULL are skipped because the src copy replaces them. Partial-mask
      // values that are not nested entities are added in the last loop instead.
      if (nestedMask == null) {
        // Just copy old value.
        dstProperty.addTo(result);
      } else if (!nestedMask.equals(FULL) && dstProperty.isNestedEntity()) {
        // Defer merging nested entity for below.
        dstMerges.put(dstProperty.name(), dstProperty);
      }
    }

    Set<PropertyName> mergedPropertyNames = new HashSet<>();
    // Properties end up ordered as follows: FULL-masked src properties, unmasked dst properties,
    // merged nested entities, then the remaining dst properties.
    for (PropertyName mergePropertyName : Sets.union(srcMerges.keySet(), dstMerges.keySet())) {
      EntityProperty dstProperty = dstMerges.get(mergePropertyName);
      EntityProperty srcProperty = srcMerges.get(mergePropertyName);

      // dst is preferred, so its indexed flag and its other property fields are kept, and only the
      // nested value is replaced.
      EntityProperty targetProperty = MoreObjects.firstNonNull(dstProperty, srcProperty);

      // Need to merge nested entity property.
      OnestoreEntity.EntityProto dstNested = dstProperty != null ? dstProperty.nestedEntity() : new OnestoreEntity.EntityProto();
      OnestoreEntity.EntityProto srcNested = srcProperty != null ? srcProperty.nestedEntity() : new OnestoreEntity.EntityProto();

      PropertyMask nestedMask = properties.get(mergePropertyName);
      OnestoreEntity.EntityProto merged = nestedMask.maskInto(srcNested, dstNested);
      // No empty nested entity is created where dst had none and src contributed nothing. In that
      // case the name is not recorded, so a dst value for it is still kept by the last loop.
      if (dstProperty == null && merged.propertySize() <= 0 && merged.rawPropertySize() <= 0) {
        // Nothing to merge from src; dst was null; result is also null.
        continue;
      }
      // Both merge maps hold only nested-entity properties, so the state check inside
      // withNestedEntity holds here.
      targetProperty.withNestedEntity(merged).addTo(result);
      mergedPropertyNames.add(mergePropertyName);
    }

    /*
     * Copy remaining fields into result entity from dst entity
     */
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      // This keeps partial-mask dst values that were not merged, such as those that are not nested
      // entities.
      if (nestedMask != null && !nestedMask.equals(FULL) && !mergedPropertyNames.contains(dstProperty.name())) {
        dstProperty.addTo(result);
      }
    }

    return result;
  }

  /**
   * Similar to {@link OnestoreEntity.Property}, but allows us to lazily parse nested entities in them. Nested
   * entities are more complicated since we have to look a little deeper to merge properties. Internally,
   * clients should use this instead of {@link OnestoreEntity.Property} whenever we're doing merging and masking.
   */
  @AutoValue
  abstract static class EntityProperty {
    /** Name of property. */
    abstract PropertyName name();

    /** Underlying property. */
    abstract OnestoreEntity.Property property();

    /** True if this property is indexed. False if property is unindexed (e.g. a raw property). */
    abstract boolean indexed();

    /** Returns the nested entity value (if this property stores one) */
    @Nullable
    @Memoized
    OnestoreEntity.EntityProto nestedEntity() {
      // Multi-valued properties are never treated as nested entities. @Memoized parses the value
      // at most once per instance.
      if (property().isMultiple() || property().getMeaningEnum() != OnestoreEntity.Property.Meaning.ENTITY_PROTO) {
        // Property has meaning other than entity proto. Not a nested entity.
        return null;
      }

      try {
        // Partial parsing accepts values that lack required fields. A parse failure makes the
        // property count as a plain value.
        return OnestoreEntity.EntityProto.parser()
            .parsePartialFrom(property().getValue().getStringValueAsBytes());
      } catch (InvalidProtocolBufferException e) {
        // Failed to parse entity.
        return null;
      }
    }

    /** True if this property is a nested entity. */
    boolean isNestedEntity() {
      return nestedEntity() != null;
    }

    void addTo(OnestoreEntity.EntityProto entity) {
      // The property goes back into the same list (indexed or raw) it was read from.
      if (indexed()) {
        entity.addProperty(property());
      } else {
        entity.addRawProperty(property());
      }
    }

    /** Creates an {@code EntityProperty} wrapper for the indexed property {@code property}. */
    static EntityProperty fromIndexed(OnestoreEntity.Property property) {
      return new AutoValue_PropertyMask_EntityProperty(PropertyName.create(property.getName()), property, true);
    }

    /** Creates an {@code EntityProperty} wrapper for the unindexed property {@code property}. */
    static EntityProperty fromUnindexed(OnestoreEntity.Property property) {
      return new AutoValue_PropertyMask_EntityProperty(PropertyName.create(property.getName()), property, false);
    }

    /** Returns a copy of this property with a new nested entity value. */
    EntityProperty withNestedEntity(OnestoreEntity.EntityProto nestedEntity) {
      // The property is cloned so the wrapped original is left unchanged. Only the serialized
      // nested value is replaced.
      Preconditions.checkState(isNestedEntity());

      OnestoreEntity.Property property = property().clone();
      property.getMutableValue().setStringValueAsBytes(nestedEntity.toByteArray());
      return new AutoValue_PropertyMask_EntityProperty(name(), property, indexed());
    }
  }

  /**
   * Indexed properties are listed before raw ones, and the merge loops keep that order.
   */
  private List<EntityProperty> allProperties(OnestoreEntity.EntityProto entity) {
    List<EntityProperty> entityProperties = new ArrayList<>();

    for (OnestoreEntity.Property property : entity.propertys()) {
      entityProperties.add(EntityProperty.fromIndexed(property));
    }

    for (OnestoreEntity.Property property : entity.rawPropertys()) {
      entityProperties.add(EntityProperty.fromUnindexed(property));
    }

    return entityProperties;
  }

  /**
   * Each field is cleared when src lacks it, so dst ends up with exactly the key fields of src and
   * nothing left over from before.
   */
  private static void copyKeyInto(OnestoreEntity.EntityProto src, OnestoreEntity.EntityProto dst) {
    if (src.hasKey()) {
      dst.setKey(src.getKey());
    } else {
      dst.clearKey();
    }

    if (src.hasEntityGroup()) {
      dst.setEntityGroup(src.getEntityGroup());
    } else {
      dst.clearEntityGroup();
    }

    if (src.hasKind()) {
      dst.setKind(src.getKind());
    } else {
      dst.clearKind();
    }

    if (src.hasKindUri()) {
      dst.setKindUri(src.getKindUri());
    } else {
      dst.clearKindUri();
    }

  }

  @Override
  public int hashCode() {
    // FULL and EMPTY hash alike because both hold an empty map. This is allowed, since equals() is
    // only stricter.
    return Objects.hashCode(properties);
  }

  @Override
  public boolean equals(Object obj) {
    // FULL equals only itself, even against a mask with the same empty map. Nested masks are
    // compared through this same rule.
    if (this == FULL || obj == FULL) {
      return obj == this;
    } else if (obj instanceof PropertyMask) {
      PropertyMask that = (PropertyMask) obj;
      return this.properties.equals(that.properties) && this.includeKey == that.includeKey;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("properties", properties).toString();
  }
}
