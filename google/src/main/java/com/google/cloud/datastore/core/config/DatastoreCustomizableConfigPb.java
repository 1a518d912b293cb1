/*
 * Holds twenty optional settings (booleans, int32 limits and one double) as a message in the
 * ProtocolMessage API. Each setting is a private member plus one presence bit in bitField0_:
 * setters raise the bit, clear methods drop it and restore the declared default, and has methods
 * test it. That mask drives the bulk operations: mergeFrom and merge copy or read fields, equals
 * and hashCode compare them, and encodingSize and outputTo size and write them, each acting only
 * on marked fields. Unrecognised tags are kept in uninterpreted and written back out. A frozen
 * default instance, a parser built from it and lazily built type tables complete the plumbing.
 */
package com.google.cloud.datastore.core.config;

import com.google.appengine.repackaged.com.google.common.base.Supplier;
import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * Outer holder whose only member is the nested message class; the blanket warning suppression
 * covers the whole body, including the generated-style single-line accessors.
 */
@SuppressWarnings("all")
public final class DatastoreCustomizableConfigPb {

  /**
   * Private so the holder itself is never instantiated; callers only use the nested message type
   * and its static members.
   */
  private DatastoreCustomizableConfigPb() {}

  /**
   * Mutable message type; every public setter and clear method returns this, so calls chain, for
   * example new DatastoreCustomizableConfig().setQuerySeekLimit(5).setQuerySeekThreshold(100).
   */
  public static class DatastoreCustomizableConfig extends ProtocolMessage<DatastoreCustomizableConfig> {

    private static final long serialVersionUID = 1L;

    /**
     * Tags that merge did not match against any known case, stored as raw bytes; it stays null
     * until getUninterpretedForWrite first creates it, and outputTo writes its contents after the
     * known fields so unknown data survives a read-then-write round trip.
     */
    private UninterpretedTags uninterpreted;

    // presence bits, one per optional field
    private int bitField0_;

    // optional bool enable_app_eng_v3_validate_entity_ref_intra_partition = 1 [default = false];

private boolean enable_app_eng_v3_validate_entity_ref_intra_partition_ = false;

/**
 * Returns the stored value whether or not the field was set; when unset this is the default false,
 * so only the has method below can tell an explicit false from absence.
 */
public final boolean isEnableAppEngV3ValidateEntityRefIntraPartition() { return enable_app_eng_v3_validate_entity_ref_intra_partition_; }

/**
 * Presence is bit 0 (mask 1) of bitField0_; bit n always belongs to field number n + 1 throughout
 * the class.
 */
public final boolean hasEnableAppEngV3ValidateEntityRefIntraPartition() { return (bitField0_ & (1 << 0)) != 0; }

/**
 * Dropping the bit alone would leave a stale value for the getter, so the value is reset to the
 * declared default as well, keeping the unset state identical to a fresh instance.
 */
public DatastoreCustomizableConfig clearEnableAppEngV3ValidateEntityRefIntraPartition() { bitField0_ &= ~(1 << 0); enable_app_eng_v3_validate_entity_ref_intra_partition_ = false; return this; }

/**
 * Raises the bit even when x equals the default, so setEnable...(false) still makes has return
 * true and makes outputTo emit the field as two bytes.
 */
public DatastoreCustomizableConfig setEnableAppEngV3ValidateEntityRefIntraPartition(boolean x) { bitField0_ |= (1 << 0); enable_app_eng_v3_validate_entity_ref_intra_partition_ =x ; return this; }


// optional bool enable_app_eng_v3_validate_geo_point = 2 [default = false];

private boolean enable_app_eng_v3_validate_geo_point_ = false;

/**
 * Like every boolean getter here, returns the stored value with no presence check.
 */
public final boolean isEnableAppEngV3ValidateGeoPoint() { return enable_app_eng_v3_validate_geo_point_; }

/**
 * Bit 1, mask 2; mergeFrom, equals, hashCode, encodingSize, outputTo and merge all test the same
 * bit for field 2.
 */
public final boolean hasEnableAppEngV3ValidateGeoPoint() { return (bitField0_ & (1 << 1)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateGeoPoint() { bitField0_ &= ~(1 << 1); enable_app_eng_v3_validate_geo_point_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidateGeoPoint(boolean x) { bitField0_ |= (1 << 1); enable_app_eng_v3_validate_geo_point_ =x ; return this; }


// optional bool enable_app_eng_v3_validate_key_name_utf8 = 3 [default = false];

private boolean enable_app_eng_v3_validate_key_name_utf8_ = false;

/**
 * Unset reads as false, the value clear and internalClear also restore.
 */
public final boolean isEnableAppEngV3ValidateKeyNameUtf8() { return enable_app_eng_v3_validate_key_name_utf8_; }

/**
 * Bit 2, mask 4.
 */
public final boolean hasEnableAppEngV3ValidateKeyNameUtf8() { return (bitField0_ & (1 << 2)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateKeyNameUtf8() { bitField0_ &= ~(1 << 2); enable_app_eng_v3_validate_key_name_utf8_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidateKeyNameUtf8(boolean x) { bitField0_ |= (1 << 2); enable_app_eng_v3_validate_key_name_utf8_ =x ; return this; }


// optional bool enable_app_eng_v3_validate_kind_utf8 = 4 [default = false];

private boolean enable_app_eng_v3_validate_kind_utf8_ = false;

/**
 * Returns false while unset or after clear.
 */
public final boolean isEnableAppEngV3ValidateKindUtf8() { return enable_app_eng_v3_validate_kind_utf8_; }

/**
 * Bit 3, mask 8.
 */
public final boolean hasEnableAppEngV3ValidateKindUtf8() { return (bitField0_ & (1 << 3)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateKindUtf8() { bitField0_ &= ~(1 << 3); enable_app_eng_v3_validate_kind_utf8_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidateKindUtf8(boolean x) { bitField0_ |= (1 << 3); enable_app_eng_v3_validate_kind_utf8_ =x ; return this; }


// optional bool enable_app_eng_v3_validate_value_string_utf8 = 5 [default = false];

private boolean enable_app_eng_v3_validate_value_string_utf8_ = false;

/**
 * Returns the stored flag with no presence check.
 */
public final boolean isEnableAppEngV3ValidateValueStringUtf8() { return enable_app_eng_v3_validate_value_string_utf8_; }

/**
 * Bit 4, mask 16.
 */
public final boolean hasEnableAppEngV3ValidateValueStringUtf8() { return (bitField0_ & (1 << 4)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateValueStringUtf8() { bitField0_ &= ~(1 << 4); enable_app_eng_v3_validate_value_string_utf8_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidateValueStringUtf8(boolean x) { bitField0_ |= (1 << 4); enable_app_eng_v3_validate_value_string_utf8_ =x ; return this; }


// optional bool enable_app_eng_v3_validate_value_string_utf8_with_meaning = 6 [default = false];

private boolean enable_app_eng_v3_validate_value_string_utf8_with_meaning_ = false;

/**
 * Returns the stored flag with no presence check.
 */
public final boolean isEnableAppEngV3ValidateValueStringUtf8WithMeaning() { return enable_app_eng_v3_validate_value_string_utf8_with_meaning_; }

/**
 * Bit 5, mask 32.
 */
public final boolean hasEnableAppEngV3ValidateValueStringUtf8WithMeaning() { return (bitField0_ & (1 << 5)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateValueStringUtf8WithMeaning() { bitField0_ &= ~(1 << 5); enable_app_eng_v3_validate_value_string_utf8_with_meaning_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidateValueStringUtf8WithMeaning(boolean x) { bitField0_ |= (1 << 5); enable_app_eng_v3_validate_value_string_utf8_with_meaning_ =x ; return this; }


// optional bool enable_app_eng_v3_validator_validate_value_meaning_matches_type = 7 [default = false];

private boolean enable_app_eng_v3_validator_validate_value_meaning_matches_type_ = false;

/**
 * Returns the stored flag with no presence check.
 */
public final boolean isEnableAppEngV3ValidatorValidateValueMeaningMatchesType() { return enable_app_eng_v3_validator_validate_value_meaning_matches_type_; }

/**
 * Bit 6, mask 64.
 */
public final boolean hasEnableAppEngV3ValidatorValidateValueMeaningMatchesType() { return (bitField0_ & (1 << 6)) != 0; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidatorValidateValueMeaningMatchesType() { bitField0_ &= ~(1 << 6); enable_app_eng_v3_validator_validate_value_meaning_matches_type_ = false; return this; }

public DatastoreCustomizableConfig setEnableAppEngV3ValidatorValidateValueMeaningMatchesType(boolean x) { bitField0_ |= (1 << 6); enable_app_eng_v3_validator_validate_value_meaning_matches_type_ =x ; return this; }


// optional bool enable_validate_geo_point_same_meaning = 8 [default = false];

private boolean enable_validate_geo_point_same_meaning_ = false;

/**
 * Returns the stored flag with no presence check.
 */
public final boolean isEnableValidateGeoPointSameMeaning() { return enable_validate_geo_point_same_meaning_; }

/**
 * Bit 7, mask 128, the last bit inside the 0xff block that encodingSize checks first.
 */
public final boolean hasEnableValidateGeoPointSameMeaning() { return (bitField0_ & (1 << 7)) != 0; }

public DatastoreCustomizableConfig clearEnableValidateGeoPointSameMeaning() { bitField0_ &= ~(1 << 7); enable_validate_geo_point_same_meaning_ = false; return this; }

public DatastoreCustomizableConfig setEnableValidateGeoPointSameMeaning(boolean x) { bitField0_ |= (1 << 7); enable_validate_geo_point_same_meaning_ =x ; return this; }


// optional int32 max_entity_key_size_bytes = 9 [default = 0];

private int max_entity_key_size_bytes_ = 0;

/**
 * The default here is 0, so an unset field and an explicit 0 read the same; use
 * hasMaxEntityKeySizeBytes to tell them apart.
 */
public final int getMaxEntityKeySizeBytes() { return max_entity_key_size_bytes_; }

/**
 * Bit 8, mask 256, the first bit of the 0xff00 block in encodingSize.
 */
public final boolean hasMaxEntityKeySizeBytes() { return (bitField0_ & (1 << 8)) != 0; }

public DatastoreCustomizableConfig clearMaxEntityKeySizeBytes() { bitField0_ &= ~(1 << 8); max_entity_key_size_bytes_ = 0; return this; }

/**
 * No range check: any int is stored, and a negative value is written by outputTo as a
 * sign-extended varint, the longest form counted in maxEncodingSize.
 */
public DatastoreCustomizableConfig setMaxEntityKeySizeBytes(int x) { bitField0_ |= (1 << 8); max_entity_key_size_bytes_ =x ; return this; }


// optional int32 max_index_entries_count_per_entity = 10 [default = 40000];

private int max_index_entries_count_per_entity_ = 40000;

/**
 * Unset reads as 40000, not zero, because the field initialiser, clear and internalClear all use
 * that default.
 */
public final int getMaxIndexEntriesCountPerEntity() { return max_index_entries_count_per_entity_; }

/**
 * Bit 9, mask 512.
 */
public final boolean hasMaxIndexEntriesCountPerEntity() { return (bitField0_ & (1 << 9)) != 0; }

/**
 * Restores 40000 rather than zero so a cleared field reads the same as one that was never set.
 */
public DatastoreCustomizableConfig clearMaxIndexEntriesCountPerEntity() { bitField0_ &= ~(1 << 9); max_index_entries_count_per_entity_ = 40000; return this; }

public DatastoreCustomizableConfig setMaxIndexEntriesCountPerEntity(int x) { bitField0_ |= (1 << 9); max_index_entries_count_per_entity_ =x ; return this; }


// optional int32 max_index_entries_bytes_per_entity = 11 [default = 8388608];

private int max_index_entries_bytes_per_entity_ = 8388608;

/**
 * Unset reads as the default 8388608.
 */
public final int getMaxIndexEntriesBytesPerEntity() { return max_index_entries_bytes_per_entity_; }

/**
 * Bit 10, mask 1024.
 */
public final boolean hasMaxIndexEntriesBytesPerEntity() { return (bitField0_ & (1 << 10)) != 0; }

/**
 * Restores the declared default 8388608.
 */
public DatastoreCustomizableConfig clearMaxIndexEntriesBytesPerEntity() { bitField0_ &= ~(1 << 10); max_index_entries_bytes_per_entity_ = 8388608; return this; }

public DatastoreCustomizableConfig setMaxIndexEntriesBytesPerEntity(int x) { bitField0_ |= (1 << 10); max_index_entries_bytes_per_entity_ =x ; return this; }


// optional bool enable_megastore_entity_v3_side_channel_read = 12 [default = true];

private boolean enable_megastore_entity_v3_side_channel_read_ = true;

/**
 * The only boolean field whose default is true, so an unset field reads true here, unlike the
 * other flags.
 */
public final boolean isEnableMegastoreEntityV3SideChannelRead() { return enable_megastore_entity_v3_side_channel_read_; }

/**
 * Bit 11, mask 2048.
 */
public final boolean hasEnableMegastoreEntityV3SideChannelRead() { return (bitField0_ & (1 << 11)) != 0; }

/**
 * Clearing sets the value back to true, not false, matching the default.
 */
public DatastoreCustomizableConfig clearEnableMegastoreEntityV3SideChannelRead() { bitField0_ &= ~(1 << 11); enable_megastore_entity_v3_side_channel_read_ = true; return this; }

/**
 * Setting false raises the bit, so a false value is distinguishable from the unset default true
 * and is emitted by outputTo.
 */
public DatastoreCustomizableConfig setEnableMegastoreEntityV3SideChannelRead(boolean x) { bitField0_ |= (1 << 11); enable_megastore_entity_v3_side_channel_read_ =x ; return this; }


// optional int32 max_natural_entity_size_bytes = 13 [default = 1048576];

private int max_natural_entity_size_bytes_ = 1048576;

/**
 * Unset reads as the default 1048576.
 */
public final int getMaxNaturalEntitySizeBytes() { return max_natural_entity_size_bytes_; }

/**
 * Bit 12, mask 4096.
 */
public final boolean hasMaxNaturalEntitySizeBytes() { return (bitField0_ & (1 << 12)) != 0; }

/**
 * Restores 1048576 so the getter matches a fresh instance.
 */
public DatastoreCustomizableConfig clearMaxNaturalEntitySizeBytes() { bitField0_ &= ~(1 << 12); max_natural_entity_size_bytes_ = 1048576; return this; }

public DatastoreCustomizableConfig setMaxNaturalEntitySizeBytes(int x) { bitField0_ |= (1 << 12); max_natural_entity_size_bytes_ =x ; return this; }


// optional int32 query_seek_limit = 14 [default = 20];

private int query_seek_limit_ = 20;

/**
 * Unset reads as 20.
 */
public final int getQuerySeekLimit() { return query_seek_limit_; }

/**
 * Bit 13, mask 8192.
 */
public final boolean hasQuerySeekLimit() { return (bitField0_ & (1 << 13)) != 0; }

/**
 * Restores the default 20.
 */
public DatastoreCustomizableConfig clearQuerySeekLimit() { bitField0_ &= ~(1 << 13); query_seek_limit_ = 20; return this; }

/**
 * Stores x unchecked; zero or negative values are kept as given.
 */
public DatastoreCustomizableConfig setQuerySeekLimit(int x) { bitField0_ |= (1 << 13); query_seek_limit_ =x ; return this; }


// optional int32 query_seek_threshold = 15 [default = 500];

private int query_seek_threshold_ = 500;

/**
 * Unset reads as 500.
 */
public final int getQuerySeekThreshold() { return query_seek_threshold_; }

/**
 * Bit 14, mask 16384.
 */
public final boolean hasQuerySeekThreshold() { return (bitField0_ & (1 << 14)) != 0; }

/**
 * Restores the default 500.
 */
public DatastoreCustomizableConfig clearQuerySeekThreshold() { bitField0_ &= ~(1 << 14); query_seek_threshold_ = 500; return this; }

public DatastoreCustomizableConfig setQuerySeekThreshold(int x) { bitField0_ |= (1 << 14); query_seek_threshold_ =x ; return this; }


// optional int32 query_exhaustion_scheduling_delay_ms = 16 [default = 30];

private int query_exhaustion_scheduling_delay_ms_ = 30;

/**
 * Unset reads as 30; this is field 16, the first whose wire tag needs two varint bytes.
 */
public final int getQueryExhaustionSchedulingDelayMs() { return query_exhaustion_scheduling_delay_ms_; }

/**
 * Bit 15, mask 32768, the last bit of the 0xff00 block in encodingSize.
 */
public final boolean hasQueryExhaustionSchedulingDelayMs() { return (bitField0_ & (1 << 15)) != 0; }

/**
 * Restores the default 30.
 */
public DatastoreCustomizableConfig clearQueryExhaustionSchedulingDelayMs() { bitField0_ &= ~(1 << 15); query_exhaustion_scheduling_delay_ms_ = 30; return this; }

public DatastoreCustomizableConfig setQueryExhaustionSchedulingDelayMs(int x) { bitField0_ |= (1 << 15); query_exhaustion_scheduling_delay_ms_ =x ; return this; }


// optional double query_exhaustion_scheduling_delay_linear_backoff_multiplier = 17 [default = 0.0];

private double query_exhaustion_scheduling_delay_linear_backoff_multiplier_ = 0.0;

/**
 * Unset reads as 0.0; the value is encoded as a fixed eight-byte double rather than a varint.
 */
public final double getQueryExhaustionSchedulingDelayLinearBackoffMultiplier() { return query_exhaustion_scheduling_delay_linear_backoff_multiplier_; }

/**
 * Bit 16, mask 65536, the first bit of the 0xf0000 block in encodingSize.
 */
public final boolean hasQueryExhaustionSchedulingDelayLinearBackoffMultiplier() { return (bitField0_ & (1 << 16)) != 0; }

/**
 * Restores 0.0.
 */
public DatastoreCustomizableConfig clearQueryExhaustionSchedulingDelayLinearBackoffMultiplier() { bitField0_ &= ~(1 << 16); query_exhaustion_scheduling_delay_linear_backoff_multiplier_ = 0.0; return this; }

/**
 * Any double is stored, including negative values.
 */
public DatastoreCustomizableConfig setQueryExhaustionSchedulingDelayLinearBackoffMultiplier(double x) { bitField0_ |= (1 << 16); query_exhaustion_scheduling_delay_linear_backoff_multiplier_ =x ; return this; }


// optional bool disable_v1_project_app_id_resolution = 18 [default = false];

private boolean disable_v1_project_app_id_resolution_ = false;

/**
 * Unset reads as false.
 */
public final boolean isDisableV1ProjectAppIdResolution() { return disable_v1_project_app_id_resolution_; }

/**
 * Bit 17, mask 131072.
 */
public final boolean hasDisableV1ProjectAppIdResolution() { return (bitField0_ & (1 << 17)) != 0; }

/**
 * Restores false.
 */
public DatastoreCustomizableConfig clearDisableV1ProjectAppIdResolution() { bitField0_ &= ~(1 << 17); disable_v1_project_app_id_resolution_ = false; return this; }

public DatastoreCustomizableConfig setDisableV1ProjectAppIdResolution(boolean x) { bitField0_ |= (1 << 17); disable_v1_project_app_id_resolution_ =x ; return this; }


// optional bool override_app_eng_v3_validate_unindexed_value_entity_proto = 19 [default = false];

private boolean override_app_eng_v3_validate_unindexed_value_entity_proto_ = false;

/**
 * Unset reads as false.
 */
public final boolean isOverrideAppEngV3ValidateUnindexedValueEntityProto() { return override_app_eng_v3_validate_unindexed_value_entity_proto_; }

/**
 * Bit 18, mask 262144.
 */
public final boolean hasOverrideAppEngV3ValidateUnindexedValueEntityProto() { return (bitField0_ & (1 << 18)) != 0; }

/**
 * Restores false.
 */
public DatastoreCustomizableConfig clearOverrideAppEngV3ValidateUnindexedValueEntityProto() { bitField0_ &= ~(1 << 18); override_app_eng_v3_validate_unindexed_value_entity_proto_ = false; return this; }

public DatastoreCustomizableConfig setOverrideAppEngV3ValidateUnindexedValueEntityProto(boolean x) { bitField0_ |= (1 << 18); override_app_eng_v3_validate_unindexed_value_entity_proto_ =x ; return this; }


// optional bool allow_collection_group_update_field = 20 [default = false];

private boolean allow_collection_group_update_field_ = false;

/**
 * Unset reads as false.
 */
public final boolean isAllowCollectionGroupUpdateField() { return allow_collection_group_update_field_; }

/**
 * Bit 19 is the highest presence bit in use; the 0xf0000 block in encodingSize covers bits 16 to
 * 19 only, so a field on bit 20 would lie outside every block there.
 */
public final boolean hasAllowCollectionGroupUpdateField() { return (bitField0_ & (1 << 19)) != 0; }

/**
 * Restores false.
 */
public DatastoreCustomizableConfig clearAllowCollectionGroupUpdateField() { bitField0_ &= ~(1 << 19); allow_collection_group_update_field_ = false; return this; }

/**
 * Field 20 carries a two-byte tag, so its encoded form is three bytes.
 */
public DatastoreCustomizableConfig setAllowCollectionGroupUpdateField(boolean x) { bitField0_ |= (1 << 19); allow_collection_group_update_field_ =x ; return this; }


    /**
     * Overlays x onto this message field by field: only fields present in x overwrite values here,
     * and fields absent in x leave this message's value and presence untouched.
     */
    public DatastoreCustomizableConfig mergeFrom(final DatastoreCustomizableConfig x) {
      // Merging a message into itself is rejected, but only when the JVM runs with assertions
      // enabled; otherwise the loop simply copies each set value onto itself.
      assert x != this;
      // Both masks are read into locals once; new presence bits accumulate in lhsBitField0 and are
      // stored in a single write at the end.
      int rhsBitField0 = x.bitField0_;
      int lhsBitField0 = bitField0_;

    // Each line tests one bit of x, raises the same bit here and copies the value; for example, if
    // x has only bit 9 set with 100, this message ends with count limit 100 and its other fields
    // as before.
    if ((rhsBitField0 & (1 << 0)) != 0) {lhsBitField0 |= (1 << 0); enable_app_eng_v3_validate_entity_ref_intra_partition_ = x.enable_app_eng_v3_validate_entity_ref_intra_partition_; }
if ((rhsBitField0 & (1 << 1)) != 0) {lhsBitField0 |= (1 << 1); enable_app_eng_v3_validate_geo_point_ = x.enable_app_eng_v3_validate_geo_point_; }
if ((rhsBitField0 & (1 << 2)) != 0) {lhsBitField0 |= (1 << 2); enable_app_eng_v3_validate_key_name_utf8_ = x.enable_app_eng_v3_validate_key_name_utf8_; }
if ((rhsBitField0 & (1 << 3)) != 0) {lhsBitField0 |= (1 << 3); enable_app_eng_v3_validate_kind_utf8_ = x.enable_app_eng_v3_validate_kind_utf8_; }
if ((rhsBitField0 & (1 << 4)) != 0) {lhsBitField0 |= (1 << 4); enable_app_eng_v3_validate_value_string_utf8_ = x.enable_app_eng_v3_validate_value_string_utf8_; }
if ((rhsBitField0 & (1 << 5)) != 0) {lhsBitField0 |= (1 << 5); enable_app_eng_v3_validate_value_string_utf8_with_meaning_ = x.enable_app_eng_v3_validate_value_string_utf8_with_meaning_; }
if ((rhsBitField0 & (1 << 6)) != 0) {lhsBitField0 |= (1 << 6); enable_app_eng_v3_validator_validate_value_meaning_matches_type_ = x.enable_app_eng_v3_validator_validate_value_meaning_matches_type_; }
if ((rhsBitField0 & (1 << 7)) != 0) {lhsBitField0 |= (1 << 7); enable_validate_geo_point_same_meaning_ = x.enable_validate_geo_point_same_meaning_; }
// The int fields copy the raw value, so an explicit 0 in x replaces a non-zero value here because
// presence, not the value, decides.
if ((rhsBitField0 & (1 << 8)) != 0) {lhsBitField0 |= (1 << 8); max_entity_key_size_bytes_ = x.max_entity_key_size_bytes_; }
if ((rhsBitField0 & (1 << 9)) != 0) {lhsBitField0 |= (1 << 9); max_index_entries_count_per_entity_ = x.max_index_entries_count_per_entity_; }
if ((rhsBitField0 & (1 << 10)) != 0) {lhsBitField0 |= (1 << 10); max_index_entries_bytes_per_entity_ = x.max_index_entries_bytes_per_entity_; }
if ((rhsBitField0 & (1 << 11)) != 0) {lhsBitField0 |= (1 << 11); enable_megastore_entity_v3_side_channel_read_ = x.enable_megastore_entity_v3_side_channel_read_; }
if ((rhsBitField0 & (1 << 12)) != 0) {lhsBitField0 |= (1 << 12); max_natural_entity_size_bytes_ = x.max_natural_entity_size_bytes_; }
if ((rhsBitField0 & (1 << 13)) != 0) {lhsBitField0 |= (1 << 13); query_seek_limit_ = x.query_seek_limit_; }
if ((rhsBitField0 & (1 << 14)) != 0) {lhsBitField0 |= (1 << 14); query_seek_threshold_ = x.query_seek_threshold_; }
if ((rhsBitField0 & (1 << 15)) != 0) {lhsBitField0 |= (1 << 15); query_exhaustion_scheduling_delay_ms_ = x.query_exhaustion_scheduling_delay_ms_; }
// The double is copied bit-for-bit through plain assignment.
if ((rhsBitField0 & (1 << 16)) != 0) {lhsBitField0 |= (1 << 16); query_exhaustion_scheduling_delay_linear_backoff_multiplier_ = x.query_exhaustion_scheduling_delay_linear_backoff_multiplier_; }
if ((rhsBitField0 & (1 << 17)) != 0) {lhsBitField0 |= (1 << 17); disable_v1_project_app_id_resolution_ = x.disable_v1_project_app_id_resolution_; }
if ((rhsBitField0 & (1 << 18)) != 0) {lhsBitField0 |= (1 << 18); override_app_eng_v3_validate_unindexed_value_entity_proto_ = x.override_app_eng_v3_validate_unindexed_value_entity_proto_; }
if ((rhsBitField0 & (1 << 19)) != 0) {lhsBitField0 |= (1 << 19); allow_collection_group_update_field_ = x.allow_collection_group_update_field_; }

      // Unknown tags from x are added to this message's unknown tags, creating the holder if
      // needed; tags already here are kept alongside them.
      if (x.uninterpreted != null) getUninterpretedForWrite().putAll(x.uninterpreted);
      // Presence is written after every value is in place, so the mask never marks a field before
      // its value is copied.
      bitField0_ = lhsBitField0;
      return this;
    }

      /**
       * Same field comparison as equals but unknown tags do not affect the result.
       */
      public boolean equalsIgnoreUninterpreted(DatastoreCustomizableConfig x) { return equals(x, true); }
      /**
       * Full comparison, unknown tags included.
       */
      public boolean equals(DatastoreCustomizableConfig x) { return equals(x, false); }

    /**
     * Compares presence masks first, then each present value, then optionally the unknown tags;
     * values of absent fields are never compared.
     */
    public boolean equals(DatastoreCustomizableConfig x, boolean ignoreUninterpreted) {
      // Null never matches and the same reference always does, before any field work.
      if (x == null) { return false; }
      else if (x == this) { return true; }

      // Masks are read once into locals so the per-field checks below all use one snapshot.
      int bitField0_temp = bitField0_;
      int rhsBitFields = x.bitField0_;
      // Differing presence alone makes the messages unequal: one message with set(false) on field
      // 1 and another with field 1 unset both read false from the getter but compare unequal here.
      if (bitField0_temp != rhsBitFields) {return false;}

    // Reaching here means the masks are equal, so one local mask decides which fields both sides
    // carry.
    if ((bitField0_temp & (1 << 0)) != 0) {if (enable_app_eng_v3_validate_entity_ref_intra_partition_ != x.enable_app_eng_v3_validate_entity_ref_intra_partition_) {return false;}}
if ((bitField0_temp & (1 << 1)) != 0) {if (enable_app_eng_v3_validate_geo_point_ != x.enable_app_eng_v3_validate_geo_point_) {return false;}}
if ((bitField0_temp & (1 << 2)) != 0) {if (enable_app_eng_v3_validate_key_name_utf8_ != x.enable_app_eng_v3_validate_key_name_utf8_) {return false;}}
if ((bitField0_temp & (1 << 3)) != 0) {if (enable_app_eng_v3_validate_kind_utf8_ != x.enable_app_eng_v3_validate_kind_utf8_) {return false;}}
if ((bitField0_temp & (1 << 4)) != 0) {if (enable_app_eng_v3_validate_value_string_utf8_ != x.enable_app_eng_v3_validate_value_string_utf8_) {return false;}}
if ((bitField0_temp & (1 << 5)) != 0) {if (enable_app_eng_v3_validate_value_string_utf8_with_meaning_ != x.enable_app_eng_v3_validate_value_string_utf8_with_meaning_) {return false;}}
if ((bitField0_temp & (1 << 6)) != 0) {if (enable_app_eng_v3_validator_validate_value_meaning_matches_type_ != x.enable_app_eng_v3_validator_validate_value_meaning_matches_type_) {return false;}}
if ((bitField0_temp & (1 << 7)) != 0) {if (enable_validate_geo_point_same_meaning_ != x.enable_validate_geo_point_same_meaning_) {return false;}}
if ((bitField0_temp & (1 << 8)) != 0) {if (max_entity_key_size_bytes_ != x.max_entity_key_size_bytes_) {return false;}}
if ((bitField0_temp & (1 << 9)) != 0) {if (max_index_entries_count_per_entity_ != x.max_index_entries_count_per_entity_) {return false;}}
if ((bitField0_temp & (1 << 10)) != 0) {if (max_index_entries_bytes_per_entity_ != x.max_index_entries_bytes_per_entity_) {return false;}}
if ((bitField0_temp & (1 << 11)) != 0) {if (enable_megastore_entity_v3_side_channel_read_ != x.enable_megastore_entity_v3_side_channel_read_) {return false;}}
if ((bitField0_temp & (1 << 12)) != 0) {if (max_natural_entity_size_bytes_ != x.max_natural_entity_size_bytes_) {return false;}}
if ((bitField0_temp & (1 << 13)) != 0) {if (query_seek_limit_ != x.query_seek_limit_) {return false;}}
if ((bitField0_temp & (1 << 14)) != 0) {if (query_seek_threshold_ != x.query_seek_threshold_) {return false;}}
if ((bitField0_temp & (1 << 15)) != 0) {if (query_exhaustion_scheduling_delay_ms_ != x.query_exhaustion_scheduling_delay_ms_) {return false;}}
// The double is compared with the primitive != operator rather than through a hash or bit
// comparison.
if ((bitField0_temp & (1 << 16)) != 0) {if (query_exhaustion_scheduling_delay_linear_backoff_multiplier_ != x.query_exhaustion_scheduling_delay_linear_backoff_multiplier_) {return false;}}
if ((bitField0_temp & (1 << 17)) != 0) {if (disable_v1_project_app_id_resolution_ != x.disable_v1_project_app_id_resolution_) {return false;}}
if ((bitField0_temp & (1 << 18)) != 0) {if (override_app_eng_v3_validate_unindexed_value_entity_proto_ != x.override_app_eng_v3_validate_unindexed_value_entity_proto_) {return false;}}
if ((bitField0_temp & (1 << 19)) != 0) {if (allow_collection_group_update_field_ != x.allow_collection_group_update_field_) {return false;}}

      // Unknown tags are compared through UninterpretedTags.equivalent unless the caller asked to
      // ignore them.
      if (!ignoreUninterpreted && !UninterpretedTags.equivalent((UninterpretedTags)uninterpreted, (UninterpretedTags)x.uninterpreted)) { return false; }
      return true;
    }

    /**
     * Object-level equality delegates to the full comparison, unknown tags included; non-message
     * arguments and null fail the instanceof test.
     */
    public boolean equals(Object x) { return x instanceof DatastoreCustomizableConfig && equals((DatastoreCustomizableConfig)x); }

    /**
     * Folds every field slot into a 31-based rolling hash, in field order, so the result matches
     * equals: equal masks and equal present values give equal hashes.
     */
    public int hashCode() {
      final int POS_MULTIPLIER = 31;

      // Fixed starting seed for the rolling hash.
      int hashCode = 1877420478;
      int bitField0_temp = bitField0_;

    // A present boolean contributes 1231 or 1237, the values Boolean.hashCode returns for true and
    // false; an absent field always contributes -113, whatever value its member holds.
    hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 0)) != 0 ? (enable_app_eng_v3_validate_entity_ref_intra_partition_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 1)) != 0 ? (enable_app_eng_v3_validate_geo_point_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 2)) != 0 ? (enable_app_eng_v3_validate_key_name_utf8_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 3)) != 0 ? (enable_app_eng_v3_validate_kind_utf8_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 4)) != 0 ? (enable_app_eng_v3_validate_value_string_utf8_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 5)) != 0 ? (enable_app_eng_v3_validate_value_string_utf8_with_meaning_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 6)) != 0 ? (enable_app_eng_v3_validator_validate_value_meaning_matches_type_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 7)) != 0 ? (enable_validate_geo_point_same_meaning_ ? 1231 : 1237) : -113);
// Int fields contribute their raw value when present.
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 8)) != 0 ? (max_entity_key_size_bytes_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 9)) != 0 ? (max_index_entries_count_per_entity_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 10)) != 0 ? (max_index_entries_bytes_per_entity_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 11)) != 0 ? (enable_megastore_entity_v3_side_channel_read_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 12)) != 0 ? (max_natural_entity_size_bytes_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 13)) != 0 ? (query_seek_limit_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 14)) != 0 ? (query_seek_threshold_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 15)) != 0 ? (query_exhaustion_scheduling_delay_ms_) : -113);
// The double's hash is delegated to ProtocolSupport.hashCode.
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 16)) != 0 ? ProtocolSupport.hashCode(query_exhaustion_scheduling_delay_linear_backoff_multiplier_) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 17)) != 0 ? (disable_v1_project_app_id_resolution_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 18)) != 0 ? (override_app_eng_v3_validate_unindexed_value_entity_proto_ ? 1231 : 1237) : -113);
hashCode = POS_MULTIPLIER * hashCode + ((bitField0_temp & (1 << 19)) != 0 ? (allow_collection_group_update_field_ ? 1231 : 1237) : -113);

      // Unknown tags affect the hash only when the holder exists and is non-empty, so a
      // created-but-empty holder hashes like a null one.
      if (uninterpreted != null && !uninterpreted.isEmpty()) { hashCode = POS_MULTIPLIER * hashCode + uninterpreted.hashCode(); }
      return hashCode;
    }

    /**
     * With no required fields and no nested messages, there is nothing that can be missing, so the
     * check always succeeds.
     */
    public boolean isInitialized() {
      return true;
    }

    /**
     * Returns the exact byte length outputTo will write: for each present field, tag bytes plus
     * value bytes, plus the unknown tags' size.
     */
    public int encodingSize() {
      int size = 0;
      int bitField0_temp = bitField0_;

    // Skips all eight checks at once when none of bits 0 to 7 is set; each of those is a boolean
    // with a one-byte tag and a one-byte value.
    if ((bitField0_temp & 0xff) != 0) {
    // A boolean costs one tag byte plus one value byte, so setting only fields 1 and 2 gives a
    // size of 4.
    if ((bitField0_temp & (1 << 0)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 1)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 2)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 3)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 4)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 5)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 6)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 7)) != 0) {size += 1 + 1; }

}
// Covers bits 8 to 15; ints cost a one-byte tag plus their varint length, except field 16.
if ((bitField0_temp & 0xff00) != 0) {
    // Example: count limit 40000 alone lies between 16384 and 2097151, so its varint takes three
    // bytes and the size is 1 + 3 = 4.
    if ((bitField0_temp & (1 << 8)) != 0) {size += 1 + Protocol.varLongSize(max_entity_key_size_bytes_); }
if ((bitField0_temp & (1 << 9)) != 0) {size += 1 + Protocol.varLongSize(max_index_entries_count_per_entity_); }
if ((bitField0_temp & (1 << 10)) != 0) {size += 1 + Protocol.varLongSize(max_index_entries_bytes_per_entity_); }
if ((bitField0_temp & (1 << 11)) != 0) {size += 1 + 1; }
if ((bitField0_temp & (1 << 12)) != 0) {size += 1 + Protocol.varLongSize(max_natural_entity_size_bytes_); }
if ((bitField0_temp & (1 << 13)) != 0) {size += 1 + Protocol.varLongSize(query_seek_limit_); }
if ((bitField0_temp & (1 << 14)) != 0) {size += 1 + Protocol.varLongSize(query_seek_threshold_); }
// Field 16's tag, 128, no longer fits in seven bits, so the tag takes two varint bytes.
if ((bitField0_temp & (1 << 15)) != 0) {size += 2 + Protocol.varLongSize(query_exhaustion_scheduling_delay_ms_); }

}
// Covers bits 16 to 19; every field in this group has a two-byte tag.
if ((bitField0_temp & 0xf0000) != 0) {
    // The double is a fixed eight bytes after its two-byte tag, 10 in total.
    if ((bitField0_temp & (1 << 16)) != 0) {size += 2 + 8; }
// Booleans in this group cost two tag bytes plus one value byte.
if ((bitField0_temp & (1 << 17)) != 0) {size += 2 + 1; }
if ((bitField0_temp & (1 << 18)) != 0) {size += 2 + 1; }
if ((bitField0_temp & (1 << 19)) != 0) {size += 2 + 1; }

}

      // Unknown tags are counted only if the holder exists, matching outputTo, which writes them
      // only in that case.
      if (uninterpreted != null) { size += uninterpreted.encodingSize(); }
      return size;
    }

    /**
     * Upper bound on the encoded length for buffer sizing, independent of the current values.
     */
    public int maxEncodingSize() {
      // 115 is the sum of each field's largest form: nine one-byte-tag booleans at 2 bytes (18),
      // six one-byte-tag ints at 1 + 10 bytes for a negative sign-extended varint (66), field 16
      // at 2 + 10 (12), the double at 2 + 8 (10) and three two-byte-tag booleans at 3 (9).
      int size = 115;
      if (uninterpreted != null) { size += uninterpreted.maxEncodingSize(); }
      return size;
    }

    /**
     * Returns the unknown-tag holder, creating it first if needed, so appended data lands where
     * outputTo will write it.
     */
    public MessageAppender getMessageAppender() { return (UninterpretedTags)getUninterpretedForWrite(); }

    /**
     * Returns the message to a fresh state: presence mask zero, every value back to its declared
     * default and unknown tags dropped.
     */
    protected DatastoreCustomizableConfig internalClear() {
      // Clearing the mask alone would already make every has method false; the value resets below
      // keep the getters consistent with that.
      bitField0_ = 0;
      enable_app_eng_v3_validate_entity_ref_intra_partition_ = false;
      enable_app_eng_v3_validate_geo_point_ = false;
      enable_app_eng_v3_validate_key_name_utf8_ = false;
      enable_app_eng_v3_validate_kind_utf8_ = false;
      enable_app_eng_v3_validate_value_string_utf8_ = false;
      enable_app_eng_v3_validate_value_string_utf8_with_meaning_ = false;
      enable_app_eng_v3_validator_validate_value_meaning_matches_type_ = false;
      enable_validate_geo_point_same_meaning_ = false;
      max_entity_key_size_bytes_ = 0;
      // Non-zero defaults must be restored explicitly; zeroing them would make an unset count
      // limit read 0 instead of 40000.
      max_index_entries_count_per_entity_ = 40000;
      max_index_entries_bytes_per_entity_ = 8388608;
      // The one boolean that resets to true.
      enable_megastore_entity_v3_side_channel_read_ = true;
      max_natural_entity_size_bytes_ = 1048576;
      query_seek_limit_ = 20;
      query_seek_threshold_ = 500;
      query_exhaustion_scheduling_delay_ms_ = 30;
      query_exhaustion_scheduling_delay_linear_backoff_multiplier_ = 0.0;
      disable_v1_project_app_id_resolution_ = false;
      override_app_eng_v3_validate_unindexed_value_entity_proto_ = false;
      allow_collection_group_update_field_ = false;
      // Drops the holder entirely rather than emptying it; it is recreated on the next write.
      uninterpreted = null;
      return this;
    }

    /**
     * Returns a new, empty, mutable instance; the default-value fields come from the initialisers.
     */
    public DatastoreCustomizableConfig newInstance() { return new DatastoreCustomizableConfig(); }

    /**
     * The type table is built only when StaticHolder is first touched, so loading this class does
     * not build it.
     */
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    /**
     * Lazy holder: the JVM initialises this nested class, and so the table, on first access and
     * only once.
     */
    private static final class StaticHolder {
      /**
       * Each FieldType lists a field's name twice, its field number, its presence-bit index
       * (always field number minus one), its base type and optional presence, in field-number
       * order.
       */
      private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(DatastoreCustomizableConfig.class, new Supplier<String>() {
          public String get() {
            return ((("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+(("")
)
+("")
);
          }
        },
        new ProtocolType.FieldType[] {
      new ProtocolType.FieldType("enable_app_eng_v3_validate_entity_ref_intra_partition", "enable_app_eng_v3_validate_entity_ref_intra_partition", 1, 0, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validate_geo_point", "enable_app_eng_v3_validate_geo_point", 2, 1, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validate_key_name_utf8", "enable_app_eng_v3_validate_key_name_utf8", 3, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validate_kind_utf8", "enable_app_eng_v3_validate_kind_utf8", 4, 3, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validate_value_string_utf8", "enable_app_eng_v3_validate_value_string_utf8", 5, 4, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validate_value_string_utf8_with_meaning", "enable_app_eng_v3_validate_value_string_utf8_with_meaning", 6, 5, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_app_eng_v3_validator_validate_value_meaning_matches_type", "enable_app_eng_v3_validator_validate_value_meaning_matches_type", 7, 6, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_validate_geo_point_same_meaning", "enable_validate_geo_point_same_meaning", 8, 7, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("max_entity_key_size_bytes", "max_entity_key_size_bytes", 9, 8, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("max_index_entries_count_per_entity", "max_index_entries_count_per_entity", 10, 9, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("max_index_entries_bytes_per_entity", "max_index_entries_bytes_per_entity", 11, 10, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("enable_megastore_entity_v3_side_channel_read", "enable_megastore_entity_v3_side_channel_read", 12, 11, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("max_natural_entity_size_bytes", "max_natural_entity_size_bytes", 13, 12, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("query_seek_limit", "query_seek_limit", 14, 13, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("query_seek_threshold", "query_seek_threshold", 15, 14, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("query_exhaustion_scheduling_delay_ms", "query_exhaustion_scheduling_delay_ms", 16, 15, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("query_exhaustion_scheduling_delay_linear_backoff_multiplier", "query_exhaustion_scheduling_delay_linear_backoff_multiplier", 17, 16, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("disable_v1_project_app_id_resolution", "disable_v1_project_app_id_resolution", 18, 17, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("override_app_eng_v3_validate_unindexed_value_entity_proto", "override_app_eng_v3_validate_unindexed_value_entity_proto", 19, 18, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
new ProtocolType.FieldType("allow_collection_group_update_field", "allow_collection_group_update_field", 20, 19, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)
        });
    }

    /**
     * Hands back the accessor table built lazily by the holder below.
     */
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

    /**
     * Separate lazy holder; initialising it also initialises StaticHolder, because it reads
     * StaticHolder.protocolType.
     */
    private static class FieldAccessorTableHolder {
      /**
       * The table links this class and its type table to a descriptor class named by string,
       * resolved by the library rather than referenced directly.
       */
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(DatastoreCustomizableConfig.class, StaticHolder.protocolType, "com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPbInternalDescriptors", new int[] { 0 });
    }

    /**
     * Forces the accessor table, and through it the type table, to initialise on first call.
     */
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes each present field as its wire tag followed by its value, in field-number order, then
     * any unknown tags; encodingSize must stay in step with every branch here.
     */
    public void outputTo(ProtocolSink output) {
      // The mask is read once so all branches see one snapshot.
      int bitField0_temp = bitField0_;

    // The tag byte is field number shifted left three bits with wire type 0 in the low bits: field
    // 1 gives 8, field 2 gives 16, and so on.
    if ((bitField0_temp & (1 << 0)) != 0) {output.putByte((byte) 8); output.putBoolean(enable_app_eng_v3_validate_entity_ref_intra_partition_);}
if ((bitField0_temp & (1 << 1)) != 0) {output.putByte((byte) 16); output.putBoolean(enable_app_eng_v3_validate_geo_point_);}
if ((bitField0_temp & (1 << 2)) != 0) {output.putByte((byte) 24); output.putBoolean(enable_app_eng_v3_validate_key_name_utf8_);}
if ((bitField0_temp & (1 << 3)) != 0) {output.putByte((byte) 32); output.putBoolean(enable_app_eng_v3_validate_kind_utf8_);}
if ((bitField0_temp & (1 << 4)) != 0) {output.putByte((byte) 40); output.putBoolean(enable_app_eng_v3_validate_value_string_utf8_);}
if ((bitField0_temp & (1 << 5)) != 0) {output.putByte((byte) 48); output.putBoolean(enable_app_eng_v3_validate_value_string_utf8_with_meaning_);}
if ((bitField0_temp & (1 << 6)) != 0) {output.putByte((byte) 56); output.putBoolean(enable_app_eng_v3_validator_validate_value_meaning_matches_type_);}
if ((bitField0_temp & (1 << 7)) != 0) {output.putByte((byte) 64); output.putBoolean(enable_validate_geo_point_same_meaning_);}
// Ints go out through putVarLong, so a negative int is sign-extended and takes the longest varint
// form.
if ((bitField0_temp & (1 << 8)) != 0) {output.putByte((byte) 72); output.putVarLong(max_entity_key_size_bytes_);}
if ((bitField0_temp & (1 << 9)) != 0) {output.putByte((byte) 80); output.putVarLong(max_index_entries_count_per_entity_);}
if ((bitField0_temp & (1 << 10)) != 0) {output.putByte((byte) 88); output.putVarLong(max_index_entries_bytes_per_entity_);}
if ((bitField0_temp & (1 << 11)) != 0) {output.putByte((byte) 96); output.putBoolean(enable_megastore_entity_v3_side_channel_read_);}
if ((bitField0_temp & (1 << 12)) != 0) {output.putByte((byte) 104); output.putVarLong(max_natural_entity_size_bytes_);}
if ((bitField0_temp & (1 << 13)) != 0) {output.putByte((byte) 112); output.putVarLong(query_seek_limit_);}
if ((bitField0_temp & (1 << 14)) != 0) {output.putByte((byte) 120); output.putVarLong(query_seek_threshold_);}
// Tag 128 is written as the varint bytes 128 and 1: the low seven bits are zero with the
// continuation bit set, then 128 >> 7 = 1; for value 30 the full field is 128, 1, 30.
if ((bitField0_temp & (1 << 15)) != 0) {output.putByte((byte) 128); output.putByte((byte) 1); output.putVarLong(query_exhaustion_scheduling_delay_ms_);}
// Field 17 uses wire type 1 for its fixed eight-byte double, so the tag is 17 << 3 | 1 = 137,
// written as 137 then 1 because 137 already has the continuation bit set.
if ((bitField0_temp & (1 << 16)) != 0) {output.putByte((byte) 137); output.putByte((byte) 1); output.putDouble(query_exhaustion_scheduling_delay_linear_backoff_multiplier_);}
if ((bitField0_temp & (1 << 17)) != 0) {output.putByte((byte) 144); output.putByte((byte) 1); output.putBoolean(disable_v1_project_app_id_resolution_);}
if ((bitField0_temp & (1 << 18)) != 0) {output.putByte((byte) 152); output.putByte((byte) 1); output.putBoolean(override_app_eng_v3_validate_unindexed_value_entity_proto_);}
if ((bitField0_temp & (1 << 19)) != 0) {output.putByte((byte) 160); output.putByte((byte) 1); output.putBoolean(allow_collection_group_update_field_);}

      // Unknown tags are appended last, after every known field.
      if (uninterpreted != null) { uninterpreted.put(output); }
    }

    /**
     * Reads tag-value pairs until input runs out, overwriting fields present in the input and
     * leaving others as they were; returns false only when a zero tag is read.
     */
    public boolean merge(ProtocolSource input) {
      int tag;
      boolean result = true;
      // New presence bits accumulate on a copy of the current mask, so earlier-set fields stay
      // marked.
      int bitField0_temp = bitField0_;

      // The label lets the zero-tag case leave the loop from inside the switch.
      parse:
      while (input.hasRemaining()) {
        // The whole varint tag is read, so two-byte tags such as 128 arrive here as one value and
        // match their case directly.
        tag = input.getVarInt();

        switch (tag) {
          // Zero is never a valid tag; parsing stops and returns false, yet fields read before it
          // stay stored because the mask is still written back after the loop.
          case 0:
            result = false;
            break parse;

            // Each case matches one exact tag, so a field number paired with a wire type other
            // than the expected one falls to default; if a tag repeats, the last value read wins.
            case 8: {  // 1 [optional]
      enable_app_eng_v3_validate_entity_ref_intra_partition_ = input.getBoolean();
      bitField0_temp |= (1 << 0);
      break;
    }
case 16: {  // 2 [optional]
      enable_app_eng_v3_validate_geo_point_ = input.getBoolean();
      bitField0_temp |= (1 << 1);
      break;
    }
case 24: {  // 3 [optional]
      enable_app_eng_v3_validate_key_name_utf8_ = input.getBoolean();
      bitField0_temp |= (1 << 2);
      break;
    }
case 32: {  // 4 [optional]
      enable_app_eng_v3_validate_kind_utf8_ = input.getBoolean();
      bitField0_temp |= (1 << 3);
      break;
    }
case 40: {  // 5 [optional]
      enable_app_eng_v3_validate_value_string_utf8_ = input.getBoolean();
      bitField0_temp |= (1 << 4);
      break;
    }
case 48: {  // 6 [optional]
      enable_app_eng_v3_validate_value_string_utf8_with_meaning_ = input.getBoolean();
      bitField0_temp |= (1 << 5);
      break;
    }
case 56: {  // 7 [optional]
      enable_app_eng_v3_validator_validate_value_meaning_matches_type_ = input.getBoolean();
      bitField0_temp |= (1 << 6);
      break;
    }
case 64: {  // 8 [optional]
      enable_validate_geo_point_same_meaning_ = input.getBoolean();
      bitField0_temp |= (1 << 7);
      break;
    }
// Ints are read with getVarInt into the int field.
case 72: {  // 9 [optional]
      max_entity_key_size_bytes_ = input.getVarInt();
      bitField0_temp |= (1 << 8);
      break;
    }
case 80: {  // 10 [optional]
      max_index_entries_count_per_entity_ = input.getVarInt();
      bitField0_temp |= (1 << 9);
      break;
    }
case 88: {  // 11 [optional]
      max_index_entries_bytes_per_entity_ = input.getVarInt();
      bitField0_temp |= (1 << 10);
      break;
    }
case 96: {  // 12 [optional]
      enable_megastore_entity_v3_side_channel_read_ = input.getBoolean();
      bitField0_temp |= (1 << 11);
      break;
    }
case 104: {  // 13 [optional]
      max_natural_entity_size_bytes_ = input.getVarInt();
      bitField0_temp |= (1 << 12);
      break;
    }
case 112: {  // 14 [optional]
      query_seek_limit_ = input.getVarInt();
      bitField0_temp |= (1 << 13);
      break;
    }
case 120: {  // 15 [optional]
      query_seek_threshold_ = input.getVarInt();
      bitField0_temp |= (1 << 14);
      break;
    }
// Matches the two-byte tag written by outputTo for field 16.
case 128: {  // 16 [optional]
      query_exhaustion_scheduling_delay_ms_ = input.getVarInt();
      bitField0_temp |= (1 << 15);
      break;
    }
// Reads the fixed eight-byte double that follows tag 137.
case 137: {  // 17 [optional]
      query_exhaustion_scheduling_delay_linear_backoff_multiplier_ = input.getDouble();
      bitField0_temp |= (1 << 16);
      break;
    }
case 144: {  // 18 [optional]
      disable_v1_project_app_id_resolution_ = input.getBoolean();
      bitField0_temp |= (1 << 17);
      break;
    }
case 152: {  // 19 [optional]
      override_app_eng_v3_validate_unindexed_value_entity_proto_ = input.getBoolean();
      bitField0_temp |= (1 << 18);
      break;
    }
case 160: {  // 20 [optional]
      allow_collection_group_update_field_ = input.getBoolean();
      bitField0_temp |= (1 << 19);
      break;
    }

          // Any other tag is stored raw in the unknown-tag holder, which is created on demand, so
          // outputTo can later write it back.
          default: {
            ((UninterpretedTags)getUninterpretedForWrite()).putBytes(tag, input.getUninterpreted(tag));
            break;
          }
        }
      }

      // The mask is stored once after the loop, on both normal end and zero-tag exit.
      bitField0_ = bitField0_temp;
      return result;
    }

    /**
     * Same shared frozen instance as getDefaultInstance.
     */
    public DatastoreCustomizableConfig getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    /**
     * Returns the shared instance, whose getters give each field's declared default.
     */
    public static final DatastoreCustomizableConfig getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    /**
     * Anonymous subclass frozen and made immutable in its initialiser; every state-changing
     * override either does nothing or reports the call through
     * ProtocolSupport.unsupportedOperation, so the shared instance keeps its presence mask at
     * zero.
     */
    public static final DatastoreCustomizableConfig IMMUTABLE_DEFAULT_INSTANCE = new DatastoreCustomizableConfig() {
      private static final long serialVersionUID = 1L;


      { super.freeze(); super.makeImmutable(); }


      // Clear methods return this without touching state; with no bit ever set here, there is
      // nothing to clear.
      public DatastoreCustomizableConfig clearEnableAppEngV3ValidateEntityRefIntraPartition() { return this; }

// Setters report the call as unsupported and return this without storing x.
@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateEntityRefIntraPartition(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateGeoPoint() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateGeoPoint(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateKeyNameUtf8() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateKeyNameUtf8(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateKindUtf8() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateKindUtf8(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateValueStringUtf8() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateValueStringUtf8(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidateValueStringUtf8WithMeaning() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidateValueStringUtf8WithMeaning(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableAppEngV3ValidatorValidateValueMeaningMatchesType() { return this; }

@Override
public DatastoreCustomizableConfig setEnableAppEngV3ValidatorValidateValueMeaningMatchesType(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableValidateGeoPointSameMeaning() { return this; }

@Override
public DatastoreCustomizableConfig setEnableValidateGeoPointSameMeaning(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearMaxEntityKeySizeBytes() { return this; }

@Override
public DatastoreCustomizableConfig setMaxEntityKeySizeBytes(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearMaxIndexEntriesCountPerEntity() { return this; }

@Override
public DatastoreCustomizableConfig setMaxIndexEntriesCountPerEntity(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearMaxIndexEntriesBytesPerEntity() { return this; }

@Override
public DatastoreCustomizableConfig setMaxIndexEntriesBytesPerEntity(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearEnableMegastoreEntityV3SideChannelRead() { return this; }

@Override
public DatastoreCustomizableConfig setEnableMegastoreEntityV3SideChannelRead(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearMaxNaturalEntitySizeBytes() { return this; }

@Override
public DatastoreCustomizableConfig setMaxNaturalEntitySizeBytes(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearQuerySeekLimit() { return this; }

@Override
public DatastoreCustomizableConfig setQuerySeekLimit(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearQuerySeekThreshold() { return this; }

@Override
public DatastoreCustomizableConfig setQuerySeekThreshold(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearQueryExhaustionSchedulingDelayMs() { return this; }

@Override
public DatastoreCustomizableConfig setQueryExhaustionSchedulingDelayMs(int x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearQueryExhaustionSchedulingDelayLinearBackoffMultiplier() { return this; }

@Override
public DatastoreCustomizableConfig setQueryExhaustionSchedulingDelayLinearBackoffMultiplier(double x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearDisableV1ProjectAppIdResolution() { return this; }

@Override
public DatastoreCustomizableConfig setDisableV1ProjectAppIdResolution(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearOverrideAppEngV3ValidateUnindexedValueEntityProto() { return this; }

@Override
public DatastoreCustomizableConfig setOverrideAppEngV3ValidateUnindexedValueEntityProto(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

public DatastoreCustomizableConfig clearAllowCollectionGroupUpdateField() { return this; }

@Override
public DatastoreCustomizableConfig setAllowCollectionGroupUpdateField(boolean x) { ProtocolSupport.unsupportedOperation(); return this; }

      // Merging into the shared default is reported as unsupported and stores nothing.
      public DatastoreCustomizableConfig mergeFrom(DatastoreCustomizableConfig x) { ProtocolSupport.unsupportedOperation(); return this; }
      // Stream merging is reported as unsupported and returns false without reading input.
      public boolean merge(ProtocolSource input) { ProtocolSupport.unsupportedOperation(); return false; }

      // Already frozen, so freezing again just returns this.
      public DatastoreCustomizableConfig freeze() { return this; }
      // The shared instance cannot be unfrozen; the call is reported as unsupported.
      public DatastoreCustomizableConfig unfreeze() { ProtocolSupport.unsupportedOperation(); return this; }
      // Always reports frozen.
      public boolean isFrozen() { return true; }
    };

      /**
       * Instance-level access to the same shared parser.
       */
      public Parser<DatastoreCustomizableConfig> getParserForType() { return PARSER; }

     /**
      * Static access to the shared parser.
      */
     public static Parser<DatastoreCustomizableConfig> parser() { return PARSER; }

     /**
      * Built around the default instance; this declaration must stay below
      * IMMUTABLE_DEFAULT_INSTANCE, because static fields initialise in textual order and an
      * earlier position would pass null.
      */
     private static final Parser<DatastoreCustomizableConfig> PARSER =
       new Proto2ParserAdapter<>(getDefaultInstance());

     /**
      * Public constants equal to each field's number, matching the case comments in merge and the
      * third argument of each FieldType.
      */
     public static final int kenable_app_eng_v3_validate_entity_ref_intra_partition = 1;
public static final int kenable_app_eng_v3_validate_geo_point = 2;
public static final int kenable_app_eng_v3_validate_key_name_utf8 = 3;
public static final int kenable_app_eng_v3_validate_kind_utf8 = 4;
public static final int kenable_app_eng_v3_validate_value_string_utf8 = 5;
public static final int kenable_app_eng_v3_validate_value_string_utf8_with_meaning = 6;
public static final int kenable_app_eng_v3_validator_validate_value_meaning_matches_type = 7;
public static final int kenable_validate_geo_point_same_meaning = 8;
public static final int kmax_entity_key_size_bytes = 9;
public static final int kmax_index_entries_count_per_entity = 10;
public static final int kmax_index_entries_bytes_per_entity = 11;
public static final int kenable_megastore_entity_v3_side_channel_read = 12;
public static final int kmax_natural_entity_size_bytes = 13;
public static final int kquery_seek_limit = 14;
public static final int kquery_seek_threshold = 15;
public static final int kquery_exhaustion_scheduling_delay_ms = 16;
public static final int kquery_exhaustion_scheduling_delay_linear_backoff_multiplier = 17;
public static final int kdisable_v1_project_app_id_resolution = 18;
public static final int koverride_app_eng_v3_validate_unindexed_value_entity_proto = 19;
public static final int kallow_collection_group_update_field = 20;

    /**
     * Creates the unknown-tag holder on first call and returns the same one afterwards; every
     * writer of unknown tags goes through here, so the field is never left null after a write.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      return uninterpreted == null ? uninterpreted = new UninterpretedTags() : uninterpreted;
    }
    /**
     * Returns the fixed class name string the library uses to identify this message type.
     */
    protected String internalGetImmutableClassName() { return "com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb$DatastoreCustomizableConfig"; }
    /**
     * Indexed by field number, with slot 0 holding a separate name; slots 1 to 20 hold the field
     * names in the same order as the constants above.
     */
    public static final String[] text = new String[21];
/**
 * Parallel to text, one entry per slot, filled in the static block below.
 */
public static final int[] types;
public static final String style_content_type = "";
    public static final String style = "";
    static { text[0] = "ErrorCode";
// text[n] is the name of field number n, for example text[14] is the query seek limit.
text[1] = "enable_app_eng_v3_validate_entity_ref_intra_partition";
text[2] = "enable_app_eng_v3_validate_geo_point";
text[3] = "enable_app_eng_v3_validate_key_name_utf8";
text[4] = "enable_app_eng_v3_validate_kind_utf8";
text[5] = "enable_app_eng_v3_validate_value_string_utf8";
text[6] = "enable_app_eng_v3_validate_value_string_utf8_with_meaning";
text[7] = "enable_app_eng_v3_validator_validate_value_meaning_matches_type";
text[8] = "enable_validate_geo_point_same_meaning";
text[9] = "max_entity_key_size_bytes";
text[10] = "max_index_entries_count_per_entity";
text[11] = "max_index_entries_bytes_per_entity";
text[12] = "enable_megastore_entity_v3_side_channel_read";
text[13] = "max_natural_entity_size_bytes";
text[14] = "query_seek_limit";
text[15] = "query_seek_threshold";
text[16] = "query_exhaustion_scheduling_delay_ms";
text[17] = "query_exhaustion_scheduling_delay_linear_backoff_multiplier";
text[18] = "disable_v1_project_app_id_resolution";
text[19] = "override_app_eng_v3_validate_unindexed_value_entity_proto";
// types is sized to match text, 21 slots.
text[20] = "allow_collection_group_update_field"; types = new int[21];
        // Every slot is overwritten below, so the fill value never remains in any of the 21
        // entries.
        Arrays.fill(types, 6);

    // Entries follow protobuf wire types: 0 for the varint-encoded bools and ints, including slot
    // 0.
    types[0] = 0;
types[1] = 0;
types[2] = 0;
types[3] = 0;
types[4] = 0;
types[5] = 0;
types[6] = 0;
types[7] = 0;
types[8] = 0;
types[9] = 0;
types[10] = 0;
types[11] = 0;
types[12] = 0;
types[13] = 0;
types[14] = 0;
types[15] = 0;
types[16] = 0;
// Field 17, the double, is the only entry with wire type 1, the fixed 64-bit encoding that matches
// tag 137 in merge and outputTo.
types[17] = 1;
types[18] = 0;
types[19] = 0;
types[20] = 0;
}
}
}
