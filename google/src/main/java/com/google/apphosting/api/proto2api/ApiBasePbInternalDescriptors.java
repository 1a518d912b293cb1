package com.google.apphosting.api.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** The `api_base.proto` file descriptor, as the holders of the files that import it name it. */
public final class ApiBasePbInternalDescriptors {

  public static final Descriptors.FileDescriptor descriptor = ApiBasePb.getDescriptor();

  private ApiBasePbInternalDescriptors() {}
}
