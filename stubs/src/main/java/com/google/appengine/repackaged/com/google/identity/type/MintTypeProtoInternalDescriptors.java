/*
 * Stand-in descriptor holder for the identity MintType proto, handing on to the MintTypeProto
 * stand-in.
 */
package com.google.appengine.repackaged.com.google.identity.type;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** Holds the descriptor of google/identity/type/mint_type.proto. */
public final class MintTypeProtoInternalDescriptors {
  public static final Descriptors.FileDescriptor descriptor = MintTypeProto.getDescriptor();
}
