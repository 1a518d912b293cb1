/*
 * Checks EntityV4 protocol-buffer entities, keys, partition ids, properties and values against a
 * ValidationConstraint and this instance's flags, and throws ValidationException at the first rule
 * that fails. validateEntity checks the key and that property names are unique, then descends
 * through validateProperty and validateValue. validateValue recurses into list elements and, when
 * sub-object validation is on, into nested keys and entities. Key checks cover path length, ids
 * versus names, and where the single allowed incomplete element may sit. Unknown fields are
 * rejected per message unless allowed, while unknown partition id fields with tags 1 to 100 are
 * also checked as extra string dimensions.
 */
package com.google.apphosting.datastore.shared;

import static com.google.apphosting.datastore.shared.ValidationException.validateAssertion;

import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.EntityV4.EntityOrBuilder;
import com.google.apphosting.datastore.EntityV4.Key;
import com.google.apphosting.datastore.EntityV4.KeyOrBuilder;
import com.google.apphosting.datastore.EntityV4.PartitionIdOrBuilder;
import com.google.apphosting.datastore.EntityV4.Property;
import com.google.apphosting.datastore.EntityV4.PropertyOrBuilder;
import com.google.apphosting.datastore.EntityV4.Value;
import com.google.apphosting.datastore.EntityV4.ValueOrBuilder;
import com.google.apphosting.datastore.shared.Config.DatastoreConfig;

import java.util.Map;
import java.util.Set;

/**
 * Validates data as configured by {@link DatastoreConfig}.
 */
public class EntityV4Validator extends BaseDatastoreValidator {
  /**
   * Shared instance that requires a dataset id, does not require normal form, rejects unknown
   * fields, validates sub-objects and uses the default DatastoreConfig.
   */
  public static final EntityV4Validator DEFAULT = new EntityV4Validator(true, false, false, true,
      DatastoreConfig.getDefaultInstance());

  // Whether keys must carry a partition id with a dataset id.
  private final boolean requireDatasetId;

  // Whether values must be fully normalized (no deprecated fields set and no primitive fields
  // set to their default values).
  private final boolean requireNormal;

  // Whether unknown fields should be tolerated.
  private final boolean allowUnknownFields;

  // Whether nested partition ids, properties, keys and entities are validated as well.
  private final boolean validateSubObjects;

  /**
   * Used only for the maximum raw blob_value size that validateValue allows.
   */
  private final DatastoreConfig config;

  /**
   * All settings are final and fixed here, so the same instance applies identical rules on every
   * call.
   */
  public EntityV4Validator(boolean requireDatasetId, boolean requireNormal,
      boolean allowUnknownFields, boolean validateSubObjects, DatastoreConfig config) {
    this.requireDatasetId = requireDatasetId;
    this.requireNormal = requireNormal;
    this.allowUnknownFields = allowUnknownFields;
    this.validateSubObjects = validateSubObjects;
    this.config = config;
  }

  /**
   * Validates one or more entities.
   */
  public void validateEntities(ValidationConstraint constraint,
      Iterable<? extends EntityOrBuilder> entities) throws ValidationException {
    for (EntityOrBuilder entity : entities) {
      validateEntity(constraint, entity);
    }
  }

  /**
   * Validates one or more keys.
   */
  public void validateKeys(ValidationConstraint constraint, Iterable<? extends KeyOrBuilder> keys)
      throws ValidationException {
    for (KeyOrBuilder key : keys) {
      validateKey(constraint, key);
    }
  }

  /**
   * The entity's own key is checked under the caller's constraint, not under a nested-value
   * constraint.
   */
  public void validateEntity(ValidationConstraint constraint, EntityOrBuilder entity)
      throws ValidationException {
    if (entity.hasKey()) {
      validateKey(constraint, entity.getKey());
    } else {
      // An entity with no key passes only when the constraint's absentKeyAllowed flag is set.
      validateAssertion(constraint.absentKeyAllowed, "Entity is missing key.");
    }

    // Property names must be unique within an entity.
    Set<String> propertyNameSet = Sets.newHashSet();
    for (PropertyOrBuilder property : entity.getPropertyList()) {
      String propertyName = property.getName();
      // Set.add returns false for a name already seen. For example, two properties both named "a"
      // fail on the second one, even when validateSubObjects is off.
      validateAssertion(propertyNameSet.add(propertyName),
          "Entity has duplicate property name \"%s\".", propertyName);
      // When sub-object checks are off, only name uniqueness is enforced here and property
      // contents are skipped.
      if (validateSubObjects) {
        validateProperty(constraint, property);
      }
    }
    validateMessageUnknownFields("entity", entity);
  }

  /**
   * Checks the partition id, then each path element, then the completeness of the whole path. The
   * constraint decides whether complete or incomplete final elements and reserved names are
   * accepted.
   */
  public void validateKey(ValidationConstraint constraint, KeyOrBuilder key)
      throws ValidationException {
    if (key.hasPartitionId()) {
      if (validateSubObjects) {
        validatePartitionId(constraint, key.getPartitionId());
      }
    } else {
      // A key without a partition id passes only when this validator does not require a dataset
      // id.
      validateAssertion(!requireDatasetId, "Key is missing partition id.");
    }

    int numKeyPathElements = key.getPathElementCount();
    // An empty path is rejected here, before the final element is read further down.
    validateAssertion(numKeyPathElements != 0, "Key path is empty.");
    // Paths of 1 to 100 elements pass. A 101-element path fails.
    validateAssertion(numKeyPathElements <= 100,
        "Key path is too long. Cannot exceed %d elements.", 100);

    // There can be at most one incomplete element and it must be the last element.
    int numIncompleteElements = 0;
    for (Key.PathElementOrBuilder element : key.getPathElementList()) {
      validateStringUtf8(element.getKindBytes(), "key path kind");
      String kind = element.getKind();
      validateKind(constraint, kind);

      boolean elementHasName = element.hasName();
      // An element with an id must not also have a name, and its id must be non-zero. An element
      // with neither id nor name counts as incomplete.
      if (element.hasId()) {
        validateAssertion(!elementHasName,
            "Key path element has both id (%d) and name (\"%s\").", element.getId(),
            element.getName());
        validateAssertion(element.getId() != 0, "Key path id is invalid. Must not be zero.");
      } else if (elementHasName) {
        validateStringUtf8(element.getNameBytes(), "key path element name");
        String name = element.getName();
        validateStringNotEmpty(name, "key path element name");
        validateStringNotTooLong(name, 500,
            "key path element name");
        // Reserved names are checked only when the constraint does not allow them.
        if (!constraint.reservedKeyAllowed) {
          validateStringNotReserved(name, "key path element name");
        }
      } else {
        numIncompleteElements++;
      }

      validateMessageUnknownFields("key path element", element);
    }

    // The final element alone decides whether the key is complete. The count of incomplete
    // elements then checks that no earlier element is incomplete.
    Key.PathElementOrBuilder finalElement = key.getPathElementOrBuilder(numKeyPathElements - 1);
    boolean finalElementComplete = finalElement.hasId() || finalElement.hasName();
    // Both checks can apply together. A constraint that allows neither complete nor incomplete
    // paths rejects every key.
    if (!constraint.completeKeyPathAllowed) {
      validateKeyAssertion(!finalElementComplete, "Key path element must not be complete", key);
    }
    if (!constraint.incompleteKeyPathAllowed) {
      validateKeyAssertion(finalElementComplete, "Key path element must not be incomplete", key);
    }

    // Worked example: path [A id 5, B name "x", C with neither] has one incomplete element and it
    // is the last, so it passes. Path [A with neither, B id 3] has one incomplete element but a
    // complete last one, so the expected count is 0 and it fails.
    validateKeyAssertion(numIncompleteElements == (finalElementComplete ? 0 : 1),
        "Key path element must not be incomplete", key);

    validateMessageUnknownFields("key", key);
  }

  public void validatePartitionId(ValidationConstraint constraint,
      PartitionIdOrBuilder partitionId) throws ValidationException {
    // A missing dataset id fails only when required. When present, it is always checked as UTF-8
    // and as an app name.
    if (requireDatasetId) {
      validateAssertion(partitionId.hasDatasetId(), "Partition id is missing dataset id.");
    }
    if (partitionId.hasDatasetId()) {
      validateStringUtf8(partitionId.getDatasetIdBytes(), "dataset id");
      validateAppName(constraint, partitionId.getDatasetId(), "dataset id");
    }

    if (partitionId.hasNamespace()) {
      validateStringUtf8(partitionId.getNamespaceBytes(), "namespace");
      validatePartitionIdDimension(constraint, partitionId.getNamespace(), "namespace");
    }

    // With unknown fields disallowed, any unknown field fails here. The tag loop below therefore
    // only has an effect when unknown fields are allowed.
    validateMessageUnknownFields("partition id", partitionId);
    // Unknown fields with tags in [1, 100] are validated as additional partition id dimensions.
    for (Map.Entry<Integer, UnknownFieldSet.Field> entry :
        partitionId.getUnknownFields().asMap().entrySet()) {
      Integer tag = entry.getKey();
      UnknownFieldSet.Field unknownField = entry.getValue();
      // Tags outside 1 to 100 are skipped. For example, tag 150 is ignored, while tag 7 must hold
      // one UTF-8 string that passes the dimension check.
      if (tag < 1
          || tag > 100) {
        continue;
      }
      String unknownFieldDescriptor = String.format("unknown partition id dimension (with tag %d)",
          tag);
      validateAssertion(unknownFieldOnlyValueIsLengthDelimited(unknownField),
          "The %s has invalid value type.", unknownFieldDescriptor);

      // Reading index 0 is in range because the assertion above requires exactly one
      // length-delimited value.
      ByteString fieldValue = unknownField.getLengthDelimitedList().get(0);
      validateStringUtf8(fieldValue, unknownFieldDescriptor);

      validatePartitionIdDimension(constraint, fieldValue.toStringUtf8(), unknownFieldDescriptor);
    }
  }

  /**
   * A property uses either the deprecated format (the multi flag or deprecated value list) or the
   * single value field, and it must not mix the two.
   */
  public void validateProperty(ValidationConstraint constraint,
      PropertyOrBuilder property) throws ValidationException {
    validateStringUtf8(property.getNameBytes(), "property name");
    String propertyName = property.getName();
    validatePropertyName(constraint, propertyName);

    if (property.hasDeprecatedMulti() || (property.getDeprecatedValueCount() > 0)) {
      /* The property uses the deprecated value format. */
      validateAssertion(!property.hasValue(),
          "Property has both old and new value type");
      validateAssertion(!requireNormal,
          "Property \"%s\" has deprecated fields set.", propertyName);
      if (requireNormal) {
        validateAssertion(!property.hasDeprecatedMulti() || property.getDeprecatedMulti()
            != Property.getDefaultInstance().getDeprecatedMulti(),
            "Property \"%s\" sets multi to default value.", propertyName);
      }
      int numValues = property.getDeprecatedValueCount();
      validateAssertion(numValues > 0, "Property \"%s\" has no value.", propertyName);
      // A property whose multi flag is false must hold exactly one deprecated value. For example,
      // 2 values with multi unset fail.
      validateAssertion(property.getDeprecatedMulti() || numValues == 1,
          "Single-valued property \"%s\" has many values.", propertyName);

      // Deprecated values are checked only with sub-object validation on. The new-format value
      // below is always checked.
      if (validateSubObjects) {
        for (ValueOrBuilder value : property.getDeprecatedValueList()) {
          // A deprecated value must not carry list values, since lists belong only to the new
          // format.
          validateAssertion(value.getListValueCount() == 0,
              "Property has both old and new value type");
          validateValue(constraint, value, propertyName);
        }
      }
    } else {
      /* The property uses the new value format. */
      validateAssertion(property.hasValue(), "Property \"%s\" has no value.", propertyName);
      validateValue(constraint, property.getValueOrBuilder(), propertyName);
    }

    validateMessageUnknownFields("property", property);
  }

  /**
   * The desc argument is the property name, and it appears in error messages.
   */
  void validateValue(ValidationConstraint constraint, ValueOrBuilder value, String desc)
      throws ValidationException {
    // In normal form, setting indexed explicitly to its default value is rejected. Leaving it
    // unset or setting it to the non-default passes.
    if (requireNormal) {
      validateAssertion(!value.hasIndexed()
          || value.getIndexed() != Value.getDefaultInstance().getIndexed(),
          "Value sets indexed to default value.");
    }

    // Runs first so that the else-if chain below sees at most one value field set.
    validateValueUnion(value, desc);
    if (value.hasStringValue()) {
      validateStringUtf8(value.getStringValueBytes(), "string value");
    } else if (value.hasBlobKeyValue()) {
      validateStringUtf8(value.getBlobKeyValueBytes(), "blob key value");
    } else if (value.hasKeyValue()) {
      if (validateSubObjects) {
        // Keys inside values always use KEY_IN_VALUE, whatever constraint the caller passed.
        validateKey(ValidationConstraint.KEY_IN_VALUE, value.getKeyValue());
      }
    } else if (value.hasEntityValue()) {
      if (validateSubObjects) {
        // The nested entity gets the mapped entity-in-value constraint. For constraints such as
        // TOUCH or KEY_IN_VALUE, that mapping throws IllegalStateException instead of
        // ValidationException.
        validateEntity(constraint.getEntityInValueConstraint(), value.getEntityValueOrBuilder());
      }
    } else if (value.getListValueCount() > 0) {
      // A list-holding value must leave indexed and meaning unset. Each element carries its own.
      validateAssertion(!value.hasIndexed(), "A Value containing a list_value cannot specify"
          + " indexed.");
      validateAssertion(!value.hasMeaning(), "A Value containing a list_value cannot specify"
          + " a meaning.");

      // Lists nest only one level deep. Each element is validated recursively with the same
      // constraint and desc.
      for (ValueOrBuilder subValue : value.getListValueList()) {
        validateAssertion(subValue.getListValueCount() == 0,
            "list_value cannot contain a Value containing another list_value.");
        validateValue(constraint, subValue, desc);
      }
    } else if (value.hasBlobValue()) {
      // The size limit comes from config rather than a constant, so it can differ per validator.
      validateAssertion(value.getBlobValue().size()
          <= config.getMaxRawPropertyBytes(),
          "The value \"%s\" contains a blob_value that is too long. It cannot exceed %s bytes.",
          desc, config.getMaxRawPropertyBytes());
    }

    // These run after the type-specific checks, in this order: meaning versus field, meaning
    // rules, index limits, then unknown fields.
    validateValueMeaningMatchesUnion(value, desc);
    validateValueMeaningConstraints(constraint, value);
    validateValueIndexConstraints(value, desc);
    validateMessageUnknownFields("value", value);
  }

  /**
   * Counts how many value fields are set and allows at most one. A value with none set passes. A
   * value with both a boolean and a string set counts 2 and fails.
   */
  private void validateValueUnion(ValueOrBuilder value, String propertyName)
      throws ValidationException {
    int numSubValues = 0;
    if (value.hasBooleanValue()) {
      numSubValues++;
    }
    if (value.hasIntegerValue()) {
      numSubValues++;
    }
    if (value.hasDoubleValue()) {
      numSubValues++;
    }
    if (value.hasTimestampMicrosecondsValue()) {
      numSubValues++;
    }
    if (value.hasKeyValue()) {
      numSubValues++;
    }
    if (value.hasBlobKeyValue()) {
      numSubValues++;
    }
    if (value.hasStringValue()) {
      numSubValues++;
    }
    if (value.hasBlobValue()) {
      numSubValues++;
    }
    if (value.hasEntityValue()) {
      numSubValues++;
    }
    // A list counts as set when it has at least one element, so an empty list is not counted.
    if (value.getListValueCount() > 0) {
      numSubValues++;
    }

    validateAssertion(numSubValues <= 1,
        "The value \"%s\" has multiple types set.", propertyName);
  }

  /**
   * Values without a meaning pass. Otherwise each known meaning requires a specific value field to
   * be set.
   */
  private void validateValueMeaningMatchesUnion(ValueOrBuilder value, String desc)
      throws ValidationException {
    if (!value.hasMeaning()) {
      return;
    }

    String message = "Value \"%s\" has a meaning %d which does not match %s field.";
    int meaning = value.getMeaning();
    switch (meaning) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 8:
      case 10:
      case 11:
      case 12:
      case 15:
        validateAssertion(value.hasStringValue(), message, desc, meaning, "string_value");
        break;
      case 9:
      case 20:
      case 21:
        validateAssertion(value.hasEntityValue(), message, desc, meaning, "entity_value");
        break;
      case 13:
        validateAssertion(value.hasIntegerValue(), message, desc, meaning, "integer_value");
        break;
      case 16:
      case 22:
        validateAssertion(value.hasBlobValue(), message, desc, meaning, "blob_value");
        break;
      // Meaning 18 is checked by absence: it fails if a timestamp, blob key or entity value is
      // set, and any other field passes.
      case 18:
        validateAssertion(!value.hasTimestampMicrosecondsValue(), message, desc, meaning,
            "timestamp_microseconds_value");
        validateAssertion(!value.hasBlobKeyValue(), message, desc, meaning, "blob_key_value");
        validateAssertion(!value.hasEntityValue(), message, desc, meaning, "entity_value");
        break;
      // Any meaning not listed above fails. For example, 7 or 14 is rejected.
      default:
        validateAssertion(false, "Unknown value meaning %s.", meaning);
        break;
    }
  }

  /**
   * Applies rules for particular meanings that go beyond field type. Meanings with no case here
   * add no rule.
   */
  private void validateValueMeaningConstraints(ValidationConstraint constraint,
      ValueOrBuilder value) throws ValidationException {
    if (!value.hasMeaning()) {
      return;
    }

    switch (value.getMeaning()) {
      // The string length limit is 2038 characters for this meaning. The indexed-string check
      // later exempts meaning 2 from its 500-character limit.
      case 2:
        validateAssertion(
            value.getStringValue().length() <= 2038,
            "Url value has more than permitted %d characters.",
            2038);
        break;
      // Checks the embedded entity's shape, then reads the "x" and "y" double values from the
      // returned map and passes them to validateGeoPoint.
      case 9: {
        Map<String, ValueOrBuilder> propertyMap = validatePredefinedValueEntity("geo point",
            EntityV4Helper.PredefinedEntityPointConstants.PROPERTY_MAP,
            EntityV4Helper.PredefinedEntityPointConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        validateGeoPoint(propertyMap.get("x").getDoubleValue(),
            propertyMap.get("y").getDoubleValue());
        break;
      }
      // The integer must lie in 0 to 100 inclusive. For example, -1 or 101 fails.
      case 13:
        validateAssertion(value.getIntegerValue() >= 0 && value.getIntegerValue() <= 100,
            "Percent value outside permitted range [0, 100].");
        break;
      case 20: {
        validatePredefinedValueEntity("user",
            EntityV4Helper.PredefinedEntityUserConstants.PROPERTY_MAP,
            EntityV4Helper.PredefinedEntityUserConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        break;
      }
      case 21: {
        validatePredefinedValueEntity("point",
            EntityV4Helper.PredefinedEntityPointConstants.PROPERTY_MAP,
            EntityV4Helper.PredefinedEntityPointConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        break;
      }
      case 22:
        validateAssertion(!value.getIndexed(), "Indexed value has meaning %d.",
            value.getMeaning());
        break;
      // The blob must be at most 500 bytes. In normal form, the meaning must also not be redundant
      // as judged by EntityV4Helper.
      case 16:
        validateAssertion(value.getBlobValue().size()
            <= 500,
            "Blob value with meaning %d has more than permitted %d bytes.",
            value.getMeaning(), 500);
        if (requireNormal) {
          validateAssertion(!EntityV4Helper.isBlobValueMeaningRedundant(value),
              "Indexed blob value has redundant meaning %d.", 16);
        }
        break;
      case 15:
        validateAssertion(!value.getIndexed(), "Indexed value has meaning %d.",
            value.getMeaning());
        break;
      // Allowed only when the constraint's meaningIndexOnlyAllowed flag is set.
      case 18:
        validateAssertion(constraint.meaningIndexOnlyAllowed,
            "Projection property cannot be used.");
        break;
      default:
        // Other meanings have no extra validation rules.
        break;
    }
  }

  /**
   * Checks an embedded entity of a fixed shape. allowedProperties maps each allowed name to the
   * Value field number it must set. Returns the name-to-value map built along the way.
   */
  private Map<String, ValueOrBuilder> validatePredefinedValueEntity(String predefinedEntityName,
      Map<String, Integer> allowedProperties, Set<String> requiredPropertyNameSet,
      EntityOrBuilder entity) throws ValidationException {
    // Embedded fixed-shape entities must have no key.
    validateAssertion(!entity.hasKey(), "The %s entity has a key.", predefinedEntityName);

    Map<String, ValueOrBuilder> propertyMap = Maps.newHashMap();
    for (PropertyOrBuilder property : entity.getPropertyList()) {
      String propertyName = property.getName();
      validateAssertion(allowedProperties.containsKey(propertyName),
          "The %s entity property \"%s\" is not allowed.", predefinedEntityName, propertyName);

      ValueOrBuilder value;
      // New-format properties must not hold lists. Deprecated-format properties must not be multi,
      // and their first deprecated value is used.
      if (property.hasValue()) {
        value = property.getValueOrBuilder();
        validateAssertion(value.getListValueCount() == 0,
            "The %s entity property \"%s\" is multi-valued.", predefinedEntityName, propertyName);
      } else {
        validateAssertion(!property.getDeprecatedMulti(),
            "The %s entity property \"%s\" is multi-valued.", predefinedEntityName, propertyName);
        value = property.getDeprecatedValue(0);
      }

      // Looks up the expected field by number in the Value descriptor and requires that field to
      // be set on the value.
      boolean isValueRequiredType = value.hasField(
          EntityV4.Value.getDescriptor().findFieldByNumber(allowedProperties.get(propertyName)));
      validateAssertion(isValueRequiredType, "The %s entity property \"%s\" is the wrong type.",
          predefinedEntityName, propertyName);
      validateAssertion(!value.hasMeaning(), "The %s entity property \"%s\" has a meaning.",
          predefinedEntityName, propertyName);
      validateAssertion(!value.getIndexed(), "The %s entity property \"%s\" is indexed.",
          predefinedEntityName, propertyName);

      // If a property name repeats, the later value replaces the earlier one in the map.
      propertyMap.put(propertyName, value);
    }

    // Runs after all properties are collected, so it detects required names that are absent.
    for (String requiredPropertyName : requiredPropertyNameSet) {
      validateAssertion(propertyMap.containsKey(requiredPropertyName),
          "The %s entity is missing required property \"%s\".", predefinedEntityName,
          requiredPropertyName);
    }

    return propertyMap;
  }

  /**
   * Applies only to values with indexed true. Unindexed values skip every limit here.
   */
  private void validateValueIndexConstraints(ValueOrBuilder value, String propertyName)
      throws ValidationException {
    if (!value.getIndexed()) {
      return;
    }

    // An indexed string over 500 characters fails unless its meaning is 2. For example, 501
    // characters with no meaning fails.
    if (value.hasStringValue() && value.getMeaning() != 2) {
      validateAssertion(value.getStringValue().length() <= 500,
          "The string property %s has a value that is too long. It cannot exceed %d characters.",
          propertyName, 500);
    } else if (value.hasBlobValue()) {
      // The indexed blob limit is 500 bytes, whatever the config size limit is.
      validateAssertion(value.getBlobValue().size()
          <= 500,
          "Indexed blob value has more than permitted %d bytes.",
          500);
    } else if (value.hasEntityValue()) {
      // Entity values cannot be indexed without a meaning.
      validateAssertion(value.hasMeaning(), "Entity value is indexed.");
    }
  }

  /**
   * Unlike validateAssertion, the message is not formatted. The key's path string from Paths is
   * appended after a colon.
   */
  private void validateKeyAssertion(boolean assertion, String message, KeyOrBuilder key)
      throws ValidationException {
    if (!assertion) {
      throw new ValidationException(message + ": " + Paths.toPathString(key));
    }
  }

  /**
   * Does nothing when unknown fields are allowed. Otherwise any unknown field fails, and
   * messageName names the message in the error.
   */
  private void validateMessageUnknownFields(String messageName, MessageOrBuilder message)
      throws ValidationException {
    if (!allowUnknownFields) {
      validateAssertion(message.getUnknownFields().asMap().isEmpty(),
          "The %s has an unknown field.", messageName);
    }
  }

  /**
   * Returns {@code true} if the {@code unknownField} has exactly one value, which is
   * length-delimited.
   */
  public boolean unknownFieldOnlyValueIsLengthDelimited(UnknownFieldSet.Field unknownField) {
    // For example, a field with one varint and one length-delimited value returns false, as does a
    // field with two length-delimited values.
    return unknownField.getFixed32List().isEmpty()
        && unknownField.getFixed64List().isEmpty()
        && unknownField.getGroupList().isEmpty()
        && unknownField.getVarintList().isEmpty()
        && unknownField.getLengthDelimitedList().size() == 1;
  }
}
