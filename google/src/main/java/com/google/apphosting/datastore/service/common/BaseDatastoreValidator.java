package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.datastore.exception.ValidationException;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.cloud.datastore.core.rep.SpecialPropertyDescriptor;
import com.google.apphosting.datastore.shared.Config;

import java.util.Arrays;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validates user-provided data for requests that operates on data. e.g. CommitRequest
 */
@VisibleForTesting
public abstract class BaseDatastoreValidator {
  /**
   * The config used across datastore.
   */
  protected Config.DatastoreConfig config;

  /**
   * Bytes representation of reserved kinds that is allowed.
   */
  private final Set<ByteString> allowedReservedKindsBytes;

  /**
   * Constructor that takes in a DatastoreConfig so that we can get max string length, etc.
   */
  protected BaseDatastoreValidator(Config.DatastoreConfig config) {
    this.config = config;
    // The allow-list is copied once into an immutable set of raw bytes, so validateKind can test
    // membership without decoding. Later reassignment of config does not update this set.
    ImmutableSet.Builder<ByteString> allowedReservedKindsBytesBuilder = ImmutableSet.builder();
    allowedReservedKindsBytesBuilder.addAll(config.getReservedKindsToAllowList().asByteStringList());
    this.allowedReservedKindsBytes = allowedReservedKindsBytesBuilder.build();
  }

  /**
   * Returns the config used in this validator.
   */
  public Config.DatastoreConfig getConfig() {
    return config;
  }

  /**
   * Validate {@code kind} is not empty, has size at most the max indexed value size, and is not
   * reserved.
   *
   * @throws ValidationException
   */
  public void validateKind(ValidationConstraint constraint, ByteString kind) throws
      ValidationException {
    validateKind(constraint, kind, "kind");
  }

  /**
   * validate kind with description
   *
   * @throws ValidationException
   */
  public void validateKind(ValidationConstraint constraint, ByteString kind, String description)
      throws ValidationException {
    // Checks run in a fixed order: emptiness, then byte length, then reserved name. The first
    // failure is the one reported.
    validateStringNotEmpty(kind, description);
    validateLength(kind, config.getMaxIndexedValueBytes(), description);
    // The reserved check is skipped when the constraint allows reserved keys or the kind is on the
    // allow-list.
    if (!constraint.allowReservedKey() && !allowedReservedKindsBytes.contains(kind)) {
      validateStringNotReserved(kind, description);
    }
  }

  /**
   * Validate the utf8 encoding and length of the given partition id dimension.
   *
   * @throws ValidationException
   */
  public void validatePartitionIdDimensionBytes(
      ByteString partitionIdDimension, String description) throws ValidationException {
    // Dimensions are limited to 100 bytes.
    validateLength(partitionIdDimension, 100, description);
    // Length is checked in bytes before UTF-8 validity, so an oversized value reports length even
    // if its encoding is bad.
    ValidationUtils.INSTANCE.validateStringUtf8(partitionIdDimension, description);
  }

  /**
   * Validate that the given partition id dimension does not contain illegal characters and is not
   * reserved.
   *
   * @throws ValidationException
   */
  protected void validatePartitionIdDimension(ValidationConstraint constraint,
      String partitionIdDimension, String description) throws ValidationException {
    // The reserved check depends on the constraint, but the pattern match below always runs.
    if (!constraint.allowReservedKey()) {
      validateStringNotReserved(partitionIdDimension, description);
    }

    ValidationException.validateAssertion(
        DatastoreHelper.PARTITION_ID_REGEX.matcher(partitionIdDimension).matches(),
        "Illegal string \"%s\" in %s.", partitionIdDimension, description);
  }

  /**
   * Validates {@code appId}. It must be non-empty and match the app id pattern.
   *
   * @throws ValidationException
   */
  public void validateAppId(ValidationConstraint constraint, String appId) throws
      ValidationException {
    // This check comes first so an empty app id gets its own message. validateProjectId has no
    // such check, so an empty project id fails only if PROJECT_ID_REGEX rejects it.
    ValidationException.validateAssertion(!appId.isEmpty(), "The app id is the empty string.");
    validateAppOrProjectId(constraint, DatastoreHelper.APP_ID_REGEX, appId, "app id");
  }

  /**
   * Validates a project ID.
   */
  public void validateProjectId(ValidationConstraint constraint, String projectId)
      throws ValidationException {
    validateAppOrProjectId(constraint, DatastoreHelper.PROJECT_ID_REGEX, projectId, "project id");
  }

  /**
   * Validates a project or app ID.
   */
  protected void validateAppOrProjectId(ValidationConstraint constraint, Pattern pattern,
      String appOrProjectId, String parameterName) throws ValidationException {
    Matcher m = pattern.matcher(appOrProjectId);
    ValidationException.validateAssertion(m.matches(), "\"%s\" is an invalid %s.", appOrProjectId,
        parameterName);

    if (!constraint.allowReservedKey()) {
      // Both patterns passed here need a named group "project". Matcher.group throws
      // IllegalArgumentException when no group has that name.
      String projectId = m.group("project");
      validateStringNotReserved(projectId, parameterName);
    }
  }

  /**
   * Validate {@code propertyName} is not empty, has size at most the max indexed value size, and
   * is not reserved.
   *
   * @throws ValidationException
   */
  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName)
      throws ValidationException {
    // An empty description makes the message name "property.name".
    validatePropertyName(constraint, propertyName, "");
  }

  /**
   * Validate {@code propertyName} with specified description. validation rules are the same with
   * {@link #validatePropertyName(ValidationConstraint, ByteString)}.
   *
   * @throws ValidationException
   */
  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName,
      String description) throws ValidationException {
    // Zero extra bytes means the name is not treated as flattened.
    validatePropertyName(constraint, propertyName, 0, description);
  }

  /**
   * Validate {@code propertyName} with specified description. validation rules are the same with
   * {@link #validatePropertyName(ValidationConstraint, ByteString)}.
   *
   * @throws ValidationException
   */
  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName,
      int extraBytesToCount, String description) throws ValidationException {
    // Form the description use for exception when checking the given propertyName.
    description = description.isEmpty() ? "property.name"
        : description + ".property.name";
    if (extraBytesToCount > 0) {
      // For example, description "foo" with extra bytes becomes "flattened foo.property.name".
      description = "flattened " + description;
    }
    validateStringNotEmpty(propertyName, description);
    // For flattened properties, the length includes the extra bytes of the prefix.
    final int length = propertyName.size() + extraBytesToCount;
    // For example, a 10-byte name with 5 prefix bytes is checked as 15 bytes against the maximum.
    validateLength(length, config.getMaxIndexedValueBytes(), description);

    // The comparison uses raw bytes, so the name is never decoded.
    boolean isKeyProperty = Arrays.equals(
        propertyName.toByteArray(),
        SpecialPropertyDescriptor.KEY.getPropertyNameAsByteArray());
    // KEY is asked about as a one-segment path, being both the first and the last segment.
    boolean allowKeyProperty = constraint.allowReservedName(
        PropertyName.KEY, /* isFirstSegment */ true, /* isLastSegment */ true);
    // A reserved name passes in two cases: all reserved names are allowed, or the name is the KEY
    // name and KEY is allowed. Every other name must not be reserved.
    if (constraint.allowReservedName()) {
      // Any property name is allowed.
    } else if (allowKeyProperty && isKeyProperty) {
      // The property is the allowed __key__.
    } else {
      validateStringNotReserved(propertyName, description);
    }
  }

  /**
   * Validate the given String is not a reserved name.
   *
   * @throws ValidationException
   */
  public void validateStringNotReserved(String string, String description) throws
      ValidationException {
    ValidationException.validateAssertion(!RepHelper.isNameReserved(string),
        "The %s \"%s\" is reserved.", description, string);
  }

  /**
   * Validate the given ByteString is not a reserved name.
   *
   * @throws ValidationException
   */
  public void validateStringNotReserved(ByteString string, String description) throws
      ValidationException {
    // The bytes are decoded to UTF-8 only to build the error message.
    if (RepHelper.isNameReserved(string)) {
      ValidationException.validateAssertion(false, "The %s \"%s\" is reserved.", description,
          string.toStringUtf8());
    }
  }

  /**
   * Validate the given string is not the empty string.
   *
   * @throws ValidationException
   */
  public void validateStringNotEmpty(String string, String description) throws ValidationException {
    // A null string throws NullPointerException rather than ValidationException.
    ValidationException.validateAssertion(!string.isEmpty(),
        "The %s is the empty string.", description);
  }

  /**
   * Validate the given string is not the empty string.
   *
   * @throws ValidationException
   */
  public void validateStringNotEmpty(ByteString string, String description)
      throws ValidationException {
    ValidationException.validateAssertion(!string.isEmpty(),
        "The %s is the empty string.", description);
  }

  /**
   * Validate that {@code byteString} has length at most {@code maxLength}.
   *
   * @throws ValidationException
   */
  public void validateLength(ByteString byteString, int maxLength, String name) throws
      ValidationException {
    validateLength(byteString.size(), maxLength, name);
  }

  /**
   * Validate the given length is at most {@code maxLength}.
   *
   * @throws ValidationException
   */
  private void validateLength(int calculatedLength, int maxLength, String name) throws
      ValidationException {
    // The limit is inclusive, so a length exactly equal to maxLength passes.
    ValidationException.validateAssertion(calculatedLength <= maxLength,
        "The %s is longer than %d bytes.", name, maxLength);
  }

  /**
   * Validate the two string has the same appId.
   *
   * @throws ValidationException
   */
  public void validateSameApp(String appId1, String appId2) throws
      ValidationException {
    // Null ids throw NullPointerException, not ValidationException.
    Preconditions.checkNotNull(appId1);
    Preconditions.checkNotNull(appId2);

    // The message reads "mismatched app ids within request: a vs. b".
    ValidationException.validateAssertion(appId1.equals(appId2),
        "mismatched app ids within request: %s vs. %s", appId1, appId2);
  }

  /**
   * Validates that lat/lon coordinates are within the permitted range
   *
   * @throws ValidationException
   */
  public void validateGeoPoint(double latitude, double longitude) throws ValidationException {
    // The bounds are inclusive. NaN fails both checks, because any comparison with NaN is false.
    ValidationException.validateAssertion(Math.abs(latitude) <= 90,
        "Geo point latitude outside permitted range -90.0 to 90.0.");
    ValidationException.validateAssertion(Math.abs(longitude) <= 180,
        "Geo point longitude outside permitted range -180.0 to 180.0.");
  }
}
