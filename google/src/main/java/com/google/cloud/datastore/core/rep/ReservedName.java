/*
 * Lists the reserved double-underscore names, including further allowed variants. Each constant
 * precomputes its string, PropertyName and PropertyPath forms once, when the enum class
 * initializes.
 */
package com.google.cloud.datastore.core.rep;

import static com.google.appengine.repackaged.com.google.common.base.Preconditions.checkArgument;

/**
 * A list of reserved/special names used by Datastore V3, each available as a string,
 * PropertyName or PropertyPath.
 */
public enum ReservedName {
  /**
   * The constructor checks every constant with RepHelper.isNameReserved, so a new constant whose
   * string fails that check makes the whole enum fail to initialize.
   */
  KEY("__key__"),
  KIND("__kind__"),
  SCATTER("__scatter__"),
  SPLITS("__splits__"),
  UNAPPLIED_LOG_TIMESTAMP_US("__unapplied_log_timestamp_us__"),
  NAME("__name__"),
  TYPE("__type__"),
  NAMESPACE("__namespace__"),
  PARENT_KEY("__parent_key__"),
  PROPERTY_PATH("__property_path__"),
  PROPERTY_VALUE("__property_value__"),
  ALL("__all__"),
  BLOBINFO("__BlobInfo__"),
  STATS_KIND("__Stat_Kind__"),

  // Additional allowed reserved names.
  WHITELISTED_ANCESTOR_1("__ancestor__"),
  WHITELISTED_ANCESTOR_2("__ ancestor __"),
  WHITELISTED_ANCESTOR_3("__Ancestor__"),
  WHITELISTED_CATEGORY("__category__"),
  WHITELISTED_COURSE_KEY("__Course_key__"),
  WHITELISTED_CREATED_AT("__createdAt__"),
  WHITELISTED_CREATED("__created__"),
  WHITELISTED_DATE("__date__"),
  WHITELISTED_EMAIL("__email__"),
  WHITELISTED_EMPTY_IN_LIST("__empty_IN_list__"),
  WHITELISTED_ENCODED_KEY("__encodedKey__"),
  WHITELISTED_ID_1("__ID__"),
  WHITELISTED_ID_2("__id__"),
  WHITELISTED_KEY_1("__KEY__"),
  WHITELISTED_KEY_2("__Key__"),
  WHITELISTED_KEY_3("___KEY___"),
  WHITELISTED_KEY_4("____key____"),
  WHITELISTED_KEY_5("__key___"),
  WHITELISTED_KEY_NAME("__key_name__"),
  WHITELISTED_KEYNAME("__keyname__"),
  WHITELISTED_KEYNAMEASD("__keynameasd__"),
  WHITELISTED_KDSFEY("__kdsfey__"),
  WHITELISTED_LOGINID("__loginid__"),
  WHITELISTED_MESSAGE("__message__"),
  WHITELISTED_NOTHING("__nothing__"),
  WHITELISTED_PARENT("__parent__"),
  WHITELISTED_RECORDSET("__recordSet__"),
  WHITELISTED_SEVERITY("__severity__"),
  WHITELISTED_USERID("__userId__");

  /**
   * Computed once in the constructor, so the accessors return the same instances on every call.
   */
  private final String string;
  private final PropertyName propertyName;
  private final PropertyPath propertyPath;

  private ReservedName(String name) {
    checkArgument(RepHelper.isNameReserved(name));
    this.string = name;
    this.propertyName = PropertyName.fromUtf8(string);
    this.propertyPath = PropertyPath.createFromMemberName(string);
  }

  public String asString() {
    return string;
  }

  public PropertyName asPropertyName() {
    return propertyName;
  }

  public PropertyPath asPropertyPath() {
    return propertyPath;
  }

  /**
   * Returns the reserved string rather than the constant's identifier, so KEY prints as "__key__"
   * in concatenation and logs.
   */
  @Override
  public String toString() {
    return asString();
  }
}
