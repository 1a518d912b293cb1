package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.cloud.datastore.core.names.Names;

import java.util.regex.Pattern;

/** Name and id rules of the datastore representation. */
public class RepHelper {

  protected RepHelper() {}

  /** A project id, optionally scoped by a domain: {@code my-project}, {@code example.com:app}. */
  private static final String PROJECT = "(?<project>(?:[a-z\\d][a-z\\d\\-.]{0,99}:)?"
      + "[a-z\\d][a-z\\d\\-]{0,99})";

  /** An app id: a project id, optionally after its cluster and {@code ~}, as in {@code s~app}. */
  public static final Pattern APP_ID_REGEX =
      Pattern.compile("(?:(?<cluster>[a-z\\d\\-]{1,100})~)?" + PROJECT);

  public static final Pattern PROJECT_ID_REGEX = Pattern.compile(PROJECT);

  /** A partition dimension, such as a namespace. */
  public static final Pattern PARTITION_ID_REGEX = Pattern.compile("[0-9A-Za-z._\\-]{0,100}");

  /** A database id: a lowercase letter, then lowercase letters, digits or hyphens. */
  public static final Pattern DATABASE_ID_REGEX = Pattern.compile("[a-z][a-z\\d\\-]{0,62}");

  public static boolean isNameReserved(String name) {
    return Names.isNameReserved(name);
  }

  /** The same rule, on the UTF-8 bytes of a name. */
  public static boolean isNameReserved(ByteString name) {
    return Names.isNameReserved(name.toStringUtf8());
  }

  /** Whether every segment of the path is a member, with no array elements. */
  public static boolean isTrivialPropertyPath(PropertyPath path) {
    for (; path != null; path = path.next()) {
      if (!(path.segment() instanceof PropertyPathSegment.Member)) {
        return false;
      }
    }
    return true;
  }
}
