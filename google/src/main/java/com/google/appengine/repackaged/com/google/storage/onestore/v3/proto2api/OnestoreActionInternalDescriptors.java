/*
 * Builds, once per class initialization, the protobuf file descriptor for the action proto schema
 * from serialized descriptor bytes held in a string literal, and publishes it in the static
 * descriptor field. Its one import, apphosting/executor/task.proto, is satisfied by reading the
 * descriptor of the named TaskInternalDescriptors class.
 */
package com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class OnestoreActionInternalDescriptors {
  /**
   * Stays null until the static block below finishes and is assigned only there.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n storage/onestore/v3/action.proto\022\023storage_onest" +
      "ore_v3\032\036apphosting/executor/task.proto\"\275\001" +
      "\n\006Action\022(\n\004task\030\001 \001(\0132\032.apphosting.Task" +
      "Definition\022>\n\020transaction_data\030\002 \001(\0132$.s" +
      "torage_onestore_v3.TransactionData\022;\n\017ac" +
      "tion_rpc_info\030\003 \001(\0132\".storage_onestore_v" +
      "3.ActionRpcInfo\022\014\n\004uuid\030\004 \001(\t\"F\n\017Transac" +
      "tionData\022\016\n\006handle\030\001 \001(\006\022\016\n\006app_id\030\002 \001(\t" +
      "\022\023\n\013database_id\030\003 \001(\t\"Z\n\rActionRpcInfo\022\037" +
      "\n\027enqueuing_rpc_global_id\030\001 \001(\003\022(\n enque" +
      "uing_rpc_start_timestamp_us\030\002 \001(\003Ba\n\036com" +
      ".google.storage.onestore.v3\020\002(\001B\016Onestor" +
      "eActionZ\023storage_onestore_v3\362\002\025OPEN_TO_O" +
      "PAQUE_HYBRID"
    };
    // The two arrays are paired by index: the class at index 0 is loaded through this class's
    // class loader and its static descriptor field supplies the file named at index 0.
    descriptor =
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(
            descriptorData,
            OnestoreActionInternalDescriptors.class,
            new java.lang.String[] {
              "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
            },
            new java.lang.String[] {
              "apphosting/executor/task.proto",
            });
  }
}
