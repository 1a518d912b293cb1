package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.auto.value.AutoValue;

/** A value as an index holds it: its encoded bytes, and the size it counts for. */
@AutoValue
public abstract class IndexValue {

  public abstract ByteString bytes();

  public abstract int naturalSize();

  /** Datastore bytes, not truncated, that count as a string of them: their length plus one. */
  public static IndexValue createDatastoreUntruncatedBytesWithStringNaturalSize(ByteString bytes) {
    return new AutoValue_IndexValue(bytes, bytes.size() + 1);
  }
}
