package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.geometry.S2LatLng;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/** A property value of an {@link Entity}: one of the kinds of {@link Type}. */
@AutoValue
public abstract class Value {

  /** The kinds of value, each with the Java type that holds it. */
  public enum Type {
    NULL(Void.class),
    BOOLEAN(Boolean.class),
    LONG(Long.class),
    DOUBLE(Double.class),
    TIMESTAMP(Timestamp.class),
    STRING(String.class),
    BYTES(ByteString.class),
    GEO_POINT(S2LatLng.class),
    RESOURCE_REF(ResourceRef.class),
    ENTITY_REF(EntityRef.class),
    LEGACY_TIMESTAMP_MICROSECONDS(Long.class),
    LEGACY_USER(LegacyUser.class),
    ENTITY(Entity.class),
    ARRAY(ImmutableList.class),
    MAP(ImmutableMap.class);

    private final Class<?> javaType;

    Type(Class<?> javaType) {
      this.javaType = javaType;
    }
  }

  /** A user, as legacy user values hold it. */
  @AutoValue
  public abstract static class LegacyUser {
    public abstract String email();

    public abstract String authDomain();

    @Nullable
    public abstract String federatedIdentity();

    @Nullable
    public abstract String federatedProvider();

    public static LegacyUser create(String email, String authDomain,
        @Nullable String federatedIdentity, @Nullable String federatedProvider) {
      return new AutoValue_Value_LegacyUser(
          email, authDomain, federatedIdentity, federatedProvider);
    }
  }

  public abstract Type type();

  @Nullable
  public abstract Object rawValue();

  /** Fields of the value's encoding that this representation does not know, if any. */
  @Nullable
  public abstract UnknownFieldSet unknownFieldSet();

  /**
   * A value of the given type held as its Java type: null for NULL, an ImmutableList of values for
   * ARRAY, an ImmutableMap from names to values for MAP.
   */
  public static Value create(Type type, @Nullable Object value) {
    return create(type, value, null);
  }

  public static Value create(
      Type type, @Nullable Object value, @Nullable UnknownFieldSet unknownFieldSet) {
    Preconditions.checkArgument(
        type == Type.NULL ? value == null : type.javaType.isInstance(value),
        "%s is not a %s value", value, type);
    return new AutoValue_Value(type, value, unknownFieldSet);
  }

  private <T> T as(Type type, Class<T> javaType) {
    Preconditions.checkState(type() == type, "%s is not a %s value", this, type);
    return javaType.cast(rawValue());
  }

  public String asString() {
    return as(Type.STRING, String.class);
  }

  public ByteString asBytes() {
    return as(Type.BYTES, ByteString.class);
  }

  public ResourceRef asResourceRef() {
    return as(Type.RESOURCE_REF, ResourceRef.class);
  }

  public EntityRef asEntityRef() {
    return as(Type.ENTITY_REF, EntityRef.class);
  }

  public LegacyUser asLegacyUser() {
    return as(Type.LEGACY_USER, LegacyUser.class);
  }

  public Entity asEntity() {
    return as(Type.ENTITY, Entity.class);
  }

  @SuppressWarnings("unchecked")
  public ImmutableList<Value> asArray() {
    return as(Type.ARRAY, ImmutableList.class);
  }

  @SuppressWarnings("unchecked")
  public ImmutableMap<String, Value> asMap() {
    return as(Type.MAP, ImmutableMap.class);
  }

  /** The value at the path inside this array, map or entity value, or {@code null}. */
  @Nullable
  Value get(PropertyPath path) {
    switch (type()) {
      case ARRAY:
        return path.getFrom(asArray());
      case MAP:
        return path.getFrom(asMap());
      case ENTITY:
        return path.getFrom(asEntity().propertyMap());
      default:
        return null;
    }
  }
}
