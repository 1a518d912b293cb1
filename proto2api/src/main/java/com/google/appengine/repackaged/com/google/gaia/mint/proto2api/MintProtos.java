package com.google.appengine.repackaged.com.google.gaia.mint.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * Outer class of gaia/mint/protos/mint.proto. The messages of that file are not in this tree, so
 * the descriptor declares only the file and its package; gaiamint.proto refers to its messages by
 * name.
 */
public final class MintProtos {
  private static final Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {"\n\033gaia/mint/protos/mint.proto\022\tgaia_mint"},
          new Descriptors.FileDescriptor[] {});

  private MintProtos() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
