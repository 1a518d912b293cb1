package com.google.apphosting.datastore.shared;

import java.util.EnumSet;

/**
 * Represents the base logical operations.
 */
public enum ValidationConstraint {
  /**
   * Flag order: absent key, incomplete path, complete path, reserved key name, reserved property
   * name, projection meaning.
   */
  READ(false, false, true, true, true, true),
  WRITE(false, false, true, false, false, false),
  TRUSTED_WRITE(false, false, true, true, true, false),
  /**
   * WITH_ALLOCATE constraints accept only incomplete paths, while ALLOW_ALLOCATE constraints
   * accept both incomplete and complete paths.
   */
  WRITE_WITH_ALLOCATE_KEY_ID(false, true, false, false, false, false),
  WRITE_ALLOW_ALLOCATE_KEY_ID(false, true, true, false, false, false),
  TRUSTED_WRITE_WITH_ALLOCATE_KEY_ID(false, true, false, true, true, false),
  TRUSTED_WRITE_ALLOW_ALLOCATE_KEY_ID(false, true, true, true, true, false),
  V4_ALLOCATE_KEY_ID(false, true, false, false, false, false),
  V3_ALLOCATE_KEY_ID(false, true, true, false, false, false),
  KEY_IN_VALUE(false, false, true, true, true, false),
  /**
   * Entity-in-value constraints allow a missing key and an incomplete path. Only the read variant
   * allows the projection meaning.
   */
  READ_ENTITY_IN_VALUE(true, true, true, true, true, true),
  WRITE_ENTITY_IN_VALUE(true, true, true, true, false, false),
  TRUSTED_WRITE_ENTITY_IN_VALUE(true, true, true, true, true, false),
  TOUCH(false, false, true, true, true, true),
  ;

  /**
   * This set covers the top-level write constraints only. It excludes the entity-in-value,
   * allocate-only, key-in-value and touch constraints.
   */
  public static final EnumSet<ValidationConstraint> WRITE_CONSTRAINTS =
      EnumSet.of(WRITE, WRITE_WITH_ALLOCATE_KEY_ID, WRITE_ALLOW_ALLOCATE_KEY_ID, TRUSTED_WRITE,
          TRUSTED_WRITE_WITH_ALLOCATE_KEY_ID, TRUSTED_WRITE_ALLOW_ALLOCATE_KEY_ID);

  /**
   * Allow the entity in this object to have no key.
   */
  public final boolean absentKeyAllowed;

  /**
   * Allow the key in this object to be need to allocate a key id.
   */
  public final boolean incompleteKeyPathAllowed;

  /**
   * Allow the key in this object to have a valid key id.
   */
  public final boolean completeKeyPathAllowed;

  /**
   * Allow the key path element names in this object to be reserved names.
   */
  public final boolean reservedKeyAllowed;

  /**
   * Allow the property name in the property to be one of the reserved names: __key__, __path__,
   * etc.
   */
  public final boolean reservedPropertyNameAllowed;

  /**
   * Allow values with the projection meaning.
   */
  public final boolean meaningIndexOnlyAllowed;

  /**
   * Create a base operation object with the given individual attributes.
   *
   * @param absentKeyAllowed
   *            Allow the entity in this object to have no key.
   * @param incompleteKeyPathAllowed
   *            Allow the key path in this object to be need to allocate a key id.
   * @param completeKeyPathAllowed
   *            Allow the key path in this object to have a valid key id.
   * @param reservedKeyAllowed
   *            Allow the key in this object to have a reserved name.
   * @param reservedPropertyNameAllowed
   *            Allow the property name in the property to be one of the reserved names: __key__,
   *            __path__, etc.
   * @param meaningIndexOnlyAllowed
   *            Allow values with the projection meaning.
   */
  ValidationConstraint(boolean absentKeyAllowed, boolean incompleteKeyPathAllowed,
      boolean completeKeyPathAllowed, boolean reservedKeyAllowed,
      boolean reservedPropertyNameAllowed, boolean meaningIndexOnlyAllowed) {
    this.absentKeyAllowed = absentKeyAllowed;
    this.incompleteKeyPathAllowed = incompleteKeyPathAllowed;
    this.completeKeyPathAllowed = completeKeyPathAllowed;
    this.reservedKeyAllowed = reservedKeyAllowed;
    this.reservedPropertyNameAllowed = reservedPropertyNameAllowed;
    this.meaningIndexOnlyAllowed = meaningIndexOnlyAllowed;
  }

  /**
   * Never returns a WITH_ALLOCATE variant, which accepts only incomplete keys. A read ignores
   * trust and allocation.
   */
  public static ValidationConstraint fromPermissions(boolean isWrite,
      boolean isTrusted, boolean allowAllocateKey) {
    if (isWrite) {
      if (isTrusted) {
        return allowAllocateKey ? TRUSTED_WRITE_ALLOW_ALLOCATE_KEY_ID : TRUSTED_WRITE;
      } else {
        return allowAllocateKey ? WRITE_ALLOW_ALLOCATE_KEY_ID : WRITE;
      }
    } else {
      return READ;
    }
  }

  /**
   * Read constraints map to READ_ENTITY_IN_VALUE. Plain writes map to WRITE_ENTITY_IN_VALUE, and
   * trusted writes map to TRUSTED_WRITE_ENTITY_IN_VALUE; each entity-in-value constraint maps to
   * itself. Every other constraint throws.
   */
  public ValidationConstraint getEntityInValueConstraint() {
    switch (this) {
      case READ:
      case READ_ENTITY_IN_VALUE:
        return READ_ENTITY_IN_VALUE;
      case WRITE:
      case WRITE_WITH_ALLOCATE_KEY_ID:
      case WRITE_ALLOW_ALLOCATE_KEY_ID:
      case WRITE_ENTITY_IN_VALUE:
        return WRITE_ENTITY_IN_VALUE;
      case TRUSTED_WRITE:
      case TRUSTED_WRITE_WITH_ALLOCATE_KEY_ID:
      case TRUSTED_WRITE_ALLOW_ALLOCATE_KEY_ID:
      case TRUSTED_WRITE_ENTITY_IN_VALUE:
        return TRUSTED_WRITE_ENTITY_IN_VALUE;
      default:
        throw new IllegalStateException(
            "Unexpected BaseDatastoreValidator.Constraint.getEntityInValueConstraint()");
    }
  }
}
