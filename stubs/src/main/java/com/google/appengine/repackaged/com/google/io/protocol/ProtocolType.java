/*
 * Stand-in for the proto1 runtime's ProtocolType: the field metadata that a generated message
 * declares about itself.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.common.base.Supplier;
import com.google.appengine.repackaged.com.google.common.base.Suppliers;
import java.util.List;

/** A message class with its fields. */
public final class ProtocolType {
  private final Class<?> messageClass;
  private final List<FieldType> fields;

  private ProtocolType(Class<?> messageClass, List<FieldType> fields) {
    this.messageClass = messageClass;
    this.fields = fields;
  }

  public static ProtocolType newProtocolType(Class<?> messageClass, String fileText,
      FieldType[] fields) {
    return newProtocolType(messageClass, Suppliers.ofInstance(fileText), fields);
  }

  /** The file text is not kept: the descriptors come from the holder classes instead. */
  public static ProtocolType newProtocolType(Class<?> messageClass, Supplier<String> fileText,
      FieldType[] fields) {
    return new ProtocolType(messageClass, List.of(fields));
  }

  @Override
  public String toString() {
    return messageClass.getName() + fields;
  }

  /** The kind of value a field holds. */
  public enum FieldBaseType {
    BOOL, DOUBLE, FOREIGN, INT32, INT64, STRING
  }

  /** Whether a field must be set. */
  public enum Presence {
    OPTIONAL, REQUIRED
  }

  /** One field: its proto name, tag, position and kind. */
  public static final class FieldType {
    private final String name;
    private final int tag;
    private final FieldBaseType baseType;
    private final Presence presence;

    public FieldType(String name, String javaName, int tag, int index, FieldBaseType baseType,
        Presence presence) {
      this.name = name;
      this.tag = tag;
      this.baseType = baseType;
      this.presence = presence;
    }

    public FieldType(String name, String javaName, int tag, int index, FieldBaseType baseType,
        Presence presence, Class<?> foreignClass) {
      this(name, javaName, tag, index, baseType, presence);
    }

    @Override
    public String toString() {
      return presence + " " + baseType + " " + name + " = " + tag;
    }
  }
}
