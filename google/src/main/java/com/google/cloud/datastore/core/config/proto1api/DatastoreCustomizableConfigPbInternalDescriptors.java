/*
 * Holds the protobuf file descriptor for the datastore customizable configuration schema. The
 * descriptor is built once, when the class is first initialized, from a serialized descriptor
 * string and links to two dependency descriptor holders. Code that needs reflective access to the
 * configuration messages, such as field names, types, defaults and options, reads the static field
 * instead of parsing the schema itself. No other state is involved, and callers need no set-up
 * step because class initialization runs the build before the field is first read.
 */
package com.google.cloud.datastore.core.config.proto1api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * End-internal class holding descriptor for customizable_config.proto.
 *
 */
public final class DatastoreCustomizableConfigPbInternalDescriptors {

  /**
   * The field is assigned in the static initializer, so the descriptor is built at most once per
   * class loader. Any exception thrown during the build would reach the first user of the class
   * wrapped in an ExceptionInInitializerError, and the class would then be unusable. The first
   * array holds the serialized descriptor; its chunks are joined in order before parsing, so
   * reordering or splitting them changes the bytes. The class literal gives the build the context
   * used to find the dependency holder classes. The second and third arrays are matched by
   * position: the first class name belongs with the first proto path, the second with the second.
   * Adding, removing or reordering an entry in only one of them breaks that pairing. The proto
   * paths are expected to match the imports named inside the serialized descriptor, so the
   * dependencies can be attached when it is linked.
   */
  public static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {
            "\n.apphosting/datastore/customizable_config.proto\022\024apphosting.datastore\032(apphosting/datastore/doc_extension.proto\032.net/proto2/contrib/validator/annotations.proto\"\266\035\n\033DatastoreCustomizableConfig\022\307\001\n5enable_app_eng_v3_validate_entity_ref_intra_partition\030\001 \001(\010:\005falseB\200\001\302>}Validate that for App Engine V3 a value key or entity value key references the same partition as the entity that contains it.\022m\n$enable_app_eng_v3_validate_geo_point\030\002 \001(\010:\005falseB8\302>5Validate a geo point's coordinates for App Engine V3.\022l\n(enable_app_eng_v3_validate_key_name_utf8\030\003 \001(\010:\005falseB3\302>0Validate that App Engine V3 key names are UTF-8.\022d\n$enable_app_eng_v3_validate_kind_utf8\030\004 \001(\010:\005falseB/\302>,Validate that App Engine V3 kinds are UTF-8.\022\206\001\n,enable_app_eng_v3_validate_value_string_utf8\030\005 \001(\010:\005falseBI\302>FValidate that App Engine V3 value strings (without meaning) are UTF-8.\022\216\001\n9enable_app_eng_v3_validate_value_string_utf8_with_meaning\030\006 \001(\010:\005falseBD\302>AValidate that App Engine V3 value strings with meaning are UTF-8.\022\227\001\n?enable_app_eng_v3_validator_validate_value_meaning_matches_type\030\007 \001(\010:\005falseBG\302>DEntityV3Validator validates that a value's meaning matches its type.\022l\n&enable_validate_geo_point_same_meaning\030\010 \001(\010:\005falseB5\302>2Validate that all geopoints have the same meaning.\022o\n\031max_entity_key_size_bytes\030\t \001(\005:\0010BI\302>8If > 0, the natural size limit in bytes for entity keys.\222\363\350\347\003\010\022\006$ >= 0\022\331\001\n\"max_index_entries_count_per_entity\030\n \001(\005:\00540000B\245\001\302>\223\001The maximum number of index entries allowed for an entity, this includes both builtin and composite index entries. If <= 0, this defaults to 40000.\222\363\350\347\003\010\022\006$ >= 0\022\336\001\n\"max_index_entries_bytes_per_entity\030\013 \001(\005:\0078388608B\250\001\302>\226\001The maximum total bytes of index entries allowed for an entity, this includes both builtin and composite index entries. If <= 0, this defaults to 8MB.\222\363\350\347\003\010\022\006$ >= 0\022\216\003\n,enable_megastore_entity_v3_side_channel_read\030\014 \001(\010:\004trueB\321\002\302>\315\002When true, Megastore backends will return the v3 EntityProto that was read from disk along with the Entity POJO, and this will be used by CloudDatastoreV1 and AppEngV3 converters to craft the RPC response. Setting this field to false simulates some of the value format changes of Datastore Mode for project still backed by Megastore.\022\204\001\n\035max_natural_entity_size_bytes\030\r \001(\005:\0071048576BT\302>CMaximum 'natural' (billable) entity size, in bytes. Default is 1MB.\222\363\350\347\003\010\022\006$ >= 0\022\207\001\n\020query_seek_limit\030\016 \001(\005:\00220Bi\302>XMaximum number of seeks a Datastore query on Spanner can do before reporting exhaustion.\222\363\350\347\003\010\022\006$ >= 0\022\245\001\n\024query_seek_threshold\030\017 \001(\005:\003500B\201\001\302>pMaximum number of Spanner row scanned by a Datastore query without finding a match before triggering a new seek.\222\363\350\347\003\010\022\006$ >= 0\022\311\001\n$query_exhaustion_scheduling_delay_ms\030\020 \001(\005:\00230B\226\001\302>\204\001The initial delay between attempts at reading the next batch of results from a query, when the prior attempt resulted in exhaustion.\222\363\350\347\003\010\022\006$ >= 0\022\345\002\n;query_exhaustion_scheduling_delay_linear_backoff_multiplier\030\021 \001(\001:\0010B\234\002\302>\210\002The multiplier for the linear backoff in retry delay for exhausted queries. The delay before scheduling retry attempt C after exhaustion will be query_scheduling_delay_ms * (1 + multiplier * (C - 1)). Note that if set to 0.0 (the default), the backoff is constant.\222\363\350\347\003\n\022\010$ >= 0.0\022\247\002\n$disable_v1_project_app_id_resolution\030\022 \001(\010:\005falseB\361\001\302>\355\001When true, the Cloud Datastore V1 API will stop calling the AppEngine control plane to resolve the AppEngine partition of a project that was specified in a key value, and instead use the partition of the project that is handling the RPC.\022\222\002\n9override_app_eng_v3_validate_unindexed_value_entity_proto\030\023 \001(\010:\005falseB\307\001\302>\303\001Validate that for App Engine V3 an unindexed value containing an entity proto must be valid. Overrides the value ofenable_app_eng_v3_validate_unindexed_value_entity_proto in the datastore config.\022}\n#allow_collection_group_update_field\030\024 \001(\010:\005falseBI\302>FAllows mutating the collection-level single field index configuration.Bz\n0com.google.cloud.datastore.core.config.proto1apiB\035DatastoreCustomizableConfigPb\232\001&com.google.cloud.datastore.core.config"
          },
          DatastoreCustomizableConfigPbInternalDescriptors.class,
          new String[] {
            "com.google.apphosting.datastore.DocExtensionInternalDescriptors",
            "com.google.protos.validator.AnnotationsInternalDescriptors",
          },
          new String[] {
            "apphosting/datastore/doc_extension.proto",
            "net/proto2/contrib/validator/annotations.proto",
          });
}
