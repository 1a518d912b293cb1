/*
 * Builds the snapshot proto's file descriptor once, during class initialization, from serialized
 * bytes in a string literal, and exposes it through the static descriptor field. Because no
 * imports are declared, the build depends on no other descriptor class.
 */
package com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class OnestoreSnapshotInternalDescriptors {
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\"storage/onestore/v3/snapshot.proto\022\023s" +
      "torage_onestore_v3\":\n\010Snapshot\022\n\n\002ts\030\001 \002" +
      "(\003\"\"\n\006Status\022\014\n\010INACTIVE\020\000\022\n\n\006ACTIVE\020\001Bc" +
      "\n\036com.google.storage.onestore.v3\020\002(\001B\020O" +
      "nestoreSnapshotZ\023storage_onestore_v3\362\002\025O" +
      "PEN_TO_OPAQUE_HYBRID"
    };
    // Empty class-name and file-name arrays mean no dependency descriptors are loaded.
    descriptor =
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(
            descriptorData,
            OnestoreSnapshotInternalDescriptors.class,
            new java.lang.String[0],
            new java.lang.String[0]);
  }
}
