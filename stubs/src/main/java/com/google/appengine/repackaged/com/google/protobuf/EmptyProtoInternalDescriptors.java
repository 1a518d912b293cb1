/* Stand-in descriptor holder for google/protobuf/empty.proto, handing on to protobuf's own. */
package com.google.appengine.repackaged.com.google.protobuf;

/** Holds the descriptor of google/protobuf/empty.proto. */
public final class EmptyProtoInternalDescriptors {
  public static final Descriptors.FileDescriptor descriptor = EmptyProto.getDescriptor();
}
