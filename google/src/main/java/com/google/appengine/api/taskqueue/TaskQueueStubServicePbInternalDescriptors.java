/*
 * Builds a protobuf file descriptor once, during class initialization, and exposes it through a
 * static field. The static initializer passes the embedded literal pieces, this class and two
 * parallel dependency lists to the protobuf runtime, then stores the result. The runtime resolves
 * each dependency by loading the named holder class and reading its own static descriptor field,
 * so initializing this class also initializes those classes. Code that needs message or service
 * metadata for this proto file reads the field and relies on that initialization having completed.
 */
package com.google.appengine.api.taskqueue;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/** The `taskqueue_stub_service.proto` file description data as Java string. */
public final class TaskQueueStubServicePbInternalDescriptors {

  /**
   * Assigned only by the static initializer below, which the JVM runs on the first access to this
   * field from another class.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // The pieces form one serialized descriptor split across adjacent literals. The runtime joins
    // them in array order and maps each char to one byte, so the octal and unicode escapes stand
    // for raw byte values. Reordering pieces or editing text inside them changes the bytes, and
    // the parse then fails or yields a different descriptor.
    final String[] descriptorData = {
      "\n5apphosting/api/taskqueue/taskqueue_stub_service.proto\u0012\napp"
          + "hosting\u001a\u001dapphosting/api/api_base.proto\u001a0apphosting/ap"
          + "i/taskqueue/taskqueue_service.proto\"\256\001\n\021GetQu"
          + "euesResponse\022G\n\025fetch_queues_response\030\001 \002(\0132(.apphosting.TaskQueueFetchQueuesResponse\022P\n\032fetch_queue_stats_response\030\002 \002(\0132,.apphosting.TaskQueueFetchQueueStatsResponse\"t\n\030GetFilteredTasksResponse\022E\n\024que"
          + "ry_tasks_response\030\001 \001(\0132\'.apphosting.TaskQueueQue"
          + "ryTasksResponse\022\021\n\teta_delta\030\002 \003(\t\"\'\n\021FlushQueueRequest\022\022\n\nqueue_name\030\001 \002(\t\"I\n\027GetFilteredTasksRequest\022\013\n\003url\030\001 \001("
          + "\t\022\014\n\004name\030\002 \001(\t\022\023\n\013queue_names\030\003 \003(\t\";\n"
          + "\033PatchQueueYamlParserRequest\022\034\n\024patched_return_value\030\001 \002(\t\"\360\001\n\020SetUpS"
          + "tubRequest\022\024\n\014service_name\030\001 \001(\t\022\021\n\troot"
          + "_path\030\002 \001(\t\022\031\n\021auto_task_running\030\003 \001(\010\022\032"
          + "\n\022task_retry_seconds\030\004 \001(\005\022\030"
          + "\n\020all_queues_valid\030\005 \001(\010\022\033\n\023default_http"
          + "_server\030\006 \001(\t\022\036\n\026testing_validate_state\030\007 \001(\010\022\024\n\014request_data\030\010 \001(\014\022\017\n\007gettime\030\t \001(\t\"\217\004\n\031GetQueueStateInfoRespo"
          + "nse\022?\n\006queues\030\001 \003(\0132/.apphosting.GetQueue"
          + "StateInfoResponse.QueueInfo\032\260\003\n\tQueueInf"
          + "o\022\022\n\nqueue_name\030\001 \001(\t\022\035\n\025formatted_rate_"
          + "string\030\002 \001(\t\022\023\n\013bucket_size\030\003 \001(\005\022\037\n\027max"
          + "_concurrent_requests\030\004 \001(\005\022>\n\020retry_para"
          + "meters\030\005 \001(\0132$.apphosting.TaskQueueRetry"
          + "Parameters\022\016\n\006target\030\006 \001(\t\022\014\n\004mode\030\007 \001(\t\022"
          + "%\n\003acl\030\010 \001(\0132\030.apphosting.TaskQueueAcl\022L"
          + "\n\ntask_infos\030\t \003(\01328.apphosting.GetQueue"
          + "StateInfoResponse.QueueInfo.TaskInfo\032g\n\010"
          + "TaskInfo\022\021\n\ttask_name\030\001 \001(\t\022\022\n\neta_milli"
          + "s\030\002 \001(\003\0224\n\013add_request\030\003 \001(\0132\037.apphostin"
          + "g.TaskQueueAddRequest\"-\n\023LoadQueueXmlReq"
          + "uest\022\026\n\016queue_xml_path\030\001 \002(\t\";\n\030SetTaskQueueClockRequest\022\037\n\027clock_time_milliseconds\030\001 \002(\0032\206\006"
          + "\n\024TaskqueueStubService\022G\n\tSetUpStub\022\034.ap"
          + "phosting.SetUpStubRequest\032\032.apphosting.ba"
          + "se.VoidProto\"\000\022H\n\tGetQueues\022\032.apphosting"
          + ".base.VoidProto\032\035.apphosting.GetQueuesRe"
          + "sponse\"\000\022N\n\nDeleteTask\022\".apphosting.Task"
          + "QueueDeleteRequest\032\032.apphosting.base.Void"
          + "Proto\"\000\022I\n\nFlushQueue\022\035.apphosting.Flush"
          + "QueueRequest\032\032.apphosting.base.VoidProto\""
          + "\000\022_\n\020GetFilteredTasks\022#.apphosting.GetFil"
          + "teredTasksRequest\032$.apphosting.GetFilter"
          + "edTasksResponse\"\000\022X\n\021GetQueueStateInfo\022\032.apphosting.base.VoidPro"
          + "to\032%.apphosting.GetQueueStateInfoRespons"
          + "e\"\000\022M\n\014LoadQueueXml\022\037.apphosting.LoadQue"
          + "ueXmlRequest\032\032.apphosting.base.VoidProto\""
          + "\000\022W\n\021SetTaskQueueClock\022$.apphosting.SetTaskQueueClockRequest\032\032.apphosting.base.VoidProto\"\000\022]\n\024PatchQueueYamlParser\022\'.apphosting.P"
          + "atchQueueYamlParserRequest\032\032.apphosting."
          + "base.VoidProto\"\000B<\n\"com.google.appengine"
          + ".api.taskqueueB\026TaskQueueStubServicePb"
    };
      // Class names and file names are matched by position: the first class supplies the
      // descriptor for the first file path, the second class for the second path. Adding a
      // dependency therefore means appending to both arrays at the same index. If parsing or
      // linking throws, the exception escapes the static initializer, and the first code to touch
      // this class gets ExceptionInInitializerError.
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        TaskQueueStubServicePbInternalDescriptors.class,
        new String[] {
          "com.google.apphosting.api.proto2api.ApiBasePbInternalDescriptors",
          "com.google.appengine.api.taskqueue.proto2api.TaskQueuePbInternalDescriptors"
        },
        new String[] { "apphosting/api/api_base.proto",
          "apphosting/api/taskqueue/taskqueue_service.proto"
        }
      );
  }
}
