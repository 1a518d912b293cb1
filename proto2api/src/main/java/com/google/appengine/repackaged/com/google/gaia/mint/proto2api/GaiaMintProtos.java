/*
 * Supplies the descriptor for the GaiaMint message and the reflection table built from it. The
 * descriptor comes ready-built from GaiaMintProtosInternalDescriptors, and message type 0 is
 * paired with an ordered list of field names. A static block then re-reads the descriptor's
 * options against two SemanticAnnotations extensions and loads the descriptors of the files it
 * depends on.
 */
package com.google.appengine.repackaged.com.google.gaia.mint.proto2api;

import com.google.appengine.repackaged.com.google.identity.type.MintTypeProto;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.protos.datapol.SemanticAnnotations;
import com.google.security.credentials.CredentialOriginProtoFile;

public final class GaiaMintProtos {
    private static final Descriptors.FileDescriptor descriptor = GaiaMintProtosInternalDescriptors.descriptor;
    /**
     * Static fields initialize in textual order, so descriptor is already assigned when
     * getDescriptor() runs here.
     */
    static final Descriptors.Descriptor internal_static_gaia_mint_GaiaMint_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Names follow the message's field order, one entry per field.
     */
    static final GeneratedMessage.FieldAccessorTable internal_static_gaia_mint_GaiaMint_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_gaia_mint_GaiaMint_descriptor, new String[]{"MintType", "NotBeforeSeconds", "NotAfterSeconds", "UserId", "User", "InvalidUser", "CookieInfo", "DatInfo", "EncryptedChannel", "CredentialOrigin", "ScopeOptions", "ServiceIdentityAttributes", "CloudUberMintContext"});

    private GaiaMintProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The lite overload registers nothing, so neither overload adds any extension.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(SemanticAnnotations.fileVettingStatus);
        registry.add(SemanticAnnotations.semanticType);
        // Re-parses the descriptor's options so these two extensions are recognized.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        // Each call forces that dependency class to initialize.
        GaiaMintCoreProtos.getDescriptor();
        MintProtos.getDescriptor();
        MintTypeProto.getDescriptor();
        CredentialOriginProtoFile.getDescriptor();
        SemanticAnnotations.getDescriptor();
    }
}
