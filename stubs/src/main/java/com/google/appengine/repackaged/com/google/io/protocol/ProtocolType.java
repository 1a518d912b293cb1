/*
 * Stand-in for the proto1 runtime's ProtocolType: the field metadata that a generated message
 * declares about itself. The in-process runtime reads none of it: the generated classes encode
 * and decode themselves, and descriptors come from the holder classes.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.common.base.Supplier;

/** A message class with its fields. */
public final class ProtocolType {

  private ProtocolType() {}

  public static ProtocolType newProtocolType(Class<?> messageClass, String fileText,
      FieldType[] fields) {
    return new ProtocolType();
  }

  public static ProtocolType newProtocolType(Class<?> messageClass, Supplier<String> fileText,
      FieldType[] fields) {
    return new ProtocolType();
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
    public FieldType(String name, String javaName, int tag, int index, FieldBaseType baseType,
        Presence presence) {}

    public FieldType(String name, String javaName, int tag, int index, FieldBaseType baseType,
        Presence presence, Class<?> foreignClass) {}
  }
}
