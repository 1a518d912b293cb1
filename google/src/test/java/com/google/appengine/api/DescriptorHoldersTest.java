/*
 * Loads each named descriptor holder class by reflection, reads its static descriptor field, and
 * checks the proto file name, the proto package and a one-line summary of the file's contents
 * against one table row. The summary helper flattens the descriptor into three space-joined
 * sections (messages, enums, services) separated by bars, so one string comparison covers every
 * top-level type of the file.
 */
package com.google.appengine.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor;
import java.util.stream.Collectors;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each descriptor holder builds its file's descriptor when it loads. */
class DescriptorHoldersTest {

  /** Messages with their field counts, enums, and services with their method counts. */
  static String summary(FileDescriptor file) {
    // Each message prints as its name followed by its field count, so Action with four fields
    // becomes Action4; only the file's top-level types are listed, not nested ones. Empty sections
    // keep their bars, giving for example "Action4 TransactionData3 ActionRpcInfo2 |  | " when
    // there are no enums or services.
    return file.getMessageTypes().stream().map(m -> m.getName() + m.getFields().size())
            .collect(Collectors.joining(" "))
        + " | " + file.getEnumTypes().stream().map(e -> e.getName())
            .collect(Collectors.joining(" "))
        + " | " + file.getServices().stream().map(s -> s.getName() + s.getMethods().size())
            .collect(Collectors.joining(" "));
  }

  /**
   * Rows split on semicolons into holder class, proto file name, proto package and expected
   * summary; JUnit trims unquoted CSV values, so the space before each package name is dropped.
   */
  @ParameterizedTest
  @CsvSource(delimiter = ';', value = {
      "com.google.appengine.api.taskqueue.TaskQueueStubServicePbInternalDescriptors;"
          + "apphosting/api/taskqueue/taskqueue_stub_service.proto; apphosting;"
          + "GetQueuesResponse2 GetFilteredTasksResponse2 FlushQueueRequest1 GetFilteredTasksRequest3"
          + " PatchQueueYamlParserRequest1 SetUpStubRequest9 GetQueueStateInfoResponse1"
          + " LoadQueueXmlRequest1 SetTaskQueueClockRequest1 |  | TaskqueueStubService9",
      "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreActionInternalDescriptors;"
          + "storage/onestore/v3/action.proto; storage_onestore_v3;"
          + "Action4 TransactionData3 ActionRpcInfo2 |  | ",
      "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors;"
          + "storage/onestore/v3/entity.proto; storage_onestore_v3;"
          + "PropertyValue7 Property7 Path1 Reference4 User7 EntityProto7 EntityMetadata2"
          + " EntitySummary1 CompositeProperty2 Index5 CompositeIndex11 SearchIndexEntry4"
          + " IndexPostfix4 IndexPosition3 |  | ",
      "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreSnapshotInternalDescriptors;"
          + "storage/onestore/v3/snapshot.proto; storage_onestore_v3; Snapshot1 |  | ",
      "com.google.apphosting.api.logservice.proto2api.LogStubServicePbInternalDescriptors;"
          + "apphosting/api/logservice/log_stub_service.proto; apphosting;"
          + "AddRequestInfoRequest1 AddAppLogLineRequest2 StartRequestLogRequest13"
          + " EndRequestLogRequest3 |  | LogStubService4",
      "com.google.apphosting.api.proto2api.UserServicePbInternalDescriptors;"
          + "apphosting/api/user_service.proto; apphosting;"
          + "UserServiceError0 CreateLoginURLRequest3 CreateLoginURLResponse1 CreateLogoutURLRequest2"
          + " CreateLogoutURLResponse1 GetOAuthUserRequest3 GetOAuthUserResponse8 |  | ",
      "com.google.apphosting.api.proto2api.UserStubServicePbInternalDescriptors;"
          + "apphosting/api/user_stub_service.proto; apphosting;"
          + "SetOAuthUserRequest6 |  | UserStubService1",
      "com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPbInternalDescriptors;"
          + "apphosting/datastore/customizable_config.proto; apphosting.datastore;"
          + "DatastoreCustomizableConfig20 |  | ",
      "com.google.cloud.datastore.core.rep.proto.RepInternalDescriptors;"
          + "cloud/datastore/proto/core/rep.proto; cloud_datastore.core.rep;"
          + "DatabaseRef5 PartitionRef2 EntityRef2 Entity2 EntityChange3 Value16 IndexValue11"
          + " SingleFieldIndex4 SingleFieldIndexingConfiguration7 Index5 IndexDefinition5"
          + " PropertyPath1 IndexField3 QueryResumeToken2 WriteStreamContext3"
          + " | SingleFieldMode QueryScope Semantics ConsistentWorkflowState | ",
      "com.google.apphosting.datastore.shared.ConfigInternalDescriptors;"
          + "apphosting/datastore/config.proto; apphosting.datastore; DatastoreConfig17 |  | ",
  })
  void holderBuildsItsDescriptor(String holder, String fileName, String packageName,
      String contents) throws ReflectiveOperationException {
    // Class.forName initializes the holder, running its static initializer so the descriptor
    // exists before the static field is read with a null receiver; a missing class or field
    // surfaces as ReflectiveOperationException.
    FileDescriptor file = (FileDescriptor) Class.forName(holder).getField("descriptor").get(null);
    assertEquals(fileName, file.getName());
    assertEquals(packageName, file.getPackage());
    // Both sides are trimmed because a file with no services ends its summary with a space after
    // the last bar, while the CSV value loses that space when JUnit trims it.
    assertEquals(contents.trim(), summary(file).trim());
  }
}
