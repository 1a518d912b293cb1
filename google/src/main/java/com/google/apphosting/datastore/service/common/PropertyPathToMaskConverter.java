package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.exception.InvalidConversionException;
import com.google.apphosting.datastore.exception.ValidationException;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyMaskHelper;
import com.google.cloud.datastore.core.rep.PropertyPath;

import java.util.Collection;

/**
 * Validates and converts property paths to PropertyMask.
 */
public class PropertyPathToMaskConverter {

  private final PropertyPathValidator propertyPathValidator;

  public PropertyPathToMaskConverter(PropertyPathValidator propertyPathValidator) {
    this.propertyPathValidator = propertyPathValidator;
  }

  /**
   * Validates property paths and converts to a property mask.
   *
   * <p>We do not allow adding members to the property_path tree marked with reserved names.
   *
   * @throws InvalidConversionException if the property paths are invalid(i.e., not meeting
   *         the property name requirements)
   */
  public PropertyMask validateAndConvertPathsToMask(
      Collection<PropertyPath> paths, ValidationConstraint validationConstraint)
      throws InvalidConversionException {
    // Every path is validated against this property-mask context, not against the caller's
    // constraint as passed.
    validationConstraint = validationConstraint.withContext(
        ValidationConstraint.Context.IN_PROPERTY_MASK);

    try {
      // The first invalid path stops the loop, and no mask is built unless all paths pass. An
      // empty collection is converted without any validation.
      for (PropertyPath path : paths) {
        propertyPathValidator.validatePropertyPath(
            path, validationConstraint);
      }
    } catch (ValidationException exception) {
      // The message is copied and the original exception is kept as the cause.
      throw new InvalidConversionException(exception.getMessage(), exception);
    }

    return PropertyMaskHelper.convertPathsToMask(paths);
  }
}
