/*
 * Estimates the stored byte size of a datastore entity along two parallel paths: one walks
 * OnestoreEntity protos (entity, key reference, path and property values), the other walks the
 * Entity/Value model (entity ref, value tree, arrays and maps). Both paths use the same fixed
 * per-type charges and the same string rule in stringSize, which adds one byte to the UTF-8
 * length. Both skip properties whose special name is marked stored. Nested entities recurse back
 * into entitySize, so a sub-entity's total includes its own base and key sizes. All methods are
 * static and keep no state.
 */
package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * {@code EntitySize} calculates the entity size defined per the specification.
 */
public final class EntitySize {


  /**
   * Fixed byte charges for scalar values, independent of the value itself.
   */
  private static final int SIZE_INT64 = 8; // int64 and legacy timestamps
  private static final int SIZE_BOOLEAN = 1;
  private static final int SIZE_DOUBLE = 8;
  private static final int SIZE_TIMESTAMP_NANOS = 8;
  private static final int SIZE_POINT = 16; // 2 doubles
  private static final int SIZE_NULL = 1;

  /** How big is a paths element id or numeric name */
  private static final int SIZE_KEY_ID = 8;

  /** Base size of a key, covering its partition id. */
  private static final int BASE_SIZE_KEY = 16;

  /**
   * Added once per entity by both entitySize overloads, and again for each nested entity value.
   */
  private static final int BASE_SIZE_ENTITY = 32;

  // 4 long - 32 bytes
  public static final int BASE_SIZE_INDEX_ENTRY = 32;



  /**
   * Sums the key, both the stored and raw property lists, and the entity base. Example: a key of
   * kind "Foo" with a numeric id in the default namespace costs 16 + 0 + (4 + 8) = 28; one int64
   * property named "a" adds 2 + 8 = 10; adding 32 gives 70.
   */
  public static int entitySize(OnestoreEntity.EntityProto v) {
    int size = keySize(v.getKey());

    for (OnestoreEntity.Property p : v.propertys()) {
      size += propertySize(p);
    }
    for (OnestoreEntity.Property p : v.rawPropertys()) {
      size += propertySize(p);
    }

    size += BASE_SIZE_ENTITY;
    return size;
  }


  /**
   * Returns the key size in bytes. It includes the key base size plus the size of the path.
   */
  public static int keySize(OnestoreEntity.Reference key) {
    return baseKeySize(key) + pathSize(key.getPath());
  }


  /**
   * Returns the base key size in bytes, that is independent of the path and includes only the
   * partitionId and namespace.
   */
  private static int baseKeySize(OnestoreEntity.Reference key) {
    // An empty namespace adds nothing, so a default-namespace key costs exactly BASE_SIZE_KEY
    // before its path.
    return BASE_SIZE_KEY + optionalStringSize(key.getNameSpaceAsBytes());
  }


  /**
   * Returns the size of the path elements: their kinds plus names or ids.
   */
  private static int pathSize(OnestoreEntity.Path p) {
    int size = 0;
    for (OnestoreEntity.Path.Element pathElement : p.elements()) {
      size += stringSize(pathElement.getTypeAsBytes());
      // A named element is charged its name as a string; otherwise the fixed id size is charged,
      // whether or not an id is set.
      if (pathElement.hasName()) {
        size += stringSize(pathElement.getNameAsBytes());
      } else {
        // Numeric id.
        size += SIZE_KEY_ID;
      }
    }
    return size;
  }


  /**
   * A property whose special name is stored counts as 0; every other property is sized by
   * actualPropertySize.
   */
  @VisibleForTesting
  static int propertySize(OnestoreEntity.Property p) {
    if (!excludeProperty(PropertyName.from(p))) {
      return actualPropertySize(p);
    } else {
      return 0;
    }
  }


  /**
   * Charges the name as a string plus the value, without the exclusion check that propertySize
   * applies first.
   */
  public static int actualPropertySize(OnestoreEntity.Property p) {
    return stringSize(p.getNameAsBytes()) + propertyValueSize(p.getValue(), p.getMeaningEnum());
  }

  public static int propertyValueSize(
      OnestoreEntity.PropertyValue v, OnestoreEntity.Property.Meaning meaning) {
    // The has-checks run in this order and the first match wins; a value with none of them set is
    // charged SIZE_NULL.
    if (v.hasInt64Value()) {
      return SIZE_INT64;
    } else if (v.hasStringValue()) {
      switch (meaning) {
        case BLOB:
          // Blob bytes are charged at their raw length, without the extra byte other strings get.
          return v.getStringValueAsBytes().length;
        case ENTITY_PROTO:
          // TODO: Take Property Name into account?
          OnestoreEntity.EntityProto sub = new OnestoreEntity.EntityProto();
          // A parseable embedded entity is sized recursively plus its unknown fields; if parsing
          // fails, the raw length is used, as for a blob.
          if (sub.parseFrom(v.getStringValueAsBytes())) {
            return entitySize(sub) + sub.getUnknownFields().getSerializedSize();
          }
          // Fallback to just the length of the blob.
          return v.getStringValueAsBytes().length;
        default:
          return stringSize(v.getStringValueAsBytes());
      }
    } else if (v.hasBooleanValue()) {
      return SIZE_BOOLEAN;
    }  else if (v.hasDoubleValue()) {
      return SIZE_DOUBLE;
    }  else if (v.hasPointValue()) {
      return SIZE_POINT;
    } else if (v.hasUserValue()) {
      OnestoreEntity.PropertyValue.UserValue userValue = v.getUserValue();
      // Each user field is charged its field name plus its value string, e.g. "email" costs 6 and
      // "auth_domain" costs 12; the federated fields are added only when present.
      int size = stringSize(PROPERTY_NAME_EMAIL)
          + stringSize(userValue.getEmailAsBytes())
          + stringSize(PROPERTY_NAME_AUTH_DOMAIN)
          + stringSize(userValue.getAuthDomainAsBytes());
      // Do we add gaia_id too ?
      if (userValue.hasFederatedIdentity()) {
        size += stringSize(PROPERTY_NAME_FEDERATED_IDENTITY)
            + stringSize(userValue.getFederatedIdentityAsBytes());
      }
      if (userValue.hasFederatedProvider()) {
        size += stringSize(PROPERTY_NAME_FEDERATED_PROVIDER)
            + stringSize(userValue.getFederatedProviderAsBytes());
      }
      return size;
    } else if (v.hasReferenceValue()) {
      OnestoreEntity.PropertyValue.ReferenceValue referenceValue = v.getReferenceValue();
      // 16 bytes for partition id
      int size = BASE_SIZE_KEY + optionalStringSize(referenceValue.getNameSpaceAsBytes());
      for (OnestoreEntity.PropertyValue.ReferenceValuePathElement ppe :
          referenceValue.pathElements()) {
        size += stringSize(ppe.getTypeAsBytes());
        if (ppe.hasName()) {
          size += stringSize(ppe.getNameAsBytes());
        } else {
          size += SIZE_KEY_ID;
        }
      }
      return size;
    } else {
      return SIZE_NULL;
    }
  }

  /**
   * Encodes as UTF-8, so non-ASCII characters cost more than one byte: "é" gives 2 + 1 = 3.
   */
  public static int stringSize(String stringValue) {
    return stringSize(stringValue.getBytes(StandardCharsets.UTF_8));
  }

  private static int stringSize(byte[] bytes) {
    // There's an extra 1 for any string which is not hidden.
    return bytes.length + 1;
  }

  /**
   * An empty string costs 0 rather than the 1 that stringSize would charge.
   */
  private static int optionalStringSize(String stringValue) {
    if (stringValue.isEmpty()) {
      return 0;
    } else {
      return stringSize(stringValue);
    }
  }

  private static int optionalStringSize(byte[] bytes) {
    if (bytes.length == 0) {
      return 0;
    } else {
      return stringSize(bytes);
    }
  }

  public static int propertyPathSize(PropertyPath propertyPath) {
    // Charges the path's lossy string form as a single string, not its segments one by one.
    return stringSize(propertyPath.asStringLossy());
  }

  /**
   * Returns the size of the given {@link Entity}.
   */
  public static int entitySize(Entity v) {
    // Top-level properties go through optionalMapSize, so an entity with no properties adds
    // nothing beyond its base and key.
    return BASE_SIZE_ENTITY
        + entityRefSize(v.ref())
        + optionalMapSize(v.propertyMap());
  }

  private static int optionalMapSize(Map<String, Value> map) {
    int size = 0;
    for (Map.Entry<String, Value> entry : map.entrySet()) {
      PropertyName pn = PropertyName.fromUtf8(entry.getKey());
      // A property with an excluded special name is skipped entirely, its name included.
      if (!excludeProperty(pn)) {
        size += stringSize(entry.getKey()) + valueSize(entry.getValue());
      }
    }
    return size;
  }

  private static int mapSize(Map<String, Value> map) {
    // An empty nested map is charged 1 byte, unlike an empty top-level property map, which costs
    // 0.
    if (map.isEmpty()) {
      return 1;
    }
    return optionalMapSize(map);
  }

  private static int arraySize(List<Value> array) {
    // An empty array is charged 1 byte; otherwise only its elements are summed, with no per-array
    // overhead.
    if (array.isEmpty()) {
      return 1;
    }
    int size = 0;
    for (Value value : array) {
      size += valueSize(value);
    }
    return size;
  }

  /** Returns the key size in bytes of the given {@code key}. */
  public static int entityRefSize(EntityRef key) {
    return BASE_SIZE_KEY
        + optionalStringSize(key.partitionRef().namespace())
        + pathSize(key);
  }

  private static int pathSize(EntityRef key) {
    int size = 0;
    for (EntityRef.PathElement pe : key.pathElements()) {
      size += stringSize(pe.collectionId());
      // A missing resource id, or one with no string form, is charged as a numeric id.
      if (pe.resourceId() == null || pe.resourceId().asString() == null) {
        size += SIZE_KEY_ID;
      } else {
        size += stringSize(pe.resourceId().asString());
      }
    }
    return size;
  }

  public static int valueSize(Value v) {
    // Unknown fields carried by the value are charged their serialized size on top of the type's
    // own charge.
    int size = v.unknownFieldSet() == null ? 0 : v.unknownFieldSet().getSerializedSize();
    switch (v.type()) {
      case NULL:
        size += SIZE_NULL;
        break;
      case BOOLEAN:
        size += SIZE_BOOLEAN;
        break;
      case LONG:
        size += SIZE_INT64;
        break;
      case DOUBLE:
        size += SIZE_DOUBLE;
        break;
      case TIMESTAMP:
        size += SIZE_TIMESTAMP_NANOS;
        break;
      case STRING:
        size += stringSize(v.asString());
        break;
      case BYTES:
        // Bytes are charged at raw length, without the extra string byte.
        size += v.asBytes().size();
        break;
      case GEO_POINT:
        size += SIZE_POINT;
        break;
      case RESOURCE_REF:
        size += resourceRefSize(v.asResourceRef());
        break;
      case ENTITY_REF:
        // Entity references are sized through the same path as any other resource reference.
        size += resourceRefSize(v.asEntityRef());
        break;
      case LEGACY_TIMESTAMP_MICROSECONDS:
        size += SIZE_INT64;
        break;
      case LEGACY_USER:
        size += legacyUserSize(v.asLegacyUser());
        break;
      case ENTITY:
        // Recurses into the full entity size, which adds another BASE_SIZE_ENTITY and the nested
        // key.
        size += entitySize(v.asEntity());
        break;
      case ARRAY:
        size += arraySize(v.asArray());
        break;
      case MAP:
        size += mapSize(v.asMap());
        break;
      default:
        // A type not listed here makes the whole size calculation fail.
        throw new IllegalArgumentException("unknown value type " + v.type());
    }
    return size;
  }

  // The ResourceRef interface allows for multiple implementations that
  // we don't expect ever to need to handle.
  private static int resourceRefSize(ResourceRef resourceRef) {
    // EntityRef is checked first; a PartitionRef is sized as an EntityRef created from it.
    if (resourceRef instanceof EntityRef) {
      return entityRefSize((EntityRef) resourceRef);
    }
    if (resourceRef instanceof PartitionRef) {
      return entityRefSize(EntityRef.create((PartitionRef) resourceRef));
    }
    if (resourceRef instanceof DatabaseRef) {
      // Rough approximation.
      return BASE_SIZE_KEY;
    }
    // Other-service references are charged the service name and each id as strings.
    if (resourceRef instanceof OtherServiceResourceRef) {
      // super rough approximation.
      OtherServiceResourceRef osrr = (OtherServiceResourceRef) resourceRef;
      int size = stringSize(osrr.service());
      for (String id : osrr.ids()) {
        size += stringSize(id);
      }
      return size;
    }
    // Any other ResourceRef implementation makes sizing fail.
    throw new IllegalArgumentException(
        "Cannot calculate size of ResourceRef " + resourceRef);
  }

  /**
   * Follows the user branch of propertyValueSize, using null checks in place of has-checks.
   */
  private static int legacyUserSize(Value.LegacyUser user) {
    int size = stringSize(PROPERTY_NAME_EMAIL)
        + stringSize(user.email())
        + stringSize(PROPERTY_NAME_AUTH_DOMAIN)
        + stringSize(user.authDomain());

    // Do we add gaia_id too ?
    if (user.federatedIdentity() != null) {
      size += stringSize(PROPERTY_NAME_FEDERATED_IDENTITY)
          + stringSize(user.federatedIdentity());
    }
    if (user.federatedProvider() != null) {
      size += stringSize(PROPERTY_NAME_FEDERATED_PROVIDER)
          + stringSize(user.federatedProvider());
    }
    return size;
  }

  private static boolean excludeProperty(PropertyName propertyName) {
    // Only special names marked stored are excluded; a name with no special kind, or one that is
    // not stored, is counted.
    return propertyName.special() != null && propertyName.special().isStored();
  }

  /**
   * Field names charged in user value sizes, each alongside its field's value.
   */
  public static final String PROPERTY_NAME_EMAIL = "email";
  public static final String PROPERTY_NAME_AUTH_DOMAIN = "auth_domain";
  public static final String PROPERTY_NAME_USER_ID = "user_id";

  public static final String PROPERTY_NAME_FEDERATED_IDENTITY = "federated_identity";
  public static final String PROPERTY_NAME_FEDERATED_PROVIDER = "federated_provider";
}
