/* Stand-in descriptor holder for google/protobuf/wrappers.proto, handing on to protobuf's own. */
package com.google.appengine.repackaged.com.google.protobuf;

/** Holds the descriptor of google/protobuf/wrappers.proto. */
public final class WrappersProtoInternalDescriptors {
  public static final Descriptors.FileDescriptor descriptor = WrappersProto.getDescriptor();
}
