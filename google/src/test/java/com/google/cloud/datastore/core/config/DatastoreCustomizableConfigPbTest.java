/*
 * Exercises the protobuf message DatastoreCustomizableConfig. Getters fall back to field defaults
 * until a value is set, has and clear track presence, and equality counts presence. Serialization
 * round trips keep unknown fields, merging copies only set fields, and the shared default instance
 * is frozen against changes.
 */
package com.google.cloud.datastore.core.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.cloud.datastore.core.config.DatastoreCustomizableConfigPb.DatastoreCustomizableConfig;
import org.junit.jupiter.api.Test;

class DatastoreCustomizableConfigPbTest {

  @Test
  void settingsReadTheirDefaultsUntilSet() {
    DatastoreCustomizableConfig config = new DatastoreCustomizableConfig();
    // Unset fields read their declared defaults, such as 40000 index entries or a seek limit of
    // 20.
    assertFalse(config.isEnableAppEngV3ValidateGeoPoint());
    assertEquals(0, config.getMaxEntityKeySizeBytes());
    assertEquals(40000, config.getMaxIndexEntriesCountPerEntity());
    assertEquals(8388608, config.getMaxIndexEntriesBytesPerEntity());
    assertTrue(config.isEnableMegastoreEntityV3SideChannelRead());
    assertEquals(1048576, config.getMaxNaturalEntitySizeBytes());
    assertEquals(20, config.getQuerySeekLimit());
    assertEquals(500, config.getQuerySeekThreshold());
    assertEquals(30, config.getQueryExhaustionSchedulingDelayMs());
    assertEquals(0.0, config.getQueryExhaustionSchedulingDelayLinearBackoffMultiplier());
    assertFalse(config.hasQuerySeekLimit());
    // An empty message serializes to zero bytes.
    assertEquals(0, config.getSerializedSize());

    // Setters return the message so calls chain. The order of setting does not affect equality or
    // the hash code.
    config.setQuerySeekLimit(7).setEnableMegastoreEntityV3SideChannelRead(false);
    assertTrue(config.hasQuerySeekLimit());
    assertEquals(7, config.getQuerySeekLimit());
    assertFalse(config.isEnableMegastoreEntityV3SideChannelRead());
    DatastoreCustomizableConfig same = new DatastoreCustomizableConfig()
        .setEnableMegastoreEntityV3SideChannelRead(false).setQuerySeekLimit(7);
    assertEquals(same, config);
    assertEquals(same.hashCode(), config.hashCode());

    // Clearing brings back the default 20 for reads but drops presence, so the message no longer
    // equals one that set 7.
    config.clearQuerySeekLimit();
    assertFalse(config.hasQuerySeekLimit());
    assertEquals(20, config.getQuerySeekLimit());
    assertNotEquals(same, config);
    // A field set to its default value is still set, so it differs from an unset one.
    assertNotEquals(new DatastoreCustomizableConfig(),
        new DatastoreCustomizableConfig().setQuerySeekLimit(20));
  }

  @Test
  void serializesAndParsesBack() throws Exception {
    DatastoreCustomizableConfig config = new DatastoreCustomizableConfig()
        .setEnableAppEngV3ValidateEntityRefIntraPartition(true)
        .setMaxEntityKeySizeBytes(-1)
        .setQuerySeekThreshold(300)
        .setQueryExhaustionSchedulingDelayMs(150)
        .setQueryExhaustionSchedulingDelayLinearBackoffMultiplier(1.5)
        .setAllowCollectionGroupUpdateField(true);
    byte[] bytes = config.toByteArray();
    // encodingSize predicts the exact length that toByteArray produces.
    assertEquals(config.encodingSize(), bytes.length);
    // A negative int32 takes ten varint bytes; fields 16 and up take two-byte tags.
    assertArrayEquals(new byte[] {(byte) 128, 1, (byte) 150, 1},
        java.util.Arrays.copyOfRange(config.toByteArray(), 16, 20));
    // Parsing the bytes back yields an equal message, including the negative int and the double.
    DatastoreCustomizableConfig parsed = DatastoreCustomizableConfig.parser().parseFrom(bytes);
    assertEquals(config, parsed);
    assertEquals(-1, parsed.getMaxEntityKeySizeBytes());
    assertEquals(1.5, parsed.getQueryExhaustionSchedulingDelayLinearBackoffMultiplier());
    assertTrue(parsed.isAllowCollectionGroupUpdateField());

    // A field it does not know is kept and written back.
    byte[] withUnknown = java.util.Arrays.copyOf(bytes, bytes.length + 3);
    // Three bytes encoding a field the message does not define are appended after the known
    // fields.
    withUnknown[bytes.length] = (byte) 168;
    withUnknown[bytes.length + 1] = 6;
    withUnknown[bytes.length + 2] = 9;
    DatastoreCustomizableConfig unknown = DatastoreCustomizableConfig.parser().parseFrom(withUnknown);
    // The unknown field is written back byte for byte. equalsIgnoreUninterpreted ignores it, but
    // equals counts it.
    assertArrayEquals(withUnknown, unknown.toByteArray());
    assertTrue(unknown.equalsIgnoreUninterpreted(config));
    assertNotEquals(config, unknown);

    DatastoreCustomizableConfig merged = new DatastoreCustomizableConfig().setQuerySeekLimit(3);
    // mergeFrom copies only fields set in parsed, which has no seek limit. So the 3 survives while
    // the threshold 300 arrives.
    merged.mergeFrom(parsed);
    assertEquals(3, merged.getQuerySeekLimit());
    assertEquals(300, merged.getQuerySeekThreshold());

    // A zero tag is invalid in the protobuf wire format, so a single 0 byte fails to parse.
    assertThrows(InvalidProtocolBufferException.class,
        () -> DatastoreCustomizableConfig.parser().parseFrom(new byte[] {0}));
    assertEquals("DatastoreCustomizableConfig", DatastoreCustomizableConfig.getDescriptor().getName());
    // The descriptor names the message and lists 20 fields.
    assertEquals(20, DatastoreCustomizableConfig.getDescriptor().getFields().size());
  }

  @Test
  void defaultInstanceRefusesChanges() {
    // Setters, merges and parsing into the default instance throw. Clearing a field is tolerated
    // and still reads the default 20.
    DatastoreCustomizableConfig defaults = DatastoreCustomizableConfig.getDefaultInstance();
    assertThrows(UnsupportedOperationException.class, () -> defaults.setQuerySeekLimit(1));
    assertThrows(UnsupportedOperationException.class,
        () -> defaults.mergeFrom(new DatastoreCustomizableConfig()));
    assertThrows(UnsupportedOperationException.class, () -> defaults.parseFrom(new byte[0]));
    assertTrue(defaults.isFrozen());
    assertEquals(20, defaults.clearQuerySeekLimit().getQuerySeekLimit());
  }
}
