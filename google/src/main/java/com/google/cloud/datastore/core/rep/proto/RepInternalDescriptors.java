/*
 * Builds the protobuf file descriptor for the schema at cloud/datastore/proto/core/rep.proto and
 * publishes it in one static field, once, when the class is initialized. The static block gives
 * the protobuf runtime two things: an embedded serialized descriptor, and the descriptor holders
 * of the seven schema files it imports. The runtime parses the bytes and links every cross-file
 * type reference. Code that wants reflective access to the schema's messages and enums reads the
 * field. The first such read runs the initializer, so no setup call has to come first.
 */
package com.google.cloud.datastore.core.rep.proto;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * Has no instance state and only serves as the holder of the static descriptor. It is also passed
 * to the protobuf runtime as the outer class of the descriptor being built, and the runtime uses
 * it to find the dependency holder classes named in the static block.
 */
public final class RepInternalDescriptors {
  /**
   * Set by the static initializer below. Any read of a static field first triggers class
   * initialization, so once that completes the field holds the built descriptor. If the build
   * throws, the first access fails with ExceptionInInitializerError and later accesses fail with
   * NoClassDefFoundError. It is not final, so a reader sees whatever value was last stored.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds a serialized FileDescriptorProto in which each char stands for one byte: the runtime
    // joins the parts and encodes them as ISO-8859-1, and the octal escapes supply byte values
    // that have no printable form. Every piece is a string literal joined with plus signs, so the
    // whole thing is one compile-time constant and the array has exactly one element. Its readable
    // text declares the proto package cloud_datastore.core.rep and the seven imports. It also
    // names messages such as DatabaseRef, PartitionRef, EntityRef, Entity, EntityChange, Value,
    // IndexValue, Index, IndexDefinition, PropertyPath, IndexField, QueryResumeToken and
    // WriteStreamContext. The enums are SingleFieldMode, QueryScope, Semantics and
    // ConsistentWorkflowState, and the data ends with this class's Java package and proto3 syntax.
    // Length prefixes are stored inside the bytes, so changing a name's length without changing
    // its prefixes makes parsing fail inside this static block.
    java.lang.String[] descriptorData = {
      "\n$cloud/datastore/proto/core/rep.proto\022\030cloud_datastore.core.rep\032\033"
          + "google/protobuf/empty.proto\032\034google/protobuf/struct.proto\032\037google/protobuf/timestamp.proto\032\036google/protobuf/wrappers.proto\032\030google/type/latlng.proto\032<"
          + "storage/datapol/annotations/proto/semantic_annotations.proto\032 storage/onestore/v3/entity.proto\"\233\001\n"
          + "\013DatabaseRef\022&\n"
          + "\004user\030\001 \001(\0132\026.google.protobuf.EmptyH\000\022\032\n"
          + "\020metadata_replica\030\002 \001(\005H\000\022\022\n"
          + "\ncluster_id\030\003 \001(\t\022\022\n\n"
          + "project_id\030\004 \001(\t\022\023\n"
          + "\013database_id\030\005 \001(\tB\013\n"
          + "\tdirectory\"^\n"
          + "\014PartitionRef\022;\n"
          + "\fdatabase_ref\030\001 \001(\0132%.cloud_datastore.core.rep.DatabaseRef\022\021\n"
          + "\tnamespace\030\002 \001(\t\"\236\002\n"
          + "\tEntityRef\022=\n\r"
          + "partition_ref\030\001 \001(\0132&.cloud_datastore.core.rep.PartitionRef\0226\n"
          + "\004path\030\002 \001(\0132(.cloud_datastore.core.rep.EntityRef.Path\032\231\001\n"
          + "\004Path\022B\n"
          + "\010elements\030\001 \003(\0132"
          + "0.cloud_datastore.core.rep.EntityRef.Path.Element\032M\n"
          + "\007Element\022\025\n\r"
          + "collection_id\030\001 \001(\t\022\016\n"
          + "\004name\030\002 \001(\tH\000\022\014\n"
          + "\002id\030\003 \001(\003H\000B\r\n"
          + "\013resource_id\"\324\001\n"
          + "\006Entity\0220\n"
          + "\003ref\030\001 \001(\0132#.cloud_datastore.core.rep.EntityRef\022D\n\n"
          + "properties\030\002 \003(\01320.cloud_datastore.core.rep.Entity.PropertiesEntry\032R\n"
          + "\017PropertiesEntry\022\013\n"
          + "\003key\030\001 \001(\t\022.\n"
          + "\005value\030\002 \001(\0132\037.cloud_datastore.core.rep.Value:\0028\001\"\222\002\n"
          + "\014EntityChange\0220\n"
          + "\006before\030\001 \001(\0132 .cloud_datastore.core.rep.Entity\022/\n"
          + "\005after\030\002 \001(\0132 .cloud_datastore.core.rep.Entity\022A\n"
          + "\010metadata\030\004 \001(\0132/.cloud_datastore.core.rep.EntityChange.Metadata\032V\n"
          + "\010Metadata\022\023\n"
          + "\013create_time\030\001 \001(\003\022\032\n"
          + "\022before_update_time\030\002 \001(\003\022\031\n"
          + "\021after_update_time\030\003 \001(\003J\004\010\003\020\004\"\244\t\n"
          + "\005Value\0220\n\n"
          + "null_value\030\001 \001(\0162\032.google.protobuf.NullValueH\000\022\027\n\r"
          + "boolean_value\030\002 \001(\010H\000\022\024\n\n"
          + "long_value\030\003 \001(\003H\000\022\026\n\f"
          + "double_value\030\004 \001(\001H\000\0225\n"
          + "\017timestamp_value\030\005 \001(\0132\032.google.protobuf.TimestampH\000\022\026\n"
          + "\014string_value\030\006 \001(\tH\000\022\025\n"
          + "\013bytes_value\030\007 \001(\014H\000\022?\n"
          + "\020entity_ref_value\030\010 \001(\0132#.cloud_datastore.core.rep.EntityRefH\000\022.\n"
          + "\017geo_point_value\030\n"
          + " \001(\0132\023.google.type.LatLngH\000\022A\n"
          + "\013array_value\030\013 \001(\0132*.cloud_datastore.core.rep.Value.ArrayValueH\000\022=\n"
          + "\tmap_value\030\f"
          + " \001(\0132(.cloud_datastore.core.rep.Value.MapValueH\000\0228\n"
          + "\014entity_value\030\r"
          + " \001(\0132 .cloud_datastore.core.rep.EntityH\000\022@\n\n"
          + "user_value\030\016 \001(\0132*.cloud_datastore.core.rep.Value.LegacyUserH\000\022'\n"
          + "\035legacy_timestamp_micros_value\030\017 \001(\003H\000\022\017\n"
          + "\007meaning\030\020 \001(\005\022M\n"
          + "\022datastore_indexing\030\021 \001(\01621.cloud_datastore.core.rep.Value.DatastoreIndexing\032=\n\n"
          + "ArrayValue\022/\n"
          + "\006values\030\001 \003(\0132\037.cloud_datastore.core.rep.Value\032\243\001\n"
          + "\010MapValue\022F\n"
          + "\007entries\030\001 \003(\01325.cloud_datastore.core.rep.Value.MapValue.EntriesEntry\032O\n"
          + "\014EntriesEntry\022\013\n"
          + "\003key\030\001 \001(\t\022.\n"
          + "\005value\030\002 \001(\0132\037.cloud_datastore.core.rep.Value:\0028\001\032\212\001\n\n"
          + "LegacyUser\022\r\n"
          + "\005email\030\001 \001(\t\022\023\n"
          + "\013auth_domain\030\002 \001(\t\022\032\n"
          + "\022obfuscated_gaia_id\030\004 \001(\t\022\032\n"
          + "\022federated_identity\030\005 \001(\t\022\032\n"
          + "\022federated_provider\030\006 \001(\tJ\004\010\003\020\004\">\n"
          + "\021DatastoreIndexing\022\017\n"
          + "\013UNSPECIFIED\020\000\022\013\n"
          + "\007INCLUDE\020\001\022\013\n"
          + "\007EXCLUDE\020\002B\f\n\n"
          + "value_typeJ\004\010\t\020\n"
          + "\"\347\r\n"
          + "\n"
          + "IndexValue\0220\n\n"
          + "null_value\030\005 \001(\0162\032.google.protobuf.NullValueH\000\022\027\n\r"
          + "boolean_value\030\n"
          + " \001(\010H\000\022+\n"
          + "\tnan_value\030\017 \001(\0132\026.google.protobuf.EmptyH\000\022H\n"
          + "\014number_value\030\024 \001(\01320.cloud_datastore.core.rep.IndexValue.NumberValueH\000\0225\n"
          + "\017timestamp_value\030\031 \001(\0132\032.google.protobuf.TimestampH\000\022H\n"
          + "\014string_value\030\036 \001(\01320.cloud_datastore.core.rep.IndexValue.StringValueH\000\022F\n"
          + "\013bytes_value\030# \001(\0132/.cloud_datastore.core.rep.IndexValue.BytesValueH\000\022P\n"
          + "\023resource_name_value\030( \001(\01321.cloud_datastore.core.rep.IndexValue.ResourceNameH\000\022.\n"
          + "\017geo_point_value\030- \001(\0132\023.google.type.LatLngH\000\022F\n"
          + "\013array_value\0302 \001(\0132/.cloud_datastore.core.rep.IndexValue.ArrayValueH\000\022B\n"
          + "\tmap_value\0307 \001(\0132-.cloud_datastore.core.rep.IndexValue.MapValueH\000\032.\n\n"
          + "BytesValue\022\r\n"
          + "\005value\030\001 \001(\f\022\021\n"
          + "\ttruncated\030\002 \001(\b\032/\n"
          + "\013StringValue\022\r\n"
          + "\005value\030\001 \001(\t\022\021\n"
          + "\ttruncated\030\002 \001(\b\032J\n"
          + "\013NumberValue\022\024\n\n"
          + "long_value\030\001 \001(\003H\000\022\026\n\f"
          + "double_value\030\002 \001(\001H\000B\r\n"
          + "\013number_type\032|\n"
          + "\014ResourceName\022[\n"
          + "\026document_resource_name\030\001 \001(\01329.cloud_datastore.core.rep.IndexValue.DocumentResourceNameH\000B\017\n\r"
          + "resource_type\032\306\003\n"
          + "\024DocumentResourceName\022D\n\n"
          + "project_id\030\001 \001(\0132"
          + "0.cloud_datastore.core.rep.IndexValue.StringValue\022E\n"
          + "\013database_id\030\002 \001(\01320.cloud_datastore.core.rep.IndexValue.StringValue\022F\n"
          + "\014namespace_id\030\003 \001(\01320.cloud_datastore.core.rep.IndexValue.StringValue\022S\n"
          + "\010segments\030\004 \003(\0132A.cloud_datastore.core.rep.IndexValue.DocumentResourceName.Segment\022\021\n"
          + "\ttruncated\030\005 \001(\b\032q\n"
          + "\007Segment\022\024\n\n"
          + "integer_id\030\001 \001(\003H\000\022E\n"
          + "\tstring_id\030\002 \001(\01320.cloud_datastore.core.rep.IndexValue.StringValueH\000B\t\n"
          + "\007id_type\032\346\001\n"
          + "\010MapValue\022G\n"
          + "\007entries\030\001 \003(\01326.cloud_datastore.core.rep.IndexValue.MapValue.MapEntry\022\021\n"
          + "\ttruncated\030\002 \001(\b\032~\n"
          + "\010MapEntry\022=\n"
          + "\003key\030\001 \001(\01320.cloud_datastore.core.rep.IndexValue.StringValue\0223\n"
          + "\005value\030\002 \001(\0132$.cloud_datastore.core.rep.IndexValue\032U\n\n"
          + "ArrayValue\0224\n"
          + "\006values\030\001 \003(\0132$.cloud_datastore.core.rep.IndexValue\022\021\n"
          + "\ttruncated\030\002 \001(\bB\f\n\n"
          + "value_type\"\350\001\n"
          + "\020SingleFieldIndex\0227\n"
          + "\004mode\030\001 \001(\0162).cloud_datastore.core.rep.SingleFieldMode\022@\n"
          + "\005state\030\002 \001(\01621.cloud_datastore.core.rep.ConsistentWorkflowState\022J\n"
          + "\017persisted_state\030\005 \001(\01621.cloud_datastore.core.rep.ConsistentWorkflowState\022\r\n"
          + "\005error\030\004 \001(\b\"\252\003\n"
          + " SingleFieldIndexingConfiguration\022'\n\r"
          + "collection_id\030\001 \001(\tB\020\240\240\360\230\001\354\016\242\370\370\230\001\003\010\314\010\022O\n\r"
          + "property_path\030\002 \001(\0132&.cloud_datastore.core.rep.PropertyPathB\020\240\240\360\230\001\354\016\242\370\370\230\001\003\010\314\010\022@\n"
          + "\005state\030\003 \001(\01621.cloud_datastore.core.rep.ConsistentWorkflowState\022\r\n"
          + "\005error\030\004 \001(\b\022;\n"
          + "\007indexes\030\005 \003(\0132*.cloud_datastore.core.rep.SingleFieldIndex\0220\n"
          + "\026ancestor_collection_id\030\006 \001(\tB\020\240\240\360\230\001\354\016\242\370\370\230\001\003\010\314\010\022F\n"
          + "\026ancestor_property_path\030\010 \001(\0132&.cloud_datastore.core.rep.PropertyPathJ\004\010\007\020\010\"\321\002\n"
          + "\005Index\022\n\n"
          + "\002id\030\001 \001(\t\022\021\n"
          + "\tstored_id\030\002 \001(\003\022=\n\n"
          + "definition\030\003 \001(\0132).cloud_datastore.core.rep.IndexDefinition\0224\n"
          + "\005state\030\004 \001(\0162%.cloud_datastore.core.rep.Index.State\022/\n"
          + "\013update_time\030\005 \001(\0132\032.google.protobuf.Timestamp\"\202\001\n"
          + "\005State\022\025\n"
          + "\021STATE_UNSPECIFIED\020\000\022\014\n"
          + "\010CREATING\020\001\022\t\n"
          + "\005READY\020\002\022\014\n"
          + "\010DELETING\020\003\022\t\n"
          + "\005ERROR\020\004\022\013\n"
          + "\007CREATED\020\005\022\017\n"
          + "\013NON_SERVING\020\006\022\022\n"
          + "\016ERROR_ENABLING\020\007\"\351\001\n"
          + "\017IndexDefinition\0226\n"
          + "\tsemantics\030\001 \001(\0162#.cloud_datastore.core.rep.Semantics\022\025\n\r"
          + "collection_id\030\002 \001(\t\0229\n"
          + "\013query_scope\030\003 \001(\0162$.cloud_datastore.core.rep.QueryScope\0224\n"
          + "\006fields\030\004 \003(\0132$.cloud_datastore.core.rep.IndexField\022\026\n"
          + "\016original_index\030\005 \001(\b\"\304\001\n"
          + "\014PropertyPath\022@\n"
          + "\010segments\030\001 \003(\0132..cloud_datastore.core.rep.PropertyPath.Segment\032r\n"
          + "\007Segment\022\020\n"
          + "\006member\030\001 \001(\tH\000\022\017\n"
          + "\005index\030\002 \001(\005H\000\0224\n"
          + "\022all_array_elements\030\003 \001(\0132\026.google.protobuf.EmptyH\000B\016\n"
          + "\fsegment_type\"\330\002\n\n"
          + "IndexField\0227\n"
          + "\004mode\030\001 \001(\0162).cloud_datastore.core.rep.IndexField.Mode\022A\n"
          + "\tdirection\030\003 \001(\0162"
          + "..cloud_datastore.core.rep.IndexField.Direction\0228\n"
          + "\010property\030\004 \001(\0132&.cloud_datastore.core.rep.PropertyPath\"G\n"
          + "\004Mode\022\024\n"
          + "\020MODE_UNSPECIFIED\020\000\022\013\n"
          + "\007ORDERED\020\001\022\014\n"
          + "\010EQUALITY\020\002\022\016\n\n"
          + "GEOSPATIAL\020\003\"E\n"
          + "\tDirection\022\031\n"
          + "\025DIRECTION_UNSPECIFIED\020\000\022\r\n"
          + "\tASCENDING\020\001\022\016\n\n"
          + "DESCENDING\020\002J\004\010\002\020\003\"\316\002\n"
          + "\020QueryResumeToken\022;\n"
          + "\002v1\030\002 \001(\0132-.cloud_datastore.core.rep.QueryResumeToken.V1H\000\022D\n"
          + "\027datastore_legacy_cursor\030@ \001(\0132!.storage_onestore_v3.IndexPostfixH\000\032\245\001\n"
          + "\002V1\022\023\n"
          + "\013fingerprint\030\001 \001(\006\022:\n"
          + "\findex_values\030\002 \003(\0132$.cloud_datastore.core.rep.IndexValue\022\030\n"
          + "\020offset_remaining\030\003 \001(\005\0224\n"
          + "\017limit_remaining\030\004 \001(\0132\033.google.protobuf.Int32ValueB\t\n"
          + "\007versionJ\004\010\001\020\002\"[\n"
          + "\022WriteStreamContext\022\032\n"
          + "\tstream_id\030\001 \001(\tB\007\240\240\360\230\001\354\016\022\024\n"
          + "\014base_version\030\002 \001(\003\022\023\n"
          + "\013ack_version\030\003 \001(\003*\266\002\n"
          + "\017SingleFieldMode\022!\n"
          + "\035SINGLE_FIELD_MODE_UNSPECIFIED\020\000\022$\n"
          + " SINGLE_FIELD_MODE_COLLECTION_ASC\020\001\022%\n"
          + "!SINGLE_FIELD_MODE_COLLECTION_DESC\020\002\022)\n"
          + "%SINGLE_FIELD_MODE_COLLECTION_CONTAINS\020\003\022*\n"
          + "&SINGLE_FIELD_MODE_COLLECTION_GROUP_ASC\020\004\022+\n"
          + "'SINGLE_FIELD_MODE_COLLECTION_GROUP_DESC\020\005\022/\n"
          + "+SINGLE_FIELD_MODE_COLLECTION_GROUP_CONTAINS\020\006*j\n\n"
          + "QueryScope\022\033\n"
          + "\027QUERY_SCOPE_UNSPECIFIED\020\000\022\014\n"
          + "\010STANDARD\020\001\022\016\n\n"
          + "COLLECTION\020\002\022\014\n"
          + "\010ANCESTOR\020\003\022\023\n"
          + "\017ALL_DESCENDANTS\020\004*P\n"
          + "\tSemantics\022\031\n"
          + "\025SEMANTICS_UNSPECIFIED\020\000\022\023\n"
          + "\017CLOUD_DATASTORE\020\001\022\023\n"
          + "\017CLOUD_FIRESTORE\020\002*\233\001\n"
          + "\027ConsistentWorkflowState\022+\n"
          + "'SINGLE_FIELD_WORKFLOW_STATE_UNSPECIFIED\020\000\022\013\n"
          + "\007CREATED\020\001\022\014\n"
          + "\010ENABLING\020\002\022\013\n"
          + "\007SERVING\020\003\022\017\n"
          + "\013NON_SERVING\020\004\022\r\n"
          + "\tDISABLING\020\005\022\013\n"
          + "\007DELETED\020\006B-\n"
          + ")com.google.cloud.datastore.core.rep.protoP\001b\006proto3"
    };
    // Passes four arguments: the data parts, this class, the names of the dependency holder
    // classes, and the dependency file names. The last two arrays are parallel. Element i of the
    // class-name array names the class whose static descriptor holds the file at element i of the
    // file-name array. Both list all seven entries in the same order as the imports inside the
    // descriptor data, starting with google/protobuf/empty.proto and ending with
    // storage/onestore/v3/entity.proto. The runtime resolves references in the data against these
    // dependencies. Examples are google.protobuf.Timestamp for timestamp_value, google.type.LatLng
    // for geo_point_value, google.protobuf.Int32Value for limit_remaining and
    // storage_onestore_v3.IndexPostfix for datastore_legacy_cursor. Types written with the
    // cloud_datastore.core.rep prefix resolve within this same file. Adding or removing an import
    // in the data therefore means changing both arrays at the same position. A failure to parse or
    // link propagates out of the static block.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            RepInternalDescriptors.class,
            new java.lang.String[] {
              "com.google.appengine.repackaged.com.google.protobuf.EmptyProtoInternalDescriptors",
              "com.google.appengine.repackaged.com.google.protobuf.StructProtoInternalDescriptors",
              "com.google.appengine.repackaged.com.google.protobuf.TimestampProtoInternalDescriptors",
              "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
              "com.google.appengine.repackaged.com.google.type.LatLngProtoInternalDescriptors",
              "com.google.protos.datapol.SemanticAnnotationsInternalDescriptors",
              "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors"
            },
            new java.lang.String[] {
              "google/protobuf/empty.proto",
              "google/protobuf/struct.proto",
              "google/protobuf/timestamp.proto",
              "google/protobuf/wrappers.proto",
              "google/type/latlng.proto",
              "storage/datapol/annotations/proto/semantic_annotations.proto",
              "storage/onestore/v3/entity.proto"
            });
  }
}
