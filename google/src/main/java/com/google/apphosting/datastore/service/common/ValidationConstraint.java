package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.common.collect.Interner;
import com.google.appengine.repackaged.com.google.common.collect.Interners;
import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.SpecialPropertyDescriptor;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Validation constraint to be enforced during entity/mutation validation.
 * ValidationConstraints are immutable, and {@link #withContext} can be used to
 * create a new constraint that adds additional contexts.
 */
public final class ValidationConstraint {
  /**
   * Validation constraint contexts. Multiple contexts can be set within a
   * single {@link ValidationConstraint} to represent validation in multiple
   * contexts simultaneously. {@link #withContext} can be used to create a new
   * ValidationConstaint with additional contexts.
   */
  public enum Context {
    IN_KEY_VALUE, // KeyValue (KeyValueConvert isn't used for OnestoreEntityProtos.Reference's)
    IN_ENTITY_VALUE, // Entities or fields
    TRUSTED, // Trusted user that can write internal values
    PRENORMALIZATION, // Skip all checks that cannot be completed before normalization
    IN_FILTER_ON_ENTITY_VALUE_KEY, // Filter for an Entity, requires at least an id path element
    IN_PROPERTY_MASK,
    IN_TRANSFORM,
    FIRESTORE // Restrict to Firestore mode.
  }

  /**
   * Operations for which contexts can be created. Only used internally.
   */
  private static enum Operation {
    LOOKUP, INSERT, UPSERT, UPDATE, DELETE, QUERY, ALLOCATE_ID, ALLOCATE_ID_RANGE, RESERVE_ID,
    CREATE_INDEX
  }

  /**
   * Every instance is made through create and interned here, so equal constraints share one
   * object. A strong interner keeps them all for the life of the class. The set stays bounded: 10
   * operations times 2^8 context subsets gives at most 2560 instances.
   */
  private static final Interner<ValidationConstraint> CONSTRAINT_INTERNER =
      Interners.newStrongInterner();

  /**
   * These fields must stay below CONSTRAINT_INTERNER. Static fields are set in textual order, so
   * moving the interner after them would leave it null when forOperation runs during class
   * initialization.
   */
  public static final ValidationConstraint LOOKUP = forOperation(Operation.LOOKUP);
  public static final ValidationConstraint INSERT = forOperation(Operation.INSERT);
  public static final ValidationConstraint UPSERT = forOperation(Operation.UPSERT);
  public static final ValidationConstraint UPDATE = forOperation(Operation.UPDATE);
  public static final ValidationConstraint DELETE = forOperation(Operation.DELETE);
  public static final ValidationConstraint QUERY = forOperation(Operation.QUERY);
  public static final ValidationConstraint ALLOCATE_ID = forOperation(Operation.ALLOCATE_ID);
  public static final ValidationConstraint ALLOCATE_ID_RANGE =
      forOperation(Operation.ALLOCATE_ID_RANGE);
  public static final ValidationConstraint RESERVE_ID = forOperation(Operation.RESERVE_ID);
  public static final ValidationConstraint CREATE_INDEX = forOperation(Operation.CREATE_INDEX);

  @VisibleForTesting
  static ImmutableSet<ValidationConstraint> getAllForTesting() {
    ImmutableSet.Builder<ValidationConstraint> all = ImmutableSet.builder();
    Set<Set<Context>> contexts = Sets.powerSet(EnumSet.allOf(Context.class));
    for (Operation op : Operation.values()) {
      for (Set<Context> context : contexts) {
        if (context.isEmpty()) {
          // EnumSet.copyOf doesn't work on empty sets.
          all.add(create(op, EnumSet.noneOf(Context.class)));
        } else {
          // The subsets from powerSet are not EnumSets, so each is copied into a new EnumSet that
          // the constraint can own.
          all.add(create(op, EnumSet.copyOf(context)));
        }
      }
    }
    return all.build();
  }

  private final Operation operation;

  private final EnumSet<Context> contexts;

  /**
   * The set is stored without a copy. Callers must hand over a fresh set and never mutate it
   * afterwards, because equals and hashCode read it and interned instances are shared. Every
   * caller shown passes a newly built set.
   */
  private ValidationConstraint(Operation operation, EnumSet<Context> contexts) {
    this.operation = operation;
    this.contexts = contexts;
  }

  private static ValidationConstraint create(Operation operation, EnumSet<Context> contexts) {
    return CONSTRAINT_INTERNER.intern(new ValidationConstraint(operation, contexts));
  }

  private static ValidationConstraint forOperation(Operation operation) {
    return create(operation, EnumSet.<Context>noneOf(Context.class));
  }

  /**
   * Creates a ValidationConstraint that adds the given set of {@code context} to the current
   * constraint contexts.
   */
  public ValidationConstraint withContext(Context... context) {
    // With no arguments the list is empty, containsAll is true, and this same instance is
    // returned.
    List<Context> contextList = Arrays.asList(context);
    if (contexts.containsAll(contextList)) {
      return this;
    } else {
      // Copy first, so this instance's context set is never changed by adding to it.
      EnumSet<Context> newContexts = EnumSet.copyOf(contexts);
      newContexts.addAll(contextList);
      return create(operation, newContexts);
    }
  }

  /**
   * Shortcut for withContext() that allows conditionally setting TRUSTED mode without the verbosity
   * of if/else.
   *
   * <p>Note that this method will throw an IllegalStateException if you try to use it to
   * <em>remove</em> TRUSTED mode (isTrusted=false when contexts contains TRUSTED).
   */
  public ValidationConstraint withContext(boolean isTrusted, Context... context) {
    // Contexts are only ever added. TRUSTED can be added here but never taken away.
    if (isTrusted) {
      if (!contexts.contains(Context.TRUSTED)) {
        return withContext(Context.TRUSTED).withContext(context);
      }
    } else {
      // Passing false on a constraint that already holds TRUSTED throws IllegalStateException
      // rather than silently keeping TRUSTED.
      Preconditions.checkState(!contexts.contains(Context.TRUSTED));
    }
    return withContext(context);
  }

  /** Whether or not the entity is allowed to not have a key. */
  public boolean allowMissingKey() {
    return contexts.contains(Context.IN_ENTITY_VALUE);
  }

  /** Whether or not a complete key is allowed. */
  public boolean allowCompleteKey() {
    // Value contexts are checked before the operation. So an ALLOCATE_ID constraint with
    // IN_KEY_VALUE still accepts a complete key.
    if (contexts.contains(Context.IN_ENTITY_VALUE) || contexts.contains(Context.IN_KEY_VALUE)) {
      // Always allow complete keys as the values of entities or keys.
      return true;
    }
    switch (operation) {
      case ALLOCATE_ID:
        // Do not allow the user to allocate IDs for a complete key.
        return false;
      default:
        return true;
    }
  }

  /** Whether or not an incomplete key is allowed. */
  public boolean allowIncompleteKey(boolean getAllowIncompleteKeyPathsInQueryFilters) {
    // The order of these checks sets the precedence: the filter flag overrides IN_KEY_VALUE, which
    // overrides IN_ENTITY_VALUE. With both IN_KEY_VALUE and IN_ENTITY_VALUE set, the result is
    // false.
    if (contexts.contains(Context.IN_FILTER_ON_ENTITY_VALUE_KEY)) {
      // Depend on the supplied control.
      return getAllowIncompleteKeyPathsInQueryFilters;
    }
    if (contexts.contains(Context.IN_KEY_VALUE)) {
      // Never allow an incomplete key as the value of a key.
      return false;
    }
    if (contexts.contains(Context.IN_ENTITY_VALUE)) {
      // Allow the sender to set the value of an entity to an incomplete path.
      return true;
    }
    switch (operation) {
      case INSERT:
      case UPSERT:
      case QUERY:
      case ALLOCATE_ID:
      case ALLOCATE_ID_RANGE:
        // Queries and allocations are allowed on incomplete keys.
        return true;
      // LOOKUP, UPDATE, DELETE, RESERVE_ID and CREATE_INDEX all require complete keys.
      default:
        return false;
    }
  }

  /** Whether or not a partition with no project ID is allowed */
  public boolean allowPartitionMissingProjectId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /**
   * Whether or not an "invalid" unset partition_id is allowed.
   */
  public boolean allowMissingPartionId() {
    return contexts.contains(Context.PRENORMALIZATION);
  }

  /** Whether or not a full key or field path may contain a reserved name anywhere. */
  public boolean allowReservedKey() {
    // This is a superset of allowReservedName(): whatever that permits, this permits too.
    return contexts.contains(Context.IN_KEY_VALUE)
        || contexts.contains(Context.IN_ENTITY_VALUE)
        || operation.equals(Operation.CREATE_INDEX)
        || allowReservedName();
  }

  /**
   * Whether or not a field path or alias may contain a reserved name anywhere.
   */
  public boolean allowReservedName() {
    // QUERY and LOOKUP permit reserved names outside FIRESTORE even without TRUSTED. Every other
    // operation needs TRUSTED, whether or not FIRESTORE is set.
    switch (operation) {
      case QUERY:
      case LOOKUP:
        return !contexts.contains(Context.FIRESTORE);
      default:
        return contexts.contains(Context.TRUSTED);
    }
  }

  /** Whether or not a field path may contain a multi segment path */
  public boolean allowMultisegmentPath() {
    return contexts.contains(Context.FIRESTORE)
        || contexts.contains(Context.IN_PROPERTY_MASK)
        || contexts.contains(Context.IN_TRANSFORM);
  }

  /**
   * Whether or not a property name segment at the given position is allowed to be a reserved name.
   */
  public boolean allowReservedName(PropertyName name, boolean firstSegment, boolean lastSegment) {
    // A KEY segment is never allowed anywhere but the last segment, whatever the contexts.
    if (name.special() == SpecialPropertyDescriptor.KEY) {
      if (!lastSegment) {
        return false;
      }
      if (contexts.contains(Context.IN_PROPERTY_MASK)) {
        return true;
      }
      switch (operation) {
        case QUERY:
        case LOOKUP:
        case CREATE_INDEX:
          // In FIRESTORE, KEY is allowed here only when it is the whole path, meaning it is both
          // the first and the last segment.
          return (!contexts.contains(Context.FIRESTORE)) || firstSegment;
        default:
          // Other operations need TRUSTED, and FIRESTORE rejects the name regardless of TRUSTED.
          return !contexts.contains(Context.FIRESTORE) && contexts.contains(Context.TRUSTED);
      }
    } else if (contexts.contains(Context.FIRESTORE)) {
      switch (operation) {
        case QUERY:
        case LOOKUP:
        case CREATE_INDEX:
          return name.equals(ReservedName.TYPE.asPropertyName())
              && !firstSegment
              && lastSegment
              && !contexts.contains(Context.IN_PROPERTY_MASK);
        default:
          return false;
      }
    } else if (operation == Operation.CREATE_INDEX) {
      // Outside FIRESTORE, index creation accepts only single-segment paths whose name is in the
      // whitelist below.
      return lastSegment && firstSegment && WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES.contains(
          name);
    } else {
      // Any other case falls back to the rule for the whole operation.
      return allowReservedName();
    }
  }

  /**
   * Whether an index-only meaning is considered valid.
   */
  public boolean allowIndexOnlyMeaning() {
    return operation == Operation.LOOKUP || operation == Operation.QUERY;
  }

  /**
   * Whether array/entity property values are allowed.
   */
  public boolean allowCompoundValues() {
    // Only QUERY rejects array and entity property values.
    return operation != Operation.QUERY;
  }


  /**
   * Reserved property names that are allowed as single-segment paths in CREATE_INDEX requests.
   */
  private static final ImmutableSet<PropertyName> WHITELISTED_IN_INDEX_RESERVED_PROPERTY_NAMES =
      ImmutableSet.of(
          // Special property names allowed in CREATE_INDEX requests.
          ReservedName.KIND.asPropertyName(),
          ReservedName.SCATTER.asPropertyName(),
          ReservedName.NAME.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_1.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_2.asPropertyName(),
          ReservedName.WHITELISTED_ANCESTOR_3.asPropertyName(),

          // Further whitelisted reserved property names.
          ReservedName.WHITELISTED_CATEGORY.asPropertyName(),
          ReservedName.WHITELISTED_COURSE_KEY.asPropertyName(),
          ReservedName.WHITELISTED_CREATED_AT.asPropertyName(),
          ReservedName.WHITELISTED_CREATED.asPropertyName(),
          ReservedName.WHITELISTED_DATE.asPropertyName(),
          ReservedName.WHITELISTED_EMAIL.asPropertyName(),
          ReservedName.WHITELISTED_EMPTY_IN_LIST.asPropertyName(),
          ReservedName.WHITELISTED_ENCODED_KEY.asPropertyName(),
          ReservedName.WHITELISTED_ID_1.asPropertyName(),
          ReservedName.WHITELISTED_ID_2.asPropertyName(),
          ReservedName.WHITELISTED_KEY_1.asPropertyName(),
          ReservedName.WHITELISTED_KEY_2.asPropertyName(),
          ReservedName.WHITELISTED_KEY_3.asPropertyName(),
          ReservedName.WHITELISTED_KEY_4.asPropertyName(),
          ReservedName.WHITELISTED_KEY_5.asPropertyName(),
          ReservedName.WHITELISTED_KEY_NAME.asPropertyName(),
          ReservedName.WHITELISTED_KEYNAME.asPropertyName(),
          ReservedName.WHITELISTED_KEYNAMEASD.asPropertyName(),
          ReservedName.WHITELISTED_KDSFEY.asPropertyName(),
          ReservedName.WHITELISTED_LOGINID.asPropertyName(),
          ReservedName.WHITELISTED_MESSAGE.asPropertyName(),
          ReservedName.WHITELISTED_NOTHING.asPropertyName(),
          ReservedName.WHITELISTED_PARENT.asPropertyName(),
          ReservedName.WHITELISTED_RECORDSET.asPropertyName(),
          ReservedName.WHITELISTED_SEVERITY.asPropertyName(),
          ReservedName.WHITELISTED_USERID.asPropertyName());

  /**
   * Equality is by value. Interning relies on it to map equal constraints to one instance, so
   * hashCode must use the same two fields.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValidationConstraint)) {
      return false;
    }
    ValidationConstraint otherConstraint = (ValidationConstraint) other;
    return operation == otherConstraint.operation && contexts.equals(otherConstraint.contexts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, contexts);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("operation", operation)
        .add("contexts", contexts)
        .toString();
  }

  /** Whether or not a context is present. */
  @VisibleForTesting
  public boolean hasContext(Context context) {
    return contexts.contains(context);
  }
}
