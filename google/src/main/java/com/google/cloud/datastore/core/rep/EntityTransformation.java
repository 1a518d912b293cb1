package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.apphosting.datastore.exception.DatastoreException;
import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

/**
 * A list of property transformations applied to an entity, producing both the transformed
 * entity and the transformed values.
 */
@AutoValue
public abstract class EntityTransformation {
  /** A single property transformation. */
  @AutoValue
  public abstract static class PropertyTransformation {

    /**
     * Property path of the property to be transformed.
     */
    public abstract PropertyPath propertyPath();

    /**
     * Transforms a single property of the entity.
     *
     * It's applied to the current value at this transformation's path in the entity.
     */
    public abstract Function<Value, Value> function();

    /**
     * Null path or function fails at creation rather than when transform runs.
     */
    public static PropertyTransformation create(
        PropertyPath propertyPath, Function<Value, Value> function) {
      return new AutoValue_EntityTransformation_PropertyTransformation(
          Preconditions.checkNotNull(propertyPath), Preconditions.checkNotNull(function));
    }
  }

  public abstract ImmutableList<PropertyTransformation> propertyTransformations();

  public static EntityTransformation create(
      ImmutableList<PropertyTransformation> propertyTransformations) {
    return new AutoValue_EntityTransformation(
        Preconditions.checkNotNull(propertyTransformations));
  }

  /**
   * Applies property transformations to the entity and returns the entity after transforming.
   *
   * The returned values are in the order of {@code propertyTransformations()}, each being the
   * result of the transformation at the same index.
   */
  public TransformationResult transform(Entity entity) throws DatastoreException {
    // The map starts with one original value per distinct path, and each result overwrites it.
    // Transformations on the same path therefore chain. Example: [a+1, a*2] with a=3 gives results
    // [4, 8] and a=8 in the entity.
    Map<PropertyPath, Value> transformValues = getOriginalValues(entity);
    ImmutableList.Builder<Value> transformResultSequence = ImmutableList.builder();
    for (PropertyTransformation propertyTransformation : propertyTransformations()) {
      Value previousValue = transformValues.get(propertyTransformation.propertyPath());
      Value transformedValue = propertyTransformation.function().apply(previousValue);
      // One result per transformation, duplicates included, so the list size always equals
      // propertyTransformations().size().
      transformResultSequence.add(transformedValue);
      transformValues.put(propertyTransformation.propertyPath(), transformedValue);
    }
    // maskEntity holds only the transformed paths. The mask replaces just those paths in a copy of
    // the entity and keeps all other properties.
    Entity maskEntity = Entity.create(entity.ref(), transformValues);
    // Paths come from the map keys, so a repeated path appears in the mask once.
    PropertyMask mask = PropertyMaskHelper.convertPathsToMask(transformValues.keySet());
    Entity transformedEntity = mask.entityCopyAndMaskReplace(entity, maskEntity);
    return TransformationResult.create(transformedEntity, transformResultSequence.build());
  }

  private Map<PropertyPath, Value> getOriginalValues(Entity entity) throws DatastoreException {
    Map<PropertyPath, Value> result = new HashMap<PropertyPath, Value>();
    for (PropertyTransformation propertyTransformation : propertyTransformations()) {
      PropertyPath path = propertyTransformation.propertyPath();
      if (result.containsKey(path)) {
        // The same path may apply multiple transformation functions. In this case we should only
        // maintain one entry of value for this path.
        // For example: [Path("a", "b"), Path("a", "b")]
        // we are maintaining one value for ("a", "b") as the original value.
        continue;
      }
      result.put(path, path.getFrom(entity.propertyMap()));
    }
    return result;
  }

  /** The result of entity transformation. */
  @AutoValue
  public abstract static class TransformationResult {
    /** The entity after transforming. */
    public abstract Entity transformedEntity();

    /**
     * Values corresponding to transformed properties.
     *
     * The values correspond to this result's owner transformation's property transformations, in
     * the same order.
     */
    public abstract ImmutableList<Value> transformedValues();

    public static TransformationResult create(
        Entity transformedEntity, ImmutableList<Value> transformedValues) {
      return new AutoValue_EntityTransformation_TransformationResult(
          transformedEntity, transformedValues);
    }
  }
}
