package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;

import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.cloud.datastore.core.rep.CompositeIndex.StorageVersion;
import com.google.cloud.datastore.core.rep.IndexDef.Form;

/**
 * Helper class to store a service side index definition together with some metadata
 * that is useful taking serving decisions.
 */
@AutoValue
public abstract class ServingIndex {

  public abstract IndexDef definition();

  public abstract StorageVersion storageVersion();

  /**
   * Index id or 0 if the index has no backing composite index.
   */
  public abstract long id();

  /**
   * [DEPRECATED] Whether this index is a kind-scatter index.
   */
  @Deprecated
  public abstract boolean isKindScatter();

  /**
   * True if this index is used to serve across-namespace queries.
   */
  public abstract boolean isAcrossNamespace();

  /**
   * A single field index on scatter (in ascending order).
   */
  @Memoized
  public boolean isSingleFieldAscOnScatter() {   
    // A deprecated kind-scatter index never counts here, even when its definition is a single
    // ascending scatter property.
    return definition().isBuiltinSingleProperty() &&
      definition().containsAscendingScatterProperty() && !isKindScatter();
  }

  /**
   * Copies the definition, storage version and id from the backing index; the result is never
   * kind-scatter or across-namespace.
   */
  public static ServingIndex of(CompositeIndex backingIndex) {
    return new AutoValue_ServingIndex(backingIndex.definition(),
        backingIndex.storageVersion(), backingIndex.id(), false, false);
  }

  public static ServingIndex create(IndexDef definition) {
    // Without a backing composite index the id is 0, so a user-defined form is rejected with
    // IllegalArgumentException.
    checkArgument(!definition.form().equals(Form.USER_DEFINED));
    return new AutoValue_ServingIndex(definition, StorageVersion.V1, 0, false, false);
  }

  public static ServingIndex create(
      IndexDef definition, StorageVersion storageVersion) {
    checkArgument(!definition.form().equals(Form.USER_DEFINED));
    return new AutoValue_ServingIndex(definition, storageVersion, 0, false, false);
  }

  /**
   * Unlike the id-less overloads, these do not check the form; the id is stored as given.
   */
  public static ServingIndex create(long id, IndexDef definition) {
    return new AutoValue_ServingIndex(definition, StorageVersion.V1, id, false, false);
  }

  public static ServingIndex create(
      long id, IndexDef definition, StorageVersion storageVersion) {
    return new AutoValue_ServingIndex(definition, storageVersion, id, false, false);
  }

  /**
   * Across-namespace indexes have no backing id (0) and must not come from a user-defined
   * definition.
   */
  public static ServingIndex createAcrossNamespace(IndexDef definition, StorageVersion storageVersion) {
    checkArgument(!definition.form().equals(Form.USER_DEFINED));
    return new AutoValue_ServingIndex(definition, storageVersion, 0, false, true);
  }

  /**
   * Creates a new kind-scatter instance based purely on the given {@code definition}.
   */
  @Deprecated
  public static ServingIndex kindScatter(IndexDef definition) {
    // No form check here; storage version is always V1 and id 0.
    return new AutoValue_ServingIndex(
        definition, StorageVersion.V1, 0, true, false);
  }

  /**
   * Whether the index should be ignored when taking a decision for queries with limit.
   */
  @Memoized
  public boolean ignoredForLimit() {
    // Kind-only and kind-scatter indexes are ignored for fetches w/ limit
    return definition().isKindAndParentAscending() 
        || definition().isKindlessScatter()
        || (definition().propertyDefs().size() == 1
              && isAcrossNamespace() 
              && definition().containsOnlyAscScatterPropertyPath()); 
  }
}
