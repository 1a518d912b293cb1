package com.google.cloud.datastore.util.v3;

import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

/** Helpers for v3 key paths. */
public final class V3Paths {
  private V3Paths() {}

  /** Whether the key's last path element has neither a name nor an id yet. */
  public static boolean hasIncompleteLastElement(OnestoreEntity.Reference key) {
    List<OnestoreEntity.Path.Element> elements = key.getPath().elements();
    if (elements.isEmpty()) {
      return false;
    }
    OnestoreEntity.Path.Element last = elements.get(elements.size() - 1);
    return !last.hasName() && last.getId() == 0;
  }
}
