package com.google.cloud.datastore.core.rep;

import java.util.List;

/** An index definition, as the serving indexes read it; callers hand it in. */
public interface IndexDef {

  /** Whether the index is built in or defined by the user. */
  enum Form {
    BUILTIN,
    USER_DEFINED
  }

  Form form();

  /** The definitions of the indexed properties. */
  List<?> propertyDefs();

  boolean isBuiltinSingleProperty();

  boolean containsAscendingScatterProperty();

  boolean containsOnlyAscScatterPropertyPath();

  boolean isKindAndParentAscending();

  boolean isKindlessScatter();
}
