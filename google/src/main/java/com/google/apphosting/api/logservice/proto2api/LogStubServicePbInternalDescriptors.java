/*
 * Builds the protobuf file descriptor for the log stub proto when the class is initialized and
 * keeps it in a public static field. Two dependencies are resolved by loading the holder classes
 * named below and reading their descriptor fields, so those classes are initialized along with
 * this one.
 */
package com.google.apphosting.api.logservice.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * A holder for the `log_stub_service.proto` file description
 * data as Java string.
 *
 */
public final class LogStubServicePbInternalDescriptors {

  /**
   * Set once by the static initializer; any reader triggers that initialization first.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // Concatenated in order and read as one byte per char, so these literals are a single
    // serialized descriptor and must stay exactly as written and in this order.
    String[] descriptorData = {
      "\n0apphosting/api/logservice/log_stub_service.proto\u0012\napp"
          + "hosting\u001a\u001dapphosting/api/api_base.proto\u001a+apphosting/api/"
          + "logservice/log_service.proto\"D\n\025AddRequestIn"
          + "foRequest\022+\n\013request_log\030\001 \001(\0132\026.apphost"
          + "ing.RequestLog\"Q\n\024AddAppLogLineRequest\022%"
          + "\n\010log_line\030\001 \001(\0132\023.apphosting.LogLine\022\022\n"
          + "\nrequest_id\030\002 \001(\t\"\205\002\n\026StartRequestLogRequ"
          + "est\022\022\n\nrequest_id\030\001 \002(\t\022\027\n\017user_request_"
          + "id\030\002 \001(\t\022\n\n\002ip\030\003 \001(\t\022\016\n\006app_id\030\004 \001(\t\022\022\n\n"
          + "version_id\030\005 \001(\t\022\020\n\010nickname\030\006 \001(\t\022\022\n\nus"
          + "er_agent\030\007 \001(\t\022\014\n\004host\030\010 \001(\t\022\016\n\006method\030\t"
          + " \001(\t\022\020\n\010resource\030\n \001(\t\022\024\n\014http_version\030\013"
          + " \001(\t\022\022\n\nstart_time\030\014 \001(\003\022\016\n\006module\030\r \001("
          + "\t\"Q\n\024EndRequestLogRequest\022\022\n\nrequest_id\030"
          + "\001 \002(\t\022\016\n\006status\030\002 \002(\005\022\025\n\rresponse_size\030\003"
          + " \001(\0052\332\002\n\016LogStubService\022Q\n\016AddRequestInf"
          + "o\022!.apphosting.AddRequestInfoRequest\032\032.a"
          + "pphosting.base.VoidProto\"\000\022O\n\rAddAppLogL"
          + "ine\022 .apphosting.AddAppLogLineRequest\032\032."
          + "apphosting.base.VoidProto\"\000\022O\n\rEndReques"
          + "tLog\022 .apphosting.EndRequestLogRequest\032\032"
          + ".apphosting.base.VoidProto\"\000\022S\n\017StartReq"
          + "uestLog\022\".apphosting.StartRequestLogRequ"
          + "est\032\032.apphosting.base.VoidProto\"\000B:\n$com"
          + ".google.apphosting.api.logservice(\001B\020Log"
          + "StubServicePb"
    };
      // The two name arrays are parallel: the base API holder class goes with the base API file
      // path, and the log service holder with the log service path. A failure here propagates out
      // of class initialization as ExceptionInInitializerError.
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        LogStubServicePbInternalDescriptors.class,
        new String[] {
          "com.google.apphosting.api.proto2api.ApiBasePbInternalDescriptors",
          "com.google.apphosting.api.logservice.proto2api.LogServicePbInternalDescriptors"
        },
        new String[] { "apphosting/api/api_base.proto",
          "apphosting/api/logservice/log_service.proto"
        }
      );
  }
}
