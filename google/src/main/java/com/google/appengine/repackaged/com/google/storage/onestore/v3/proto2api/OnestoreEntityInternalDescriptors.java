/*
 * Builds the protobuf file descriptor for the entity proto schema by handing serialized
 * FileDescriptorProto bytes to the protobuf runtime during class initialization, then stores the
 * result in the public static descriptor field. There are no instance members, and all work
 * happens in the static block. The JVM runs that block once, on first active use of the class,
 * such as the first read of descriptor. Unlike the action holder, this one declares no
 * dependencies, so building it loads no other descriptor class.
 */
package com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * Holds only static state, so callers reach descriptor through the class itself rather than
 * through an instance.
 */
public final class OnestoreEntityInternalDescriptors {
  /**
   * Written once by the static initializer below. Class initialization finishes before other
   * threads can see the class as initialized, so readers that reach this field through normal
   * class access get the built descriptor, not null. The type comes from the repackaged protobuf
   * Descriptors, so the value fits only code compiled against that same repackaged runtime and not
   * the unshaded com.google.protobuf classes.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    // Each character of the literal stands for one byte of a serialized FileDescriptorProto, with
    // octal escapes for byte values that are not printable. The pieces joined by + are constant
    // expressions, so the compiler folds them into one string and the array holds a single
    // element. The runtime turns the chars back into bytes one to one (ISO-8859-1), so every char
    // must stay below 256. Hand-editing a name or other text would leave the embedded length
    // prefixes wrong and make parsing fail. A single string constant is limited to 65535 bytes, so
    // larger data has to be split across several array elements, which the runtime joins in order.
    java.lang.String[] descriptorData = {
      "\n storage/onestore/v3/entity.proto\022\023stora" +
      "ge_onestore_v3\"\321\005\n\rPropertyValue\022\022\n\nint6" +
      "4Value\030\001 \001(\003\022\024\n\014booleanValue\030\002 \001(\010\022\023\n\013st" +
      "ringValue\030\003 \001(\t\022\023\n\013doubleValue\030\004 \001(\001\022A\n\n" +
      "pointvalue\030\005 \001(\n2-.storage_onestore_v3.P" +
      "ropertyValue.PointValue\022?\n\tuservalue\030\010 \001" +
      "(\n2,.storage_onestore_v3.PropertyValue.U" +
      "serValue\022I\n\016referencevalue\030\014 \001(\n21.stora" +
      "ge_onestore_v3.PropertyValue.ReferenceVa" +
      "lue\032\"\n\nPointValue\022\t\n\001x\030\006 \002(\001\022\t\n\001y\030\007 \002(\001" +
      "\032\244\001\n\tUserValue\022\r\n\005email\030\t \002(\t\022\023\n\013auth_do" +
      "main\030\n \002(\t\022\020\n\010nickname\030\013 \001(\t\022\016\n\006gaiaid\030\022" +
      " \002(\003\022\031\n\021obfuscated_gaiaid\030\023 \001(\t\022\032\n\022feder" +
      "ated_identity\030\025 \001(\t\022\032\n\022federated_provid" +
      "er\030\026 \001(\t\032\321\001\n\016ReferenceValue\022\013\n\003app\030\r \002(\t" +
      "\022\022\n\nname_space\030\024 \001(\t\022R\n\013pathelement\030\016 \003(" +
      "\n2=.storage_onestore_v3.PropertyValue.Re" +
      "ferenceValue.PathElement\022\023\n\013database_id\030" +
      "\027 \001(\t\0325\n\013PathElement\022\014\n\004type\030\017 \002(\t\022\n\n\002id" +
      "\030\020 \001(\003\022\014\n\004name\030\021 \001(\t\"\274\004\n\010Property\022B\n\007mea" +
      "ning\030\001 \001(\0162%.storage_onestore_v3.Property" +
      ".Meaning:\nNO_MEANING\022\023\n\013meaning_uri\030\002 \001(\t" +
      "\022\014\n\004name\030\003 \002(\t\0221\n\005value\030\005 \002(\0132\".storage_o" +
      "nestore_v3.PropertyValue\022\020\n\010multiple\030\004 \002" +
      "(\010\022\023\n\007stashed\030\006 \001(\005:\002-1\022\027\n\010computed\030\007 \001(" +
      "\010:\005false\"\325\002\n\007Meaning\022\016\n\nNO_MEANING\020\000\022\010\n" +
      "\004BLOB\020\016\022\010\n\004TEXT\020\017\022\016\n\nBYTESTRING\020\020\022\021\n\rATO" +
      "M_CATEGORY\020\001\022\r\n\tATOM_LINK\020\002\022\016\n\nATOM_TITL" +
      "E\020\003\022\020\n\014ATOM_CONTENT\020\004\022\020\n\014ATOM_SUMMARY\020\005\022\017" +
      "\n\013ATOM_AUTHOR\020\006\022\013\n\007GD_WHEN\020\007\022\014\n\010GD_EMAIL" +
      "\020\010\022\020\n\014GEORSS_POINT\020\t\022\t\n\005GD_IM\020\n\022\022\n\016GD_PH" +
      "ONENUMBER\020\013\022\024\n\020GD_POSTALADDRESS\020\014\022\r\n\tGD_" +
      "RATING\020\r\022\013\n\007BLOBKEY\020\021\022\020\n\014ENTITY_PROTO\020\023\022\016" +
      "\n\nEMPTY_LIST\020\030\022\017\n\013INDEX_VALUE\020\022\"m\n\004Path\0222" +
      "\n\007element\030\001 \003(\n2!.storage_onestore_v3.Pat" +
      "h.Element\0321\n\007Element\022\014\n\004type\030\002 \002(\t\022\n\n\002id" +
      "\030\003 \001(\003\022\014\n\004name\030\004 \001(\t\"j\n\tReference\022\013\n\003app" +
      "\030\r \002(\t\022\022\n\nname_space\030\024 \001(\t\022\'\n\004path\030\016 \002(\013" +
      "2\031.storage_onestore_v3.Path\022\023\n\013database_" +
      "id\030\027 \001(\t\"\237\001\n\004User\022\r\n\005email\030\001 \002(\t\022\023\n\013auth" +
      "_domain\030\002 \002(\t\022\020\n\010nickname\030\003 \001(\t\022\016\n\006gaiai" +
      "d\030\004 \002(\003\022\031\n\021obfuscated_gaiaid\030\005 \001(\t\022\032\n\022fed" +
      "erated_identity\030\006 \001(\t\022\032\n\022federated_prov" +
      "ider\030\007 \001(\t\"\370\002\n\013EntityProto\022+\n\003key\030\r \002(\0132" +
      "\036.storage_onestore_v3.Reference\022/\n\014entit" +
      "y_group\030\020 \002(\0132\031.storage_onestore_v3.Path" +
      "\022(\n\005owner\030\021 \001(\0132\031.storage_onestore_v3.Us" +
      "er\0223\n\004kind\030\004 \001(\0162%.storage_onestore_v3.E" +
      "ntityProto.Kind\022\020\n\010kind_uri\030\005 \001(\t\022/\n\010pro" +
      "perty\030\016 \003(\0132\035.storage_onestore_v3.Propert" +
      "y\0223\n\014raw_property\030\017 \003(\0132\035.storage_onest" +
      "ore_v3.Property\"4\n\004Kind\022\016\n\nGD_CONTACT\020\001\022" +
      "\014\n\010GD_EVENT\020\002\022\016\n\nGD_MESSAGE\020\003\"B\n\016EntityM" +
      "etadata\022\027\n\017created_version\030\001 \001(\003\022\027\n\017upda" +
      "ted_version\030\002 \001(\003\"\265\001\n\rEntitySummary\022N\n\022la" +
      "rge_raw_property\030\001 \003(\01322.storage_onestor" +
      "e_v3.EntitySummary.PropertySummary\032T\n\017Pr" +
      "opertySummary\022\014\n\004name\030\001 \002(\t\022\037\n\027property_" +
      "type_for_stats\030\002 \001(\t\022\022\n\nsize_bytes\030\003 \001(\005" +
      "\"4\n\021CompositeProperty\022\020\n\010index_id\030\001 \002(\003\022" +
      "\r\n\005value\030\002 \003(\t\"\302\004\n\005Index\022\023\n\013entity_type\030" +
      "\001 \002(\t\022\020\n\010ancestor\030\005 \002(\010\022\016\n\006parent\030\007 \001(\010\022" +
      "H\n\007version\030\010 \001(\0162\".storage_onestore_v3.In" +
      "dex.Version:\023VERSION_UNSPECIFIED\0225\n\010prope" +
      "rty\030\002 \003(\n2#.storage_onestore_v3.Index.Pro" +
      "perty\032\304\002\n\010Property\022\014\n\004name\030\003 \002(\t\022W\n\tdirec" +
      "tion\030\004 \001(\0162-.storage_onestore_v3.Index.Pr" +
      "operty.Direction:\025DIRECTION_UNSPECIFIED\022" +
      "H\n\004mode\030\006 \001(\0162(.storage_onestore_v3.Index" +
      ".Property.Mode:\020MODE_UNSPECIFIED\"E\n\tDirec" +
      "tion\022\031\n\025DIRECTION_UNSPECIFIED\020\000\022\r\n\tASCEND" +
      "ING\020\001\022\016\n\nDESCENDING\020\002\"@\n\004Mode\022\024\n\020MODE_UN" +
      "SPECIFIED\020\000\022\016\n\nGEOSPATIAL\020\003\022\022\n\016ARRAY_CONT" +
      "AINS\020\004\":\n\007Version\022\027\n\023VERSION_UNSPECIFIED\020" +
      "\000\022\006\n\002V1\020\001\022\006\n\002V2\020\002\022\006\n\002V3\020\003\"\256\004\n\016Composite" +
      "Index\022\016\n\006app_id\030\001 \002(\t\022\023\n\013database_id\030\014 \001" +
      "(\t\022\n\n\002id\030\002 \002(\003\022.\n\ndefinition\030\003 \002(\0132\032.sto" +
      "rage_onestore_v3.Index\0228\n\005state\030\004 \002(\0162)." +
      "storage_onestore_v3.CompositeIndex.State\022" +
      "M\n\016workflow_state\030\n \001(\01621.storage_onestor" +
      "e_v3.CompositeIndex.WorkflowStateB\002\030\001\022\031\n\r" +
      "error_message\030\013 \001(\tB\002\030\001\022\'\n\024only_use_if_r" +
      "equired\030\006 \001(\010:\005falseB\002\030\001\022!\n\016disabled_inde" +
      "x\030\t \001(\010:\005falseB\002\030\001\022\'\n\037deprecated_read_di" +
      "vision_family\030\007 \003(\t\022(\n deprecated_write_" +
      "division_family\030\010 \001(\t\"?\n\005State\022\016\n\nWRITE_" +
      "ONLY\020\001\022\016\n\nREAD_WRITE\020\002\022\013\n\007DELETED\020\003\022\t\n\005E" +
      "RROR\020\004\"7\n\rWorkflowState\022\013\n\007PENDING\020\001\022\n\n\006" +
      "ACTIVE\020\002\022\r\n\tCOMPLETED\020\003\"w\n\020SearchIndexEn" +
      "try\022\020\n\010index_id\030\001 \002(\003\022\035\n\025write_division_" +
      "family\030\002 \002(\t\022\030\n\020fingerprint_1999\030\003 \001(\006\022\030" +
      "\n\020fingerprint_2011\030\004 \001(\006\"\206\002\n\014IndexPostfix" +
      "\022A\n\013index_value\030\001 \003(\0132,.storage_onestore" +
      "_v3.IndexPostfix.IndexValue\022+\n\003key\030\002 \001(\0132" +
      "\036.storage_onestore_v3.Reference\022\024\n\006befor" +
      "e\030\003 \001(\010:\004true\022\030\n\020before_ascending\030\004 \001(\010\032" +
      "V\n\nIndexValue\022\025\n\rproperty_name\030\001 \002(\t\0221\n\005" +
      "value\030\002 \002(\0132\".storage_onestore_v3.Proper" +
      "tyValue\"L\n\rIndexPosition\022\013\n\003key\030\001 \001(\t\022\024\n" +
      "\006before\030\002 \001(\010:\004true\022\030\n\020before_ascending\030" +
      "\003 \001(\010Ba\n\036com.google.storage.onestore.v3\020" +
      "\002(\001B\016OnestoreEntityZ\023storage_onestore_v3\362" +
      "\002\025OPEN_TO_OPAQUE_HYBRID"
    };
    // Because both dependency arrays are empty, the runtime resolves no imports and builds the
    // descriptor from this data alone. Passing the class tells it which class loader to use for
    // any lookups. If parsing or validation throws, the exception escapes the static block, the
    // JVM wraps it in ExceptionInInitializerError, and any later use of the class throws
    // NoClassDefFoundError.
    descriptor =
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(
            descriptorData,
            OnestoreEntityInternalDescriptors.class,
            new java.lang.String[0],
            new java.lang.String[0]);
  }
}
