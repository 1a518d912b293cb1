package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.apphosting.datastore.exception.ValidationException;
import com.google.cloud.datastore.core.rep.EntitySize;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.apphosting.datastore.shared.Config;

/**
 * Validates PropertyPath.
 */
public class PropertyPathValidator {

  private final Config.DatastoreConfig config;

  public PropertyPathValidator(Config.DatastoreConfig config) {
    // A null config is rejected here, not at first use.
    this.config = Preconditions.checkNotNull(config);
  }

  /**
   * Validates a property path by ensuring:
   *   1. the path is single segment unless multi-segment is allowed;
   *   2. the path is not too long;
   *   3. each element in the path satisfies all criteria in {@code validatePropertyNameInPath};
   *   4. the path does not have more elements than the max entity value depth.
   *
   * @throws ValidationException if validation fails
   */
  public void validatePropertyPath(
      PropertyPath propertyPath, ValidationConstraint validationConstraint)
          throws ValidationException {
    // Both whole-path checks run before any segment is walked.
    ValidationException.validateAssertion(
        propertyPath.next() == null || validationConstraint.allowMultisegmentPath(),
        "only single segment property path allowed");
    // Size is computed over the entire path and compared with the indexed-value limit, inclusive.
    ValidationException.validateAssertion(
        EntitySize.propertyPathSize(propertyPath) <= config.getMaxIndexedValueBytes(),
        "property path is longer than %d bytes.", config.getMaxIndexedValueBytes());

    int elementIndex = 0;
    while (propertyPath != null) {
      elementIndex++;
      // Every segment is assumed to be a Member. Any other segment type throws ClassCastException.
      PropertyPathSegment.Member segment = (PropertyPathSegment.Member) propertyPath.segment();
      // The path advances before isLast is computed, so isLast is true only for the final segment.
      propertyPath = propertyPath.next();

      boolean isFirst = (elementIndex == 1);
      boolean isLast = (propertyPath == null);
      validatePropertyNameInPath(segment.name(), isFirst, isLast, validationConstraint);
    }
    // Depth is checked only after every name passes, so a path that is too deep and also has a bad
    // name reports the name. For example, a.b.c counts as 3.
    ValidationException.validateAssertion(elementIndex <= config.getMaxEntityValueDepth(),
        "paths must have at most %d elements", config.getMaxEntityValueDepth());
  }

  /**
   * Validates a property name in the property path by ensuring:
   *   1. the name is not empty;
   *   2. the name is not reserved, unless
   *     {@link ValidationConstraint#allowReservedName(PropertyName, boolean, boolean)} allows it
   *     for this position in the path.
   *
   * @throws ValidationException if validation fails
   */
  public void validatePropertyNameInPath(PropertyName pathElement, boolean isFirst,
      boolean isLast, ValidationConstraint validationConstraint) throws ValidationException {
    // Emptiness is checked before reservation.
    ValidationException.validateAssertion(!pathElement.string().isEmpty(),
        "a property path segment cannot be empty");

    // Names that are not reserved always pass. Reserved ones depend on the constraint and on the
    // segment's position.
    if (RepHelper.isNameReserved(pathElement.bytes())) {
      ValidationException.validateAssertion(
          validationConstraint.allowReservedName(pathElement, isFirst, isLast),
          "the name %s is reserved",
          pathElement.string());
    }
  }

}
