package com.google.appengine.repackaged.com.google.gaia.mint.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** Outer class of gaia/mint/protos/core/gaiamint.proto; its descriptor comes from the holder. */
public final class GaiaMintCoreProtos {
  private GaiaMintCoreProtos() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return GaiaMintCoreProtosInternalDescriptors.descriptor;
  }
}
