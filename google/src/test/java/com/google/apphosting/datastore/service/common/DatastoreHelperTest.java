/*
 * Covers static helpers for four jobs: mapping app ids to project ids and cluster prefixes,
 * reading v3 entity data, and converting between protobuf Timestamps and microsecond counts. They
 * also include reading one protobuf message as another type through that type's parser.
 */
package com.google.apphosting.datastore.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appengine.api.memcache.MemcacheStubServicePb.AdvanceClockRequest;
import com.google.appengine.api.memcache.MemcacheStubServicePb.SetClockRequest;
import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.apphosting.datastore.exception.InvalidConversionException;
import com.google.storage.onestore.v3.OnestoreEntity;
import org.junit.jupiter.api.Test;

/** App and project ids, v3 helpers, timestamps and equivalent messages. */
class DatastoreHelperTest {

  @Test
  void appAndProjectIds() throws Exception {
    // appToProjectId drops everything up to the tilde. In the e~ case the domain keeps its colon.
    assertEquals("my-app", DatastoreHelper.appToProjectId("s~my-app"));
    assertEquals("example.com:app", DatastoreHelper.appToProjectId("e~example.com:app"));
    // getCluster returns the text before the tilde. With no prefix it returns the empty string,
    // even for a string that is not a valid app id, whereas appToProjectId throws on such input.
    assertEquals("s", DatastoreHelper.getCluster("s~my-app"));
    assertEquals("", DatastoreHelper.getCluster("my-app"));
    assertEquals("", DatastoreHelper.getCluster("Not An App"));
    assertThrows(IllegalArgumentException.class, () -> DatastoreHelper.appToProjectId("Bad!"));
    // The resolver works only one way: app to project succeeds, and project to app throws.
    assertEquals("my-app", DatastoreHelper.PROJECT_ID_RESOLVER.toProjectId("s~my-app"));
    assertThrows(UnsupportedOperationException.class,
        () -> DatastoreHelper.PROJECT_ID_RESOLVER.toAppId("my-app"));
    // IDENTITY hands back its input unchanged.
    assertEquals("p", ProjectIdAppIdResolver.IDENTITY.toAppId("p"));
  }

  @Test
  void entityHelpers() {
    OnestoreEntity.Reference key = new OnestoreEntity.Reference().setApp("s~a");
    assertEquals(key, DatastoreHelper.ENTITY_TO_REFERENCE.apply(
        new OnestoreEntity.EntityProto().setKey(key)));
    // The ENTITY_PROTO meaning decides isEntityValue, so a property without a meaning is not an
    // entity value.
    assertTrue(DatastoreHelper.isEntityValue(new OnestoreEntity.Property()
        .setMeaning(OnestoreEntity.Property.Meaning.ENTITY_PROTO)));
    assertFalse(DatastoreHelper.isEntityValue(new OnestoreEntity.Property()));
    assertEquals("document", DatastoreHelper.DOCUMENT_KIND_DOCUMENT_PROPERTY_NAME.string());
  }

  @Test
  void timestamps() throws Exception {
    // Timestamp nanos stay non-negative, so -1 microsecond becomes seconds -1 plus 999,999,000
    // nanos. Converting back yields -1 again.
    Timestamp before = ConverterHelper.microsecondsToTimestamp(-1);
    assertEquals(-1, before.getSeconds());
    assertEquals(999_999_000, before.getNanos());
    assertEquals(-1, ConverterHelper.timestampsToMicroseconds(before));
    assertEquals(1_500_000, ConverterHelper.timestampsToMicroseconds(
        Timestamp.newBuilder().setSeconds(1).setNanos(500_000_000).build()));
    // One nanosecond past a whole second has no exact microsecond value. The lossy conversion
    // truncates it to 1,000,000, while the strict one throws.
    Timestamp nanos = Timestamp.newBuilder().setSeconds(1).setNanos(1).build();
    assertEquals(1_000_000, ConverterHelper.timestampToMicrosecondsLossy(nanos));
    assertThrows(InvalidConversionException.class,
        () -> ConverterHelper.timestampsToMicroseconds(nanos));
    // Long.MAX_VALUE microseconds falls outside the range a Timestamp accepts, so the conversion
    // throws.
    assertThrows(InvalidConversionException.class,
        () -> ConverterHelper.microsecondsToTimestamp(Long.MAX_VALUE));
  }

  @Test
  void equivalentMessages() {
    // The 42 set on SetClockRequest's clock time comes back as AdvanceClockRequest's milliseconds,
    // so both fields share one wire number.
    EquivalentMessageConverter<SetClockRequest, AdvanceClockRequest> converter =
        EquivalentMessageConverter.create(AdvanceClockRequest.parser());
    assertEquals(42, converter.apply(SetClockRequest.newBuilder().setClockTimeMilliseconds(42)
        .build()).getMilliseconds());
    EquivalentMessageConverter<AdvanceClockRequest, SetClockRequest> missing =
        EquivalentMessageConverter.create(SetClockRequest.parser());
    // Converting an unfinished message built with buildPartial throws IllegalStateException
    // instead of returning a SetClockRequest.
    assertThrows(IllegalStateException.class,
        () -> missing.apply(AdvanceClockRequest.newBuilder().buildPartial()));
  }
}
