/*
 * Builds the protobuf file descriptor for the memcache stub service once, when the class loads. It
 * parses a text-format FileDescriptorProto and links it against api_base. The text declares five
 * messages, each holding one required int64, and a service with four methods. SetClock and
 * SetMaxSize reply with the base VoidProto. GetLruChainLength takes VoidProto as its input, and
 * AdvanceClock replies with the resulting clock time in milliseconds. Other code reads the result
 * only through the public descriptor field.
 */
package com.google.appengine.api.memcache;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.apphosting.api.proto2api.ApiBasePb;

/**
 * The `memcache_stub_service.proto` file descriptor, built from its text form. The messages keep
 * the order in which MemcacheStubServicePb indexes them.
 */
public final class MemcacheStubServicePbInternalDescriptors {

  /**
   * Assigned once by the static block. If building fails, the class never initializes, so the
   * field is never seen unset.
   */
  public static final Descriptors.FileDescriptor descriptor;

  static {
    try {
      // Three method signatures use .apphosting.base.VoidProto, which resolves only through the
      // api_base descriptor passed in the dependency array. If that array does not match the
      // dependency line, buildFrom throws DescriptorValidationException.
      descriptor = Descriptors.FileDescriptor.buildFrom(
          TextFormat.parse("""
              name: "apphosting/api/memcache/memcache_stub_service.proto"
              package: "apphosting"
              dependency: "apphosting/api/api_base.proto"
              message_type {
                name: "SetMaxSizeRequest"
                field { name: "max_size_bytes" number: 1 label: LABEL_REQUIRED type: TYPE_INT64 }
              }
              message_type {
                name: "GetLruChainLengthResponse"
                field { name: "chain_length" number: 1 label: LABEL_REQUIRED type: TYPE_INT64 }
              }
              message_type {
                name: "SetClockRequest"
                field {
                  name: "clock_time_milliseconds" number: 1 label: LABEL_REQUIRED type: TYPE_INT64
                }
              }
              message_type {
                name: "AdvanceClockRequest"
                field { name: "milliseconds" number: 1 label: LABEL_REQUIRED type: TYPE_INT64 }
              }
              message_type {
                name: "AdvanceClockResponse"
                field {
                  name: "clock_time_milliseconds" number: 1 label: LABEL_REQUIRED type: TYPE_INT64
                }
              }
              service {
                name: "MemcacheStubService"
                method {
                  name: "AdvanceClock"
                  input_type: ".apphosting.AdvanceClockRequest"
                  output_type: ".apphosting.AdvanceClockResponse"
                }
                method {
                  name: "SetClock"
                  input_type: ".apphosting.SetClockRequest"
                  output_type: ".apphosting.base.VoidProto"
                }
                method {
                  name: "GetLruChainLength"
                  input_type: ".apphosting.base.VoidProto"
                  output_type: ".apphosting.GetLruChainLengthResponse"
                }
                method {
                  name: "SetMaxSize"
                  input_type: ".apphosting.SetMaxSizeRequest"
                  output_type: ".apphosting.base.VoidProto"
                }
              }
              """, DescriptorProtos.FileDescriptorProto.class),
          new Descriptors.FileDescriptor[] {ApiBasePb.getDescriptor()});
    } catch (TextFormat.ParseException | Descriptors.DescriptorValidationException e) {
      // Both a text parse error and a validation error become a class-initialization failure, and
      // later accesses throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  private MemcacheStubServicePbInternalDescriptors() {}
}
