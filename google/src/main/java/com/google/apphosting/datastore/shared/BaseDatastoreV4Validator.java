package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.apphosting.datastore.DatastoreV4.CompositeFilter;
import com.google.apphosting.datastore.DatastoreV4.CompositeFilterOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.Filter;
import com.google.apphosting.datastore.DatastoreV4.FilterOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.KindExpressionOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.MutationOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.PropertyExpressionOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.PropertyFilter;
import com.google.apphosting.datastore.DatastoreV4.PropertyFilterOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.PropertyOrderOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.PropertyReferenceOrBuilder;
import com.google.apphosting.datastore.DatastoreV4.QueryOrBuilder;
import com.google.apphosting.datastore.EntityV4.EntityOrBuilder;
import com.google.apphosting.datastore.EntityV4.KeyOrBuilder;
import com.google.apphosting.datastore.shared.EntityV4Validator.KeyConstraint;

import java.util.Set;

/**
 * Base class for a V4 datastore validator.
 *
 * @see EntityV4Validator
 *
 */
public abstract class BaseDatastoreV4Validator {

  /**
   * The validator used to validate entities and values of queries, etc.
   */
  protected final EntityV4Validator entityValidator;

  /**
   * Creates a new validator.
   *
   * @param entityValidator Validator used to check the entities/values contained in request bodies.
   */
  public BaseDatastoreV4Validator(EntityV4Validator entityValidator) {
    this.entityValidator = entityValidator;
  }

  /**
   * Returns the name of the property that refers to an entity's key.
   */
  protected abstract String getKeyPropertyName();

  /**
   * Validate a mutation and throw a ValidationException if it should be rejected.
   * Override this method to implement a custom validation of a mutation.
   */
  protected void validateMutation(MutationOrBuilder mutation) throws ValidationException {
    // Upserts, updates and inserts must carry complete key paths, while auto-ID inserts must carry
    // incomplete ones. Deletes carry bare keys and are checked as keys only. Empty lists pass.
    validateEntities(KeyConstraint.PATH_COMPLETE, mutation.getUpsertOrBuilderList());
    validateEntities(KeyConstraint.PATH_COMPLETE, mutation.getUpdateOrBuilderList());
    validateEntities(KeyConstraint.PATH_COMPLETE, mutation.getInsertOrBuilderList());
    validateEntities(KeyConstraint.PATH_INCOMPLETE, mutation.getInsertAutoIdOrBuilderList());
    validateKeys(KeyConstraint.PATH_COMPLETE, mutation.getDeleteOrBuilderList());
  }

  /**
   * Validates entities and throws ValidationException if they should be rejected.
   */
  protected void validateEntities(KeyConstraint keyConstraint,
      Iterable<? extends EntityOrBuilder> entities) throws ValidationException {
    for (EntityOrBuilder entity : entities) {
      entityValidator.validateEntity(keyConstraint, entity);
    }
  }

  /**
   * Validate keys and throw a ValidationException if a key should be rejected.
   * @param keyConstraint the constraint to apply.
   * @param keys the keys to validate.
   */
  protected void validateKeys(
      KeyConstraint keyConstraint, Iterable<? extends KeyOrBuilder> keys)
          throws ValidationException {
    for (KeyOrBuilder key : keys) {
      entityValidator.validateKey(keyConstraint, key);
    }
  }

  /**
   * Validates the given query.
   * @param query the query to validate
   * @throws ValidationException if the query should be rejected.
   */
  protected void validateQuery(QueryOrBuilder query) throws ValidationException {
    if (query.hasFilter()) { // filter is optional.
      validateFilter(query.getFilterOrBuilder());
    }
    // Kind names are only checked as UTF-8 strings; an empty kind list passes.
    for (KindExpressionOrBuilder kindExp : query.getKindOrBuilderList()) {
      validateKindExpression(kindExp);
    }
    // All group-by names are collected before any projection is checked, because the rule for each
    // projection depends on the whole group-by set.
    Set<String> groupByProperties = Sets.newHashSet();
    for (PropertyReferenceOrBuilder propRef : query.getGroupByOrBuilderList()) {
      validatePropertyReference(propRef);
      groupByProperties.add(propRef.getName());
    }
    // if group by present, rules sets on other query elements must change.
    for (PropertyExpressionOrBuilder propExp : query.getProjectionOrBuilderList()) {
      validatePropertyExpression(propExp, groupByProperties);
    }
    for (PropertyOrderOrBuilder order : query.getOrderOrBuilderList()) {
      validatePropertyOrder(order);
    }
  }

  private void validatePropertyOrder(PropertyOrderOrBuilder order)
      throws ValidationException {
    // The property reference on an order is always checked, whether or not it was explicitly set.
    validatePropertyReference(order.getProperty()); // property is required.
  }

  /**
   * With group by (a), projection a must have no aggregation function and projection b must have
   * one. Without any group by, no projection may aggregate.
   */
  private void validatePropertyExpression(PropertyExpressionOrBuilder propExp,
      Set<String> groupByProperties)
      throws ValidationException {
    validatePropertyReference(propExp.getPropertyOrBuilder());
    // If there is no group by present (implicit group by), aggregation function is not allowed.
    // If a property is in group by, aggregation is not allowed
    // Otherwise, aggregation function is required.
    if (groupByProperties.isEmpty()) {
      ValidationException.validateAssertion(!propExp.hasAggregationFunction(),
          "aggregation function is not allowed without group by");
    } else {
      if (groupByProperties.contains(propExp.getPropertyOrBuilder().getName())) {
        ValidationException.validateAssertion(!propExp.hasAggregationFunction(),
            "aggregation function is not allowed for properties in group by: "
            + propExp.getPropertyOrBuilder().getName());
      } else { // group by present and property not in group by, aggregation function required
        ValidationException.validateAssertion(propExp.hasAggregationFunction(),
            "aggregation function is required for properties not in group by: "
          + propExp.getPropertyOrBuilder().getName());
      }
    }
  }

  private void validateKindExpression(KindExpressionOrBuilder kindExp)
      throws ValidationException {
    entityValidator.validateStringUtf8("kind name", kindExp.getNameBytes());
  }

  private void validatePropertyReference(PropertyReferenceOrBuilder propertyRef)
      throws ValidationException {
    entityValidator.validateStringUtf8("property name", propertyRef.getNameBytes());
  }

  private void validateFilter(FilterOrBuilder filter) throws ValidationException {
    // Exactly one of compositeFilter and propertyFilter must be set
    ValidationException.validateAssertion(filter.getAllFields().size() == 1,
        "a filter must have exactly one of its fields set");
    if (filter.hasCompositeFilter()) {
      CompositeFilterOrBuilder cmpFilter = filter.getCompositeFilterOrBuilder();
      // Must have at least one sub filter
      ValidationException.validateAssertion(cmpFilter.getFilterCount() > 0,
          "a composite filter must have at least one sub-filter");
      for (FilterOrBuilder subFilter : cmpFilter.getFilterOrBuilderList()) {
        // Each sub-filter is held to the same rules, including the exactly-one-field rule, at
        // every nesting level.
        validateFilter(subFilter);
      }
    } else if (filter.hasPropertyFilter()) { // property and value are required
      PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
      validatePropertyReference(propFilter.getPropertyOrBuilder());
      // An unindexed value is rejected before the value itself is validated.
      ValidationException.validateAssertion(propFilter.getValueOrBuilder().getIndexed(),
          "a filter value must be indexed");
      entityValidator.validateValue(propFilter.getValue());
    }
  }

  /**
   * Returns true if the given filter, or a subfilter of an AND composite filter, is a
   * HAS_ANCESTOR filter on the key property.
   *
   * @param filter the filter to search for an ancestor filter.
   * @return true if the filter contains an ancestor filter on the key property.
   */
  protected boolean hasAncestor(FilterOrBuilder filter) {
    // The property filter is checked before the composite filter. Nothing here validates the
    // filter, so a filter with neither field set returns false.
    if (filter.hasPropertyFilter()) {
      PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
      return (propFilter.getOperator() == PropertyFilter.Operator.HAS_ANCESTOR)
          && propFilter.getPropertyOrBuilder().getName().equals(getKeyPropertyName());
    } else if (filter.hasCompositeFilter()) {
      // Only AND composites are searched, recursively through nested ANDs. A composite with any
      // other operator returns false even if a sub-filter is an ancestor filter.
      if (filter.getCompositeFilter().getOperator() == CompositeFilter.Operator.AND) {
        for (Filter subFilter : filter.getCompositeFilter().getFilterList()) {
          if (hasAncestor(subFilter)) {
            return true;
          }
        }
      } else {
        // only look at AND composites at this point
        return false;
      }
    }
    return false;
  }
}
