/*
 * Builds the protobuf file descriptor for the user service proto at class initialization and
 * publishes it in a static field. It is built with no dependencies, so creating it requires
 * loading no other descriptor holder.
 */
package com.google.apphosting.api.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** The `user_service.proto` file description data as Java string. */
public final class UserServicePbInternalDescriptors {

  /**
   * Filled in by the static initializer; other classes that list this holder as a dependency read
   * this field by reflection.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // One serialized descriptor in pieces; the runtime joins them in order and maps each char to a
    // byte, so the escapes are raw byte values.
    final String[] descriptorData = {
        "\n!apphosting/api/user_service.proto\022\napphosting\"\231\001\n\020UserServiceError\"\204"
            + "\001\n\tErrorCode\022\006\n\002OK\020\000\022\031\n\025REDIRECT_URL_TOO_LONG\020\001\022"
            + "\017\n\013NOT_ALLOWED\020\002\022\027\n\023OAUTH_INVALID_TOKEN\020\003\022\031\n"
            + "\025OAUTH_INVALID_REQUEST\020\004\022\017\n\013OAUTH_ERROR\020\005\"a"
            + "\n\025CreateLoginURLRequest\022\027\n\017destination_u"
            + "rl\030\001 \002(\t\022\023\n\013auth_domain\030\002 \001(\t\022\032\n\022federat"
            + "ed_identity\030\003 \001(\t\"+\n\026CreateLoginURLRespo"
            + "nse\022\021\n\tlogin_url\030\001 \001(\t\"F\n\026CreateLogoutUR"
            + "LRequest\022\027\n\017destination_url\030\001 \002(\t\022\023\n\013aut"
            + "h_domain\030\002 \001(\t\"-\n\027CreateLogoutURLRespons"
            + "e\022\022\n\nlogout_url\030\001 \001(\t\"[\n\023GetOAuthUserReq"
            + "uest\022\r\n\005scope\030\001 \001(\t\022\016\n\006scopes\030\002 \003(\t\022%\n\031r"
            + "equest_writer_permission\030\003 \001(\010B\002\030\001\"\272\001\n\024Ge"
            + "tOAuthUserResponse\022\r\n\005email\030\001 \001(\t\022\017\n\007use"
            + "r_id\030\002 \001(\t\022\023\n\013auth_domain\030\003 \001(\t\022\031\n\021user_"
            + "organization\030\004 \001(\t\022\020\n\010is_admin\030\005 \001(\010\022\021\n\t"
            + "client_id\030\006 \001(\t\022\016\n\006scopes\030\007 \003(\t\022\035\n\021is_pr"
            + "oject_writer\030\010 \001(\010B\002\030\001B.\n\031com.google.app"
            + "hosting.api\020\002(\001B\rUserServicePb"
    };
    // Both dependency arrays are empty, so the embedded data must not import any other file. An
    // added import would need a matching class name and path at the same position in these arrays.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        UserServicePbInternalDescriptors.class,
        new String[] {},
        new String[] {}
    );
  }
}
