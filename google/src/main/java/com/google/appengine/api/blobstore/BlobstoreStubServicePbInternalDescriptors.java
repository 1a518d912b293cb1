/*
 * Builds the protobuf file descriptor for the blobstore stub service once, when the class loads.
 * It parses a text-format FileDescriptorProto and links it against the api_base descriptor that
 * the text imports. The text declares StoreBlobRequest, SetBlobStorageTypeRequest with its nested
 * StorageType enum, and a service whose two methods both reply with the base VoidProto. Other code
 * reads the result only through the public descriptor field.
 */
package com.google.appengine.api.blobstore;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.apphosting.api.proto2api.ApiBasePb;

/**
 * The `blobstore_stub_service.proto` file descriptor, built from its text form. The messages keep
 * the order in which BlobstoreStubServicePb indexes them.
 */
public final class BlobstoreStubServicePbInternalDescriptors {

  /**
   * Assigned once by the static block. If building fails, the class fails to initialize, so no
   * caller ever sees this field unset.
   */
  public static final Descriptors.FileDescriptor descriptor;

  static {
    try {
      // buildFrom checks the supplied dependency array against the dependency line in the text,
      // and resolves names such as .apphosting.base.VoidProto through it. A missing or mismatched
      // entry raises DescriptorValidationException.
      descriptor = Descriptors.FileDescriptor.buildFrom(
          TextFormat.parse("""
              name: "apphosting/api/blobstore/blobstore_stub_service.proto"
              package: "apphosting"
              dependency: "apphosting/api/api_base.proto"
              message_type {
                name: "StoreBlobRequest"
                field { name: "blob_key" number: 1 label: LABEL_REQUIRED type: TYPE_STRING }
                field { name: "content" number: 2 label: LABEL_OPTIONAL type: TYPE_BYTES }
              }
              message_type {
                name: "SetBlobStorageTypeRequest"
                field {
                  name: "storage_type" number: 1 label: LABEL_REQUIRED type: TYPE_ENUM
                  type_name: ".apphosting.SetBlobStorageTypeRequest.StorageType"
                }
                enum_type {
                  name: "StorageType"
                  value { name: "MEMORY" number: 0 }
                  value { name: "FILE" number: 1 }
                }
              }
              service {
                name: "BlobstoreStubService"
                method {
                  name: "StoreBlob"
                  input_type: ".apphosting.StoreBlobRequest"
                  output_type: ".apphosting.base.VoidProto"
                }
                method {
                  name: "SetBlobStorageType"
                  input_type: ".apphosting.SetBlobStorageTypeRequest"
                  output_type: ".apphosting.base.VoidProto"
                }
              }
              """, DescriptorProtos.FileDescriptorProto.class),
          new Descriptors.FileDescriptor[] {ApiBasePb.getDescriptor()});
    } catch (TextFormat.ParseException | Descriptors.DescriptorValidationException e) {
      // A parse error and a validation error are both wrapped as a class-initialization failure,
      // so any later use of this class throws NoClassDefFoundError instead of reading a null
      // descriptor.
      throw new ExceptionInInitializerError(e);
    }
  }

  private BlobstoreStubServicePbInternalDescriptors() {}
}
