/*
 * Pins the size estimates EntitySize computes for v3 EntityProto data and for the Entity and Value
 * model. Entities and refs get a fixed base, while numbers, points and users have fixed widths.
 * Strings and names cost their length plus one, and composites sum their parts. Each expected
 * total is spelled out as a sum so every term can be traced.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.cloud.datastore.core.rep.PropertyMaskTest.key;
import static com.google.cloud.datastore.core.rep.PropertyMaskTest.nested;
import static com.google.cloud.datastore.core.rep.PropertyMaskTest.property;
import static com.google.cloud.datastore.core.rep.PropertyPathTest.path;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.geometry.S2LatLng;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import java.util.Map;
import org.junit.jupiter.api.Test;

class EntitySizeTest {

  /**
   * Sizes a v3 value with no meaning attached, the plain case for most checks below.
   */
  private static int size(PropertyValue value) {
    return EntitySize.propertyValueSize(value, Meaning.NO_MEANING);
  }

  @Test
  void entityProtoSize() {
    OnestoreEntity.EntityProto inner = new OnestoreEntity.EntityProto().addProperty(property("x", 1));
    OnestoreEntity.EntityProto entity = new OnestoreEntity.EntityProto().setKey(key("K", "src"))
        .addProperty(property("a", 3))
        .addProperty(new OnestoreEntity.Property().setName("__scatter__").setMultiple(false)
            .setValue(new PropertyValue().setStringValue("x")))
        .addRawProperty(nested("n", inner));
    // key 16 + (1+1) + (3+1) = 22; a: 2 + 8; __scatter__ is stored, so 0; n: 2 + nested
    // (16 + 10 + 32); base 32.
    assertEquals(22, EntitySize.keySize(entity.getKey()));
    // __scatter__ adds nothing to the entity size. Yet actualPropertySize measures it as 12 for
    // the 11-byte name plus one, and 2 for the one-byte string plus one.
    assertEquals(0, EntitySize.propertySize(entity.propertys().get(1)));
    assertEquals(22 + 10 + 0 + 60 + 32, EntitySize.entitySize(entity));
    assertEquals(12 + 2, EntitySize.actualPropertySize(entity.propertys().get(1)));
  }

  @Test
  void propertyValueSizes() {
    // An empty value costs 1, an int64 costs 8, and a string costs its length plus one, so abc
    // costs 4.
    assertEquals(1, size(new PropertyValue()));
    assertEquals(8, size(new PropertyValue().setInt64Value(5)));
    assertEquals(4, size(new PropertyValue().setStringValue("abc")));
    // With the BLOB meaning the string counts only its 3 raw bytes.
    assertEquals(3, EntitySize.propertyValueSize(
        new PropertyValue().setStringValue("abc"), Meaning.BLOB));
    // Bytes that do not parse as an entity count as their length.
    assertEquals(3, EntitySize.propertyValueSize(
        new PropertyValue().setStringValueAsBytes(new byte[] {(byte) 0xff, 1, 2}),
        Meaning.ENTITY_PROTO));
    // A boolean costs 1, a double 8, and a point 16.
    assertEquals(1, size(new PropertyValue().setBooleanValue(true)));
    assertEquals(8, size(new PropertyValue().setDoubleValue(1.5)));
    assertEquals(16, size(new PropertyValue()
        .setPointValue(new PropertyValue.PointValue().setX(1).setY(2))));
    PropertyValue.UserValue user = new PropertyValue.UserValue().setEmail("a@b").setAuthDomain("x");
    // This user value costs 24. Setting the federated identity fi adds 19 plus 3, where 3 is the
    // 2-byte identity plus one.
    assertEquals(24, size(new PropertyValue().setUserValue(user)));
    assertEquals(24 + 19 + 3, size(new PropertyValue().setUserValue(user.setFederatedIdentity("fi"))));
    PropertyValue.ReferenceValue reference = new PropertyValue.ReferenceValue().setNameSpace("ns")
        .addPathElement(new PropertyValue.ReferenceValuePathElement().setType("K").setId(7))
        .addPathElement(new PropertyValue.ReferenceValuePathElement().setType("L").setName("nm"));
    // The reference costs 16 plus 3 for the namespace ns. Element K costs 2 for its type plus 8
    // for the numeric id, and element L costs 2 for its type plus 3 for the name nm.
    assertEquals(16 + 3 + (2 + 8) + (2 + 3), size(new PropertyValue().setReferenceValue(reference)));
  }

  @Test
  void repEntityAndValueSizes() {
    // An empty namespace adds nothing, so the ref below costs 16 plus its path elements.
    PartitionRef noNamespace = PartitionRef.create(DatabaseRef.createForApp("app", ""), "");
    // Element A costs 2 for its id A plus 8 for the numeric id 1. Element Bbb costs 4 for its name
    // plus 2 for the string id x, giving 32 in all.
    EntityRef ref = EntityRef.create(noNamespace, ImmutableList.of(
        EntityRef.PathElement.create("A", EntityRef.ResourceId.of(1)),
        EntityRef.PathElement.create("Bbb", EntityRef.ResourceId.of("x"))));
    // Each element counts its own collection id.
    assertEquals(16 + (2 + 8) + (4 + 2), EntitySize.entityRefSize(ref));
    Entity entity = Entity.create(ref, Map.of(path("p"), Value.create(Value.Type.STRING, "ab"),
        path("__scatter__"), Value.create(Value.Type.LONG, 1L)));
    // Two 32s: one is the 32-byte ref and the other is the fixed base seen in the v3 case.
    // Property p adds 2 for its name plus 3 for ab, and __scatter__ again adds nothing.
    assertEquals(32 + 32 + (2 + 3), EntitySize.entitySize(entity));

    assertEquals(1, EntitySize.valueSize(Value.create(Value.Type.NULL, null)));
    assertEquals(1, EntitySize.valueSize(Value.create(Value.Type.BOOLEAN, true)));
    assertEquals(8, EntitySize.valueSize(Value.create(Value.Type.LONG, 1L)));
    assertEquals(8, EntitySize.valueSize(Value.create(Value.Type.DOUBLE, 1.0)));
    // Both timestamp kinds cost 8, like longs and doubles.
    assertEquals(8, EntitySize.valueSize(
        Value.create(Value.Type.TIMESTAMP, Timestamp.getDefaultInstance())));
    assertEquals(8, EntitySize.valueSize(
        Value.create(Value.Type.LEGACY_TIMESTAMP_MICROSECONDS, 5L)));
    // A string adds one byte to its length, so ab costs 3. Bytes count just their length, 2.
    assertEquals(3, EntitySize.valueSize(Value.create(Value.Type.STRING, "ab")));
    assertEquals(2, EntitySize.valueSize(Value.create(Value.Type.BYTES, ByteString.copyFromUtf8("ab"))));
    assertEquals(16, EntitySize.valueSize(
        Value.create(Value.Type.GEO_POINT, S2LatLng.fromDegrees(1, 2))));
    // A partition ref costs 16 plus 3, while a database ref with an empty namespace costs just 16.
    assertEquals(16 + 3, EntitySize.valueSize(Value.create(Value.Type.RESOURCE_REF,
        PropertyMaskTest.PARTITION)));
    assertEquals(16, EntitySize.valueSize(Value.create(Value.Type.RESOURCE_REF,
        noNamespace.databaseRef())));
    // A ref to another service counts svc as 4 and each of a and b as 2, every string costing its
    // length plus one.
    assertEquals(4 + 2 + 2, EntitySize.valueSize(Value.create(Value.Type.RESOURCE_REF,
        OtherServiceResourceRef.create("svc", ImmutableList.of("a", "b")))));
    // An entity ref value costs the same 32 that entityRefSize gave.
    assertEquals(32, EntitySize.valueSize(Value.create(Value.Type.ENTITY_REF, ref)));
    assertEquals(24, EntitySize.valueSize(Value.create(Value.Type.LEGACY_USER,
        Value.LegacyUser.create("a@b", "x", null, null))));
    // A nested entity value costs exactly its entitySize.
    assertEquals(EntitySize.entitySize(entity),
        EntitySize.valueSize(Value.create(Value.Type.ENTITY, entity)));
    // Empty arrays and maps cost 1. Otherwise an array sums its elements, 8 + 1 = 9, and a map
    // sums each key plus one and its value, 2 + 8.
    assertEquals(1, EntitySize.valueSize(Value.create(Value.Type.ARRAY, ImmutableList.of())));
    assertEquals(9, EntitySize.valueSize(Value.create(Value.Type.ARRAY, ImmutableList.of(
        Value.create(Value.Type.LONG, 1L), Value.create(Value.Type.BOOLEAN, false)))));
    assertEquals(1, EntitySize.valueSize(Value.create(Value.Type.MAP, ImmutableMap.of())));
    assertEquals(2 + 8, EntitySize.valueSize(Value.create(Value.Type.MAP,
        ImmutableMap.of("k", Value.create(Value.Type.LONG, 1L)))));
    UnknownFieldSet unknown = UnknownFieldSet.newBuilder()
        .addField(99, UnknownFieldSet.Field.newBuilder().addVarint(1).build()).build();
    // Unknown fields attached to a value add their serialized size.
    assertEquals(8 + unknown.getSerializedSize(),
        EntitySize.valueSize(Value.create(Value.Type.LONG, 1L, unknown)));
    // The path a.b costs 2 per segment, a one-byte name plus one.
    assertEquals(4, EntitySize.propertyPathSize(path("a", "b")));
    // A ResourceRef subtype outside the known kinds throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
        () -> EntitySize.valueSize(Value.create(Value.Type.RESOURCE_REF, new ResourceRef() {})));
  }
}
