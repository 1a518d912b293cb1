/* Stand-in descriptor holder for google/protobuf/timestamp.proto, handing on to protobuf's own. */
package com.google.appengine.repackaged.com.google.protobuf;

/** Holds the descriptor of google/protobuf/timestamp.proto. */
public final class TimestampProtoInternalDescriptors {
  public static final Descriptors.FileDescriptor descriptor = TimestampProto.getDescriptor();
}
