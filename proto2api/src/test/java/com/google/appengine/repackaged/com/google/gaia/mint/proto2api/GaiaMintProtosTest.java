/*
 * Checks the two gaia_mint file descriptors. The core holder is tested for its file name, the
 * order of its messages, the field count and the resolved MintType enum. The GaiaMintProtos
 * descriptor is tested for being the holder's descriptor, for its message and static descriptor
 * field, and for the semantic-annotation options set on the file and on a field.
 */
package com.google.appengine.repackaged.com.google.gaia.mint.proto2api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protos.datapol.SemanticAnnotations;
import org.junit.jupiter.api.Test;

class GaiaMintProtosTest {

  @Test
  void coreHolderBuildsItsDescriptor() {
    // Reading the holder's static field builds its descriptor when the class is initialized.
    FileDescriptor file = GaiaMintCoreProtosInternalDescriptors.descriptor;
    assertEquals("gaia/mint/protos/core/gaiamint.proto", file.getName());
    assertEquals("gaia_mint", file.getPackage());
    // The checks read messages by index, so DatInfo must come first and GaiaMintCore second.
    assertEquals("DatInfo", file.getMessageTypes().get(0).getName());
    Descriptor core = file.getMessageTypes().get(1);
    assertEquals("GaiaMintCore", core.getName());
    assertEquals(13, core.getFields().size());
    // The enum's full name resolving shows the mint_type.proto dependency was linked while the
    // descriptor was built.
    assertEquals("google.identity.type.MintType",
        core.findFieldByName("mint_type").getEnumType().getFullName());
  }

  @Test
  void gaiaMintDescriptorReadsItsAnnotations() {
    FileDescriptor file = GaiaMintProtos.getDescriptor();
    // The getter returns the descriptor held by GaiaMintProtosInternalDescriptors.
    assertEquals(GaiaMintProtosInternalDescriptors.descriptor, file);
    assertEquals("gaia/mint/protos/gaiamint.proto", file.getName());
    assertEquals("gaia_mint", file.getPackage());
    Descriptor gaiaMint = file.getMessageTypes().get(0);
    assertEquals("GaiaMint", gaiaMint.getName());
    assertEquals(13, gaiaMint.getFields().size());
    assertEquals("GaiaMint", GaiaMintProtos.internal_static_gaia_mint_GaiaMint_descriptor.getName());
    // The static block re-read the options with the two semantic-annotation extensions.
    assertEquals("latest", file.getOptions().getExtension(SemanticAnnotations.fileVettingStatus));
    FieldDescriptor userId = gaiaMint.findFieldByName("user_id");
    // The field option is read back through the semanticType extension as an int.
    assertEquals(1105, (int) userId.getOptions().getExtension(SemanticAnnotations.semanticType));
  }
}
