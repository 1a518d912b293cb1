/*
 * Builds the protobuf file descriptor for the user stub proto at class initialization, with the
 * base API descriptor as its only dependency.
 */
package com.google.apphosting.api.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** The `user_stub_service.proto` file description data as Java string. */
public final class UserStubServicePbInternalDescriptors {

  /**
   * Assigned by the static initializer on first use of this class.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // Pieces of one serialized descriptor, joined in order with one byte per char.
    final String[] descriptorData = {
        "\n&apphosting/api/user_stub_service.proto\022\napphosting\032\035apphosting/ap"
            + "i/api_base.proto\"\177\n\023SetOAuthUserRequest\022\r\n\005email\030\001 \001(\t\022\023\n\013auth_"
            + "domain\030\002 \001(\t\022\017\n\007user_id\030\003 \001(\t\022\020\n\010is_admin\030\004 \001(\010\022\016\n\006scopes\030\005 \003(\t"
            + "\022\021\n\tclient_id\030\006 \001(\t2`\n\017UserStubService\022M\n\014SetOAuthUser\022"
            + "\037.apphosting.SetOAuthUserRequest\032\032.apphosting.base.VoidProto\"\000B0\n\031com.google.apphost"
            + "ing.api(\001B\021UserStubServicePb"

    };
      // The single class name and single path correspond by position; initializing this class also
      // initializes the base API holder named here.
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        UserStubServicePbInternalDescriptors.class,
        new String[] {
          "com.google.apphosting.api.proto2api.ApiBasePbInternalDescriptors"
        },
        new String[] {
          "apphosting/api/api_base.proto"
        }
      );
  }
}
