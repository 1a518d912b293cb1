package com.google.cloud.datastore.core.names;

import java.util.regex.Pattern;

/** Rules for the names of kinds, properties and partitions. */
public final class Names {
  private Names() {}

  /** Names that start and end with two underscores, such as {@code __key__}, are reserved. */
  private static final Pattern RESERVED_NAME = Pattern.compile("__.*__", Pattern.DOTALL);

  public static boolean isNameReserved(String name) {
    return RESERVED_NAME.matcher(name).matches();
  }
}
