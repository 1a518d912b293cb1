package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.primitives.UnsignedBytes;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.cloud.datastore.core.names.Names;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * A class representing a property name, which can represent a special property such as __key__. We
 * use this class so that we can distinguish between the string "__key__" and the special property
 * identified by the string "__key__" in cases where we need to do that.
 */
public class PropertyName implements Comparable<PropertyName> {

  /**
   * A comparator that compares two UTF-8 encoded byte arrays lexicographically as unsigned bytes.
   */
  private static final Comparator<byte[]> UTF8_BYTE_COMPARATOR = UnsignedBytes.lexicographicalComparator();

  /**
   * A PropertyName that carries the SpecialPropertyDescriptor of the special property it names.
   */
  private static class SpecialPropertyName extends PropertyName {
    private final SpecialPropertyDescriptor descriptor;

    public SpecialPropertyName(SpecialPropertyDescriptor descriptor, String name) {
      super(name);
      this.descriptor = descriptor;
    }

    @Override
    public SpecialPropertyDescriptor special() {
      return descriptor;
    }
  }

  /**
   * A map from names of special properties to instances of PropertyName representing those special
   * properties.
   */
  private static final ImmutableMap<String, SpecialPropertyName> NAME_TO_SPECIAL_PROPERTY_NAME_MAP = makeNameToSpecialPropertyNameMap();

  /** Builds NAME_TO_SPECIAL_PROPERTY_NAME_MAP */
  private static ImmutableMap<String, SpecialPropertyName> makeNameToSpecialPropertyNameMap() {
    HashMap<String, SpecialPropertyName> map = new HashMap<String, SpecialPropertyName>();
    for (SpecialPropertyDescriptor special : SpecialPropertyDescriptor.values()) {
      // NOT_SPECIAL names no property, so it gets no map entry.
      if (special == SpecialPropertyDescriptor.NOT_SPECIAL) {
        continue;
      }
      String propertyName = special.asString();
      SpecialPropertyName previousName = map.put(propertyName, new SpecialPropertyName(special, propertyName));
      // A duplicate name fails during static initialization, so the class cannot load.
      Preconditions.checkState(previousName == null, "duplicate special property name");
    }
    return ImmutableMap.copyOf(map);
  }

  public static PropertyName create(String name) {
    PropertyName specialPropertyName = specialLookup(name);
    // Special names return a shared instance carrying their descriptor. Any other name gets a new
    // plain instance on each call.
    return (specialPropertyName != null) ? specialPropertyName : new PropertyName(name);
  }

  /** The name of a property given as a string, as create. */
  public static PropertyName fromUtf8(String name) {
    return create(name);
  }

  /** The name of a v3 property. */
  public static PropertyName from(OnestoreEntity.Property property) {
    return create(property.getName());
  }

  @Nullable
  private static PropertyName specialLookup(String name) {
    // If the name is in the map, then it is reserved. If it is in the reserved name space, but not
    // in the map, then it is an unknown reserved name, and we return null.
    if (!Names.isNameReserved(name)) {
      // A reserved name that is not in the map is treated as an ordinary name.
      return null;
    }

    SpecialPropertyName specialPropertyName = NAME_TO_SPECIAL_PROPERTY_NAME_MAP.get(name);
    if (specialPropertyName == null) {
      // This is an unknown reserved name, so we return null. See comment above.
      return null;
    }
    return specialPropertyName;
  }

  /**
   * KEY must stay declared after the special-name map, because create() reads that map while
   * statics initialize.
   */
  public static final PropertyName KEY = create(SpecialPropertyDescriptor.KEY.asString());
  
  /** The UTF-8 encoding of the name, used for ordering. */
  private final byte[] nameAsByteArray;
  private final String name;

  private PropertyName(String name) {
    // The UTF-8 bytes are computed once, so compareTo does not re-encode the name on every
    // comparison.
    this.nameAsByteArray = name.getBytes(StandardCharsets.UTF_8);
    this.name = name;
  }

  public String string() {
    return name;
  }

  /** The UTF-8 encoding of the name. */
  public ByteString bytes() {
    return ByteString.copyFrom(nameAsByteArray);
  }

  /**
   * Returns a SpecialPropertyDescriptor value if this PropertyName represents a special property,
   * or SpecialPropertyDescriptor.NOT_SPECIAL if this PropertyName does not represent a special
   * property.
   */
  public SpecialPropertyDescriptor special() {
    return SpecialPropertyDescriptor.NOT_SPECIAL;
  }

  public boolean isKey() {
    return special() == SpecialPropertyDescriptor.KEY;
  }

  public boolean isReserved() {
    return Names.isNameReserved(string());
  }

  /** Compares two property names by their UTF-8 bytes, as unsigned values. */
  @Override
  public int compareTo(PropertyName other) {
    // Unsigned UTF-8 byte order matches Unicode code point order. String.compareTo compares UTF-16
    // units, which differs for supplementary characters.
    return UTF8_BYTE_COMPARATOR.compare(this.nameAsByteArray, other.nameAsByteArray);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (!(otherObject instanceof PropertyName)) {
      return false;
    }
    PropertyName other = (PropertyName) otherObject;
    // We've already checked for object identity. To have any chance of being equal, these two
    // instances must be either two special property names or two non-special property names.
    // In either case it's sufficient to compare the strings.
    return this.name.equals(other.name);
  }

  @Override
  public int hashCode() {
    // The string field already caches its own hash value.
    return name.hashCode();
  }

  @Override
  public String toString() {
    return this.string();
  }
}
