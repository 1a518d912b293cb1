/*
 * Gives mutable, proto1-style access to v3 entity messages by keeping each message's set fields in
 * a map keyed by field descriptor, and converting to and from protobuf DynamicMessage for every
 * wire operation. The descriptors come from a rebuilt copy of the file in which every string field
 * is declared as bytes. Parsing goes through load, which turns enum values into numbers and wraps
 * the listed nested message types in their Java classes via newFor; toDynamic reverses both steps.
 * Equality, hashing, sizing, serialization and cloning each rebuild a DynamicMessage first, so
 * each costs a full conversion of the message tree.
 */
package com.google.storage.onestore.v3;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.DynamicMessage;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The messages of {@code storage/onestore/v3/entity.proto} that this tree uses, as mutable
 * messages with proto1-style accessors. Their fields are those of the file's descriptor in
 * {@link OnestoreEntityInternalDescriptors}. The wire encoding goes through protobuf's
 * DynamicMessage over a copy of that descriptor in which string fields are bytes, so that any
 * bytes, such as a nested entity in a string value, come back as they were.
 */
public final class OnestoreEntity {
  private OnestoreEntity() {}

  /**
   * Built once when the class loads; every type lookup below reads from it, so a failed rebuild
   * fails class initialization.
   */
  private static final Descriptors.FileDescriptor WIRE_FILE = wireFile();

  private static Descriptors.FileDescriptor wireFile() {
    // Works on a builder copy of the descriptor proto, so changing field types leaves the shared
    // original descriptor untouched.
    FileDescriptorProto.Builder file = OnestoreEntityInternalDescriptors.descriptor.toProto()
        .toBuilder();
    // Only top-level message types are listed here; stringsAsBytes recurses into the nested ones
    // itself.
    for (DescriptorProto.Builder message : file.getMessageTypeBuilderList()) {
      stringsAsBytes(message);
    }
    try {
      // No dependency files are passed, so the file must import none; a validation failure
      // surfaces as an IllegalStateException during class initialization.
      return Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void stringsAsBytes(DescriptorProto.Builder message) {
    for (FieldDescriptorProto.Builder field : message.getFieldBuilderList()) {
      // Only the declared type changes; strings and bytes share the length-delimited wire type and
      // field number, so the same bytes parse either way but stay raw ByteStrings with no UTF-8
      // check.
      if (field.getType() == FieldDescriptorProto.Type.TYPE_STRING) {
        field.setType(FieldDescriptorProto.Type.TYPE_BYTES);
      }
    }
    // Recursion reaches every depth, so nested types such as Path.Element and
    // ReferenceValue.PathElement get the same rewrite.
    for (DescriptorProto.Builder nested : message.getNestedTypeBuilderList()) {
      stringsAsBytes(nested);
    }
  }

  /** A message type of the file, by its name and the names of the messages nesting it. */
  private static Descriptors.Descriptor type(String... names) {
    // Resolves names[0] at file level, then each later name inside the previous type; an unknown
    // name yields null and fails at the next lookup or at first field access.
    Descriptors.Descriptor type = WIRE_FILE.findMessageTypeByName(names[0]);
    for (int i = 1; i < names.length; i++) {
      type = type.findNestedTypeByName(names[i]);
    }
    return type;
  }

  /** The Java class of a nested message type, or null where the message stays a DynamicMessage. */
  private static Message<?> newFor(Descriptors.Descriptor type) {
    // Full names include the enclosing messages, so the nested element type matches as
    // storage_onestore_v3.Path.Element rather than Element.
    switch (type.getFullName()) {
      case "storage_onestore_v3.EntityProto":
        return new EntityProto();
      case "storage_onestore_v3.Reference":
        return new Reference();
      case "storage_onestore_v3.Path":
        return new Path();
      case "storage_onestore_v3.Path.Element":
        return new Path.Element();
      case "storage_onestore_v3.Property":
        return new Property();
      case "storage_onestore_v3.PropertyValue":
        return new PropertyValue();
      case "storage_onestore_v3.PropertyValue.PointValue":
        return new PropertyValue.PointValue();
      case "storage_onestore_v3.PropertyValue.UserValue":
        return new PropertyValue.UserValue();
      case "storage_onestore_v3.PropertyValue.ReferenceValue":
        return new PropertyValue.ReferenceValue();
      case "storage_onestore_v3.PropertyValue.ReferenceValue.PathElement":
        return new PropertyValue.ReferenceValuePathElement();
      default:
        // For unlisted types fromWire keeps the parsed DynamicMessage as the field value, and
        // toWire writes it back unchanged since it is not a Message.
        return null;
    }
  }

  /** A mutable message: its fields by descriptor, and the unknown fields it was read with. */
  public abstract static class Message<T extends Message<T>> implements MessageLite {
    /**
     * The type every field lookup and DynamicMessage build of this instance uses.
     */
    private final Descriptors.Descriptor type;
    /**
     * Holds only set fields, in insertion order: a List for repeated fields, a Message or
     * DynamicMessage for messages, an Integer for enums, a ByteString for strings.
     */
    private final Map<FieldDescriptor, Object> fields = new LinkedHashMap<>();
    /**
     * Replaced by load with the parsed message's unknown fields, and handed back by toDynamic so
     * they survive a parse and re-serialize.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    Message(Descriptors.Descriptor type) {
      this.type = type;
    }

    /**
     * Used by clone, the parser and getDefaultInstanceForType to make a fresh empty instance of
     * the same concrete class.
     */
    abstract T newInstance();

    @SuppressWarnings("unchecked")
    private T self() {
      return (T) this;
    }

    /**
     * A repeated field counts as present only when its list is non-empty; asking creates and
     * stores an empty list, which toDynamic then writes as nothing.
     */
    final boolean has(String name) {
      FieldDescriptor field = type.findFieldByName(name);
      return field.isRepeated() ? !list(name).isEmpty() : fields.containsKey(field);
    }

    /** The field's value or its default; enum values are numbers, strings are ByteStrings. */
    final Object get(String name) {
      FieldDescriptor field = type.findFieldByName(name);
      Object value = fields.get(field);
      if (value != null) {
        return value;
      }
      // Converting the enum default to its number keeps getters such as getKind, which cast to
      // Integer, working on unset fields.
      return field.getJavaType() == FieldDescriptor.JavaType.ENUM
          ? ((Descriptors.EnumValueDescriptor) field.getDefaultValue()).getNumber()
          : field.getDefaultValue();
    }

    final T set(String name, Object value) {
      // Callers must pass the stored form: Integer for enums, ByteString for strings, a Message
      // for messages; use clear to unset.
      fields.put(type.findFieldByName(name), Preconditions.checkNotNull(value));
      return self();
    }

    final T clear(String name) {
      fields.remove(type.findFieldByName(name));
      return self();
    }

    @SuppressWarnings("unchecked")
    final <E> List<E> list(String name) {
      // The returned list is live and stays in the map, so adding to it changes the message
      // directly.
      return (List<E>) fields.computeIfAbsent(type.findFieldByName(name), f -> new ArrayList<>());
    }

    /** The message in the field, or an empty one that is not stored. */
    @SuppressWarnings("unchecked")
    final <M extends Message<M>> M message(String name, Supplier<M> empty) {
      // For example, getKey().setApp("a") on an entity without a key changes a throwaway Reference
      // and leaves the key unset; use setKey instead.
      Object value = fields.get(type.findFieldByName(name));
      return value == null ? empty.get() : (M) value;
    }

    /** The message in the field, stored first if the field is unset. */
    @SuppressWarnings("unchecked")
    final <M extends Message<M>> M mutable(String name, Supplier<M> empty) {
      // Storing the empty message before returning it keeps later changes and makes the field
      // count as set.
      return (M) fields.computeIfAbsent(type.findFieldByName(name), f -> empty.get());
    }

    final byte[] bytes(String name) {
      // The cast holds because every string field is bytes in the wire descriptor; an unset field
      // returns the descriptor's default ByteString.
      return ((ByteString) get(name)).toByteArray();
    }

    final String string(String name) {
      // Malformed UTF-8 is replaced, not rejected, so this can differ from the matching AsBytes
      // getter.
      return ((ByteString) get(name)).toStringUtf8();
    }

    final T setString(String name, String value) {
      return set(name, ByteString.copyFromUtf8(value));
    }

    public UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Builds a new DynamicMessage on each call, converting nested Messages recursively and enum
     * numbers back to value descriptors.
     */
    DynamicMessage toDynamic() {
      DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
      for (Map.Entry<FieldDescriptor, Object> entry : fields.entrySet()) {
        FieldDescriptor field = entry.getKey();
        // Each stored element is added in order; an empty list adds nothing, so the field stays
        // absent on the wire.
        if (field.isRepeated()) {
          for (Object value : (List<?>) entry.getValue()) {
            builder.addRepeatedField(field, toWire(field, value));
          }
        } else {
          builder.setField(field, toWire(field, entry.getValue()));
        }
      }
      // buildPartial skips the required-field check so incomplete messages can still be sized and
      // written; isInitialized reports that check separately.
      return builder.setUnknownFields(unknownFields).buildPartial();
    }

    private static Object toWire(FieldDescriptor field, Object value) {
      // Nested typed messages are converted recursively; DynamicMessage values fall through and
      // are used as they are.
      if (value instanceof Message) {
        return ((Message<?>) value).toDynamic();
      }
      // DynamicMessage needs enum value descriptors, while this class stores plain numbers.
      return field.getJavaType() == FieldDescriptor.JavaType.ENUM
          ? field.getEnumType().findValueByNumber((Integer) value) : value;
    }

    void load(DynamicMessage message) {
      // Clearing first makes parsing replace the contents instead of merging into them.
      fields.clear();
      // getAllFields lists only set fields, so unset ones stay out of the map and get falls back
      // to descriptor defaults.
      for (Map.Entry<FieldDescriptor, Object> entry : message.getAllFields().entrySet()) {
        FieldDescriptor field = entry.getKey();
        if (field.isRepeated()) {
          List<Object> values = new ArrayList<>();
          for (Object value : (List<?>) entry.getValue()) {
            values.add(fromWire(field, value));
          }
          fields.put(field, values);
        } else {
          fields.put(field, fromWire(field, entry.getValue()));
        }
      }
      // Kept so toDynamic can write fields unknown to the descriptor back out unchanged.
      unknownFields = message.getUnknownFields();
    }

    private static Object fromWire(FieldDescriptor field, Object value) {
      if (field.getJavaType() == FieldDescriptor.JavaType.ENUM) {
        return ((Descriptors.EnumValueDescriptor) value).getNumber();
      }
      // Message fields of the listed types become typed instances, loaded recursively through the
      // same path.
      if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
        // Null here means the type is not listed in newFor.
        Message<?> message = newFor(field.getMessageType());
        if (message != null) {
          message.load((DynamicMessage) value);
          return message;
        }
      }
      return value;
    }

    /** Replaces the contents with the message encoded in data; false if it is malformed. */
    public boolean parseFrom(byte[] data) {
      try {
        // Parses into a fresh builder and only then loads, so prior contents are fully replaced.
        load(DynamicMessage.newBuilder(type).mergeFrom(data).buildPartial());
        return true;
      } catch (InvalidProtocolBufferException e) {
        // Malformed input leaves the existing contents untouched because load runs only after
        // mergeFrom succeeds.
        return false;
      }
    }

    /** A deep copy. */
    @Override
    public T clone() {
      // The copy is deep because toDynamic builds new objects and load wraps them in new Message
      // instances; unknown fields carry over too.
      T copy = newInstance();
      copy.load(toDynamic());
      return copy;
    }

    static <T extends Message<T>> Parser<T> parserOf(Supplier<T> factory) {
      return new AbstractParser<T>() {
        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
          T message = factory.get();
          try {
            // The same path as parseFrom, but reading a stream with an extension registry; type is
            // the new instance's own descriptor.
            message.load(DynamicMessage.newBuilder(((Message<?>) message).type)
                .mergeFrom(input, registry).buildPartial());
          } catch (InvalidProtocolBufferException e) {
            // load never ran on this path, so the attached unfinished message is still empty.
            throw e.setUnfinishedMessage(message);
          } catch (IOException e) {
            // Other I/O failures are wrapped so the parser throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e);
          }
          return message;
        }
      };
    }

    @Override
    public Parser<T> getParserForType() {
      // Builds a new parser on each call; EntityProto keeps a shared one in PARSER.
      return parserOf(this::newInstance);
    }

    @Override
    public T getDefaultInstanceForType() {
      // A new empty instance, not a shared default, so callers may change it freely.
      return newInstance();
    }

    @Override
    public boolean isInitialized() {
      // Required-field presence is checked on the converted message, since toDynamic uses
      // buildPartial.
      return toDynamic().isInitialized();
    }

    @Override
    public int getSerializedSize() {
      // Each call converts the whole tree, so sizing and then writing converts twice.
      return toDynamic().getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      toDynamic().writeTo(output);
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
      toDynamic().writeTo(output);
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
      toDynamic().writeDelimitedTo(output);
    }

    @Override
    public ByteString toByteString() {
      return toDynamic().toByteString();
    }

    @Override
    public byte[] toByteArray() {
      return toDynamic().toByteArray();
    }

    /** These messages are changed in place and have no builders. */
    @Override
    public Builder newBuilderForType() {
      // Messages here are changed through their setters and copied with clone; library code that
      // asks for a builder gets this exception.
      throw new UnsupportedOperationException("v3 entity messages have no builders");
    }

    @Override
    public Builder toBuilder() {
      throw new UnsupportedOperationException("v3 entity messages have no builders");
    }

    @Override
    public boolean equals(Object other) {
      // Requires the same concrete class and equal converted content, unknown fields included; an
      // empty stored list and an absent repeated field compare equal.
      return other != null && other.getClass() == getClass()
          && toDynamic().equals(((Message<?>) other).toDynamic());
    }

    @Override
    public int hashCode() {
      // Goes through toDynamic like equals, so equal messages hash alike.
      return toDynamic().hashCode();
    }

    @Override
    public String toString() {
      // Text format of the converted message; string fields print as escaped bytes because the
      // descriptor declares them as bytes.
      return toDynamic().toString();
    }
  }

  /** An entity: its key, entity group, kind and properties. */
  public static class EntityProto extends Message<EntityProto> {
    /**
     * Built once per class; parser() returns this shared instance.
     */
    private static final Parser<EntityProto> PARSER = parserOf(EntityProto::new);

    public EntityProto() {
      super(type("EntityProto"));
    }

    @Override
    EntityProto newInstance() {
      return new EntityProto();
    }

    public static Parser<EntityProto> parser() {
      return PARSER;
    }

    public Reference getKey() {
      // With no key set, this returns an empty Reference that is not stored; attach one with
      // setKey.
      return message("key", Reference::new);
    }

    public boolean hasKey() {
      return has("key");
    }

    public EntityProto setKey(Reference key) {
      return set("key", key);
    }

    public EntityProto clearKey() {
      return clear("key");
    }

    public Path getEntityGroup() {
      return message("entity_group", Path::new);
    }

    public boolean hasEntityGroup() {
      return has("entity_group");
    }

    public EntityProto setEntityGroup(Path entityGroup) {
      return set("entity_group", entityGroup);
    }

    public EntityProto clearEntityGroup() {
      return clear("entity_group");
    }

    /** The kind's enum number. */
    public int getKind() {
      // The cast holds because get returns enum values, including the default, as Integer numbers.
      return (Integer) get("kind");
    }

    public boolean hasKind() {
      return has("kind");
    }

    public EntityProto setKind(int kind) {
      return set("kind", kind);
    }

    public EntityProto clearKind() {
      return clear("kind");
    }

    public String getKindUri() {
      return string("kind_uri");
    }

    public boolean hasKindUri() {
      return has("kind_uri");
    }

    public EntityProto setKindUri(String kindUri) {
      return setString("kind_uri", kindUri);
    }

    public EntityProto clearKindUri() {
      return clear("kind_uri");
    }

    /** The indexed properties, as a list that changes the entity. */
    public List<Property> propertys() {
      // Created and stored on first call; addProperty and propertySize use this same live list.
      return list("property");
    }

    public int propertySize() {
      return propertys().size();
    }

    public EntityProto addProperty(Property property) {
      propertys().add(property);
      return this;
    }

    /** The unindexed properties, as a list that changes the entity. */
    public List<Property> rawPropertys() {
      return list("raw_property");
    }

    public int rawPropertySize() {
      return rawPropertys().size();
    }

    public EntityProto addRawProperty(Property property) {
      rawPropertys().add(property);
      return this;
    }
  }

  /** A key: the app, namespace and path of an entity. */
  public static class Reference extends Message<Reference> {
    public Reference() {
      super(type("Reference"));
    }

    @Override
    Reference newInstance() {
      return new Reference();
    }

    public Reference setApp(String app) {
      return setString("app", app);
    }

    /**
     * Exact stored bytes, or the descriptor default when unset.
     */
    public byte[] getNameSpaceAsBytes() {
      return bytes("name_space");
    }

    public Reference setNameSpace(String nameSpace) {
      return setString("name_space", nameSpace);
    }

    public Path getPath() {
      // Unset paths return an unstored empty Path, so adding elements to it does not change the
      // key.
      return message("path", Path::new);
    }

    public Reference setPath(Path path) {
      return set("path", path);
    }
  }

  /** A key path: its elements from the root. */
  public static class Path extends Message<Path> {
    public Path() {
      super(type("Path"));
    }

    @Override
    Path newInstance() {
      return new Path();
    }

    /** The elements, as a list that changes the path. */
    public List<Element> elements() {
      return list("element");
    }

    public Path addElement(Element element) {
      elements().add(element);
      return this;
    }

    /** One step of a path: a kind and a name or an id. */
    public static class Element extends Message<Element> {
      public Element() {
        super(type("Path", "Element"));
      }

      @Override
      Element newInstance() {
        return new Element();
      }

      public byte[] getTypeAsBytes() {
        return bytes("type");
      }

      public Element setType(String type) {
        return setString("type", type);
      }

      /**
       * Presence, not emptiness: a name set to the empty string still counts.
       */
      public boolean hasName() {
        return has("name");
      }

      public byte[] getNameAsBytes() {
        return bytes("name");
      }

      public Element setName(String name) {
        return setString("name", name);
      }

      public long getId() {
        // An unset id reads as the descriptor default; V3Paths treats a missing name with id 0 as
        // an incomplete element.
        return (Long) get("id");
      }

      public Element setId(long id) {
        return set("id", id);
      }
    }
  }

  /** A property: its name, meaning, whether it is one of several values, and its value. */
  public static class Property extends Message<Property> {
    /** What a value means beyond its type, as the file's Property.Meaning enum numbers it. */
    public enum Meaning {
      /**
       * Numbers are not in declaration order; forNumber matches by number, so the order of
       * constants does not matter.
       */
      NO_MEANING(0),
      BLOB(14),
      TEXT(15),
      BYTESTRING(16),
      ATOM_CATEGORY(1),
      ATOM_LINK(2),
      ATOM_TITLE(3),
      ATOM_CONTENT(4),
      ATOM_SUMMARY(5),
      ATOM_AUTHOR(6),
      GD_WHEN(7),
      GD_EMAIL(8),
      GEORSS_POINT(9),
      GD_IM(10),
      GD_PHONENUMBER(11),
      GD_POSTALADDRESS(12),
      GD_RATING(13),
      BLOBKEY(17),
      ENTITY_PROTO(19),
      EMPTY_LIST(24),
      INDEX_VALUE(18);

      private final int number;

      Meaning(int number) {
        this.number = number;
      }

      public int getNumber() {
        return number;
      }

      /**
       * Linear scan over all constants, small enough that no lookup table is kept.
       */
      static Meaning forNumber(int number) {
        for (Meaning meaning : values()) {
          if (meaning.number == number) {
            return meaning;
          }
        }
        // A number read from the wire with no constant here makes getMeaningEnum throw.
        throw new IllegalArgumentException("unknown meaning " + number);
      }
    }

    public Property() {
      super(type("Property"));
    }

    @Override
    Property newInstance() {
      return new Property();
    }

    public String getName() {
      return string("name");
    }

    public byte[] getNameAsBytes() {
      return bytes("name");
    }

    public Property setName(String name) {
      return setString("name", name);
    }

    public Meaning getMeaningEnum() {
      // An unset meaning reads as the descriptor default, converted to its number by get.
      return Meaning.forNumber((Integer) get("meaning"));
    }

    public Property setMeaning(Meaning meaning) {
      // Stores the number, the same form load and get use for enum fields.
      return set("meaning", meaning.getNumber());
    }

    public boolean isMultiple() {
      // An unset flag reads as the descriptor default.
      return (Boolean) get("multiple");
    }

    public Property setMultiple(boolean multiple) {
      return set("multiple", multiple);
    }

    public PropertyValue getValue() {
      return message("value", PropertyValue::new);
    }

    /** The value, set to an empty one first if the property has none. */
    public PropertyValue getMutableValue() {
      // Unlike getValue, the empty value is stored, so changes made through it are kept.
      return mutable("value", PropertyValue::new);
    }

    public Property setValue(PropertyValue value) {
      return set("value", value);
    }
  }

  /** A value: at most one of its kinds is set; with none, it is null. */
  public static class PropertyValue extends Message<PropertyValue> {
    public PropertyValue() {
      super(type("PropertyValue"));
    }

    @Override
    PropertyValue newInstance() {
      return new PropertyValue();
    }

    public boolean hasInt64Value() {
      // Names are looked up exactly as written, so mixed casing such as int64Value and pointvalue
      // must match the descriptor's field names.
      return has("int64Value");
    }

    public PropertyValue setInt64Value(long value) {
      return set("int64Value", value);
    }

    public boolean hasStringValue() {
      return has("stringValue");
    }

    public String getStringValue() {
      // Decodes as UTF-8, replacing invalid sequences; use getStringValueAsBytes for payloads that
      // are not text.
      return string("stringValue");
    }

    public byte[] getStringValueAsBytes() {
      // Returns the exact stored bytes, such as an encoded entity held in a string value.
      return bytes("stringValue");
    }

    public PropertyValue setStringValue(String value) {
      return setString("stringValue", value);
    }

    public PropertyValue setStringValueAsBytes(byte[] value) {
      // ByteString.copyFrom copies the array, so later changes to value do not reach the message;
      // no UTF-8 check is made.
      return set("stringValue", ByteString.copyFrom(value));
    }

    public boolean hasBooleanValue() {
      return has("booleanValue");
    }

    public PropertyValue setBooleanValue(boolean value) {
      return set("booleanValue", value);
    }

    public boolean hasDoubleValue() {
      return has("doubleValue");
    }

    public PropertyValue setDoubleValue(double value) {
      return set("doubleValue", value);
    }

    public boolean hasPointValue() {
      return has("pointvalue");
    }

    public PropertyValue setPointValue(PointValue value) {
      return set("pointvalue", value);
    }

    public boolean hasUserValue() {
      return has("uservalue");
    }

    public UserValue getUserValue() {
      return message("uservalue", UserValue::new);
    }

    public PropertyValue setUserValue(UserValue value) {
      return set("uservalue", value);
    }

    public boolean hasReferenceValue() {
      return has("referencevalue");
    }

    public ReferenceValue getReferenceValue() {
      return message("referencevalue", ReferenceValue::new);
    }

    public PropertyValue setReferenceValue(ReferenceValue value) {
      return set("referencevalue", value);
    }

    /** A geographical point. */
    public static class PointValue extends Message<PointValue> {
      public PointValue() {
        // Resolved as a type nested inside PropertyValue.
        super(type("PropertyValue", "PointValue"));
      }

      @Override
      PointValue newInstance() {
        return new PointValue();
      }

      public PointValue setX(double x) {
        return set("x", x);
      }

      public PointValue setY(double y) {
        return set("y", y);
      }
    }

    /** A user. */
    public static class UserValue extends Message<UserValue> {
      public UserValue() {
        super(type("PropertyValue", "UserValue"));
      }

      @Override
      UserValue newInstance() {
        return new UserValue();
      }

      public byte[] getEmailAsBytes() {
        return bytes("email");
      }

      public UserValue setEmail(String email) {
        return setString("email", email);
      }

      public byte[] getAuthDomainAsBytes() {
        return bytes("auth_domain");
      }

      public UserValue setAuthDomain(String authDomain) {
        return setString("auth_domain", authDomain);
      }

      public boolean hasFederatedIdentity() {
        return has("federated_identity");
      }

      public byte[] getFederatedIdentityAsBytes() {
        return bytes("federated_identity");
      }

      public UserValue setFederatedIdentity(String federatedIdentity) {
        return setString("federated_identity", federatedIdentity);
      }

      public boolean hasFederatedProvider() {
        return has("federated_provider");
      }

      public byte[] getFederatedProviderAsBytes() {
        return bytes("federated_provider");
      }
    }

    /** A key held as a value. */
    public static class ReferenceValue extends Message<ReferenceValue> {
      public ReferenceValue() {
        super(type("PropertyValue", "ReferenceValue"));
      }

      @Override
      ReferenceValue newInstance() {
        return new ReferenceValue();
      }

      public byte[] getNameSpaceAsBytes() {
        return bytes("name_space");
      }

      public ReferenceValue setNameSpace(String nameSpace) {
        return setString("name_space", nameSpace);
      }

      /** The path elements, as a list that changes the value. */
      public List<ReferenceValuePathElement> pathElements() {
        // Live list, created and stored on first call; addPathElement appends to it.
        return list("pathelement");
      }

      public ReferenceValue addPathElement(ReferenceValuePathElement element) {
        pathElements().add(element);
        return this;
      }
    }

    /** One step of a key held as a value. */
    public static class ReferenceValuePathElement extends Message<ReferenceValuePathElement> {
      public ReferenceValuePathElement() {
        // Resolved three levels deep: PathElement inside ReferenceValue inside PropertyValue.
        super(type("PropertyValue", "ReferenceValue", "PathElement"));
      }

      @Override
      ReferenceValuePathElement newInstance() {
        return new ReferenceValuePathElement();
      }

      public byte[] getTypeAsBytes() {
        return bytes("type");
      }

      public ReferenceValuePathElement setType(String type) {
        return setString("type", type);
      }

      public boolean hasName() {
        return has("name");
      }

      public byte[] getNameAsBytes() {
        return bytes("name");
      }

      /**
       * Encodes the name as UTF-8 before storing.
       */
      public ReferenceValuePathElement setName(String name) {
        return setString("name", name);
      }

      public ReferenceValuePathElement setId(long id) {
        return set("id", id);
      }
    }
  }
}
