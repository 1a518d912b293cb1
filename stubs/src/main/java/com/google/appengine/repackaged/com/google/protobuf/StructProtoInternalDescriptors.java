/* Stand-in descriptor holder for google/protobuf/struct.proto, handing on to protobuf's own. */
package com.google.appengine.repackaged.com.google.protobuf;

/** Holds the descriptor of google/protobuf/struct.proto. */
public final class StructProtoInternalDescriptors {
  public static final Descriptors.FileDescriptor descriptor = StructProto.getDescriptor();
}
