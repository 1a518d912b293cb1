/*
 * Builds the protobuf file descriptor for the capability stub service once, when the class loads.
 * It parses a text-format FileDescriptorProto and links it against the capabilities descriptor.
 * The request's status field takes its enum type, CapabilityConfig.Status, from that imported
 * file. The service's single method, SetCapabilityStatus, answers with an empty response message.
 */
package com.google.appengine.api.capabilities;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;

/**
 * The `capability_stub_service.proto` file descriptor, built from its text form. The messages
 * keep the order in which CapabilityStubServicePb indexes them.
 */
public final class CapabilityStubServicePbInternalDescriptors {

  /**
   * Assigned once by the static block. If building fails, the class never initializes.
   */
  public static final Descriptors.FileDescriptor descriptor;

  static {
    try {
      // The dependency array must hold the capabilities descriptor named on the dependency line.
      // Without it, the status field's enum type cannot resolve and buildFrom throws
      // DescriptorValidationException.
      descriptor = Descriptors.FileDescriptor.buildFrom(
          TextFormat.parse("""
              name: "apphosting/api/capabilities/capability_stub_service.proto"
              package: "apphosting"
              dependency: "apphosting/api/capabilities/capabilities.proto"
              message_type {
                name: "SetCapabilityStatusRequest"
                field { name: "service_name" number: 1 label: LABEL_REQUIRED type: TYPE_STRING }
                field { name: "call" number: 2 label: LABEL_REQUIRED type: TYPE_STRING }
                field {
                  name: "status" number: 3 label: LABEL_REQUIRED type: TYPE_ENUM
                  type_name: ".apphosting.CapabilityConfig.Status"
                }
              }
              message_type { name: "SetCapabilityStatusResponse" }
              service {
                name: "CapabilityStubService"
                method {
                  name: "SetCapabilityStatus"
                  input_type: ".apphosting.SetCapabilityStatusRequest"
                  output_type: ".apphosting.SetCapabilityStatusResponse"
                }
              }
              """, DescriptorProtos.FileDescriptorProto.class),
          new Descriptors.FileDescriptor[] {CapabilitiesPb.getDescriptor()});
    } catch (TextFormat.ParseException | Descriptors.DescriptorValidationException e) {
      // Turns a parse or validation failure into a class-initialization error, so later uses throw
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  private CapabilityStubServicePbInternalDescriptors() {}
}
