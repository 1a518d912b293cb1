/*
 * Validates and converts datastore app ids: an optional cluster prefix joined by "~" to a project
 * id, which may carry a domain section before ":". The composed patterns APP_ID_REGEX and
 * METADATA_APP_ID_REGEX expose named groups "cluster" and "project", which toMetadataAppId,
 * fromMetadataAppId, appToProjectId and getCluster read. Shared limits, reserved names, inequality
 * operators and a table from datastore error codes to canonical codes sit alongside. Every field
 * is static and final, so calls share no mutable state.
 */
package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.appengine.repackaged.com.google.net.util.error.Codes.Code;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.apphosting.api.DatastorePb.Query.Filter;
import com.google.apphosting.datastore.shared.EntityProtoConverter.ProjectIdResolver;
import com.google.storage.onestore.v3.OnestoreEntity.Property;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DatastoreHelper {
  private DatastoreHelper() {
  }

  public static final int MAX_KEY_PATH_LENGTH = 100;

  public static final int MAX_PARTITION_ID_LENGTH = 100;

  /**
   * Accepts zero to 100 letters, digits, dots, underscores or hyphens when used with matches().
   */
  public static final Pattern PARTITION_ID_REGEX =
      Pattern.compile(String.format("[0-9A-Za-z\\._\\-]{0,%d}", MAX_PARTITION_ID_LENGTH));

  @VisibleForTesting
  public static final int MAX_APP_ID_SECTION_LENGTH = 100;

  public static final int MAX_APP_ID_LENGTH = 306;

  private static final String CLUSTER_DELIMITER = "~";

  private static final String APP_ID_PARTITION_STRING =
      String.format("[a-z\\d\\-]{1,%d}", MAX_APP_ID_SECTION_LENGTH);

  /**
   * One leading letter or digit plus at most 99 more characters caps each domain section at 100
   * characters, the same as a display section.
   */
  private static final String APP_ID_DOMAIN_STRING =
      String.format("[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  private static final String APP_ID_DISPLAY_STRING =
      String.format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  /**
   * Matches either a bare display name such as "my-app" or a domain-qualified one such as
   * "example.com:my-app".
   */
  private static final String PROJECT_ID_STRING =
      String.format("(?:(?:%s):)?(?:%s)", APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);

  /**
   * The cluster part is optional: "s~my-app" yields cluster "s" and project "my-app", while
   * "my-app" leaves cluster null.
   */
  private static final String APP_ID_STRING =
      String.format("(?:(?<cluster>%s)%s)?(?<project>%s)",
          APP_ID_PARTITION_STRING,
          CLUSTER_DELIMITER,
          PROJECT_ID_STRING);

  /**
   * Like APP_ID_STRING but also accepts a project wrapped in double underscores, as in
   * "s~__my-app__"; unnamed group 1 captures the project including any underscores.
   */
  private static final String RESERVED_APP_ID_STRING =
      String.format("(?:(?:%s)%s)?((?:%s)|(?:__%s__))",
          APP_ID_PARTITION_STRING,
          CLUSTER_DELIMITER,
          PROJECT_ID_STRING,
          PROJECT_ID_STRING);

  public static final Pattern RESERVED_APP_ID_REGEX = Pattern.compile(RESERVED_APP_ID_STRING);

  public static final Pattern APP_ID_REGEX = Pattern.compile(APP_ID_STRING);

  public static final String PROPERTY_PATH_DELIMITER = ".";

  /**
   * Lets the entity converter resolve project ids through appToProjectId.
   */
  public static final ProjectIdResolver PROJECT_RESOLVER = new ProjectIdResolver() {
    @Override
    public String resolveProjectId(String appId) {
      return appToProjectId(appId);
    }
  };

  private static final String METADATA_APP_FORMAT = "%s__metadata-%s__";

  private static final Pattern METADATA_APP_ID_REGEX =
      Pattern.compile(String.format("(?:(?<cluster>%s)~)?(?:__metadata-(?<project>%s)__)",
          APP_ID_PARTITION_STRING,
          PROJECT_ID_STRING));

  public static boolean isMetadataAppId(String appId) {
    return METADATA_APP_ID_REGEX.matcher(appId).matches();
  }

  /**
   * For example "s~my-app" becomes "s~__metadata-my-app__"; ids that fail APP_ID_REGEX raise
   * IllegalStateException instead of producing a malformed name.
   */
  public static String toMetadataAppId(String appId) {
    Matcher patternMatch = APP_ID_REGEX.matcher(appId);

    if (!patternMatch.matches()) {
      throw new IllegalStateException(String.format(
          "Cannot get metadata app of an invalid app id: %s", appId));
    }

    String cluster = patternMatch.group("cluster");
    String project = patternMatch.group("project");

    // The "~" is added only with a cluster, so "my-app" maps to "__metadata-my-app__" with no
    // leading delimiter.
    cluster = (cluster == null) ? "" : cluster + CLUSTER_DELIMITER;

    return String.format(METADATA_APP_FORMAT, cluster, project);
  }


  /**
   * Reverses toMetadataAppId: "s~__metadata-my-app__" gives "s~my-app", and any input not matching
   * METADATA_APP_ID_REGEX throws IllegalStateException.
   */
  public static String fromMetadataAppId(String metadataAppId) {
    Matcher patternMatch = METADATA_APP_ID_REGEX.matcher(metadataAppId);

    if (!patternMatch.matches()) {
      throw new IllegalStateException(String.format(
          "Cannot get app of an invalid metadata app id: %s", metadataAppId));
    }

    String cluster = patternMatch.group("cluster");
    String project = patternMatch.group("project");

    cluster = (cluster == null) ? "" : cluster + CLUSTER_DELIMITER;

    return cluster + project;
  }

  /**
   * Group 1 holds the text between the outer underscores; because ".*" is greedy, "__a__b__"
   * yields "a__b".
   */
  public static final Pattern RESERVED_NAME = Pattern.compile("^__(.*)__$");

  public static final ByteString RESERVED_DELIMITER_BYTES = ByteString.copyFromUtf8("__");

  public static final Set<String> ALLOWED_RESERVED_NAMES = ImmutableSet.of("__version__");

  public static final Set<ByteString> ALLOWED_RESERVED_NAMES_BYTES =
      ImmutableSet.of(ByteString.copyFromUtf8("__version__"));

  /**
   * Only the four ordering comparisons; equality is not an inequality here.
   */
  public static final Set<Filter.Operator> INEQUALITY_OPERATORS =
      ImmutableSet.of(Filter.Operator.GREATER_THAN,
          Filter.Operator.GREATER_THAN_OR_EQUAL,
          Filter.Operator.LESS_THAN,
          Filter.Operator.LESS_THAN_OR_EQUAL);

  public static final int MAX_QUERY_COMPONENTS = 100;

  /**
   * Codes missing from this table fall back to UNKNOWN in getCanonicalCodeForAppError.
   */
  public static final ImmutableMap<Integer, Code> CANONICAL_ERROR_MAPPING =
      new ImmutableMap.Builder<Integer, Code>()
          .put(ErrorCode.BAD_REQUEST.getValue(), Code.INVALID_ARGUMENT)
          .put(ErrorCode.CONCURRENT_TRANSACTION.getValue(), Code.ABORTED)
          .put(ErrorCode.INTERNAL_ERROR.getValue(), Code.INTERNAL)
          .put(ErrorCode.NEED_INDEX.getValue(), Code.FAILED_PRECONDITION)
          .put(ErrorCode.TIMEOUT.getValue(), Code.DEADLINE_EXCEEDED)
          .put(ErrorCode.PERMISSION_DENIED.getValue(), Code.PERMISSION_DENIED)
          .put(ErrorCode.BIGTABLE_ERROR.getValue(), Code.DEADLINE_EXCEEDED)
          .put(ErrorCode.COMMITTED_BUT_STILL_APPLYING.getValue(), Code.INTERNAL)
          .put(ErrorCode.CAPABILITY_DISABLED.getValue(), Code.UNAVAILABLE)
          .put(ErrorCode.TRY_ALTERNATE_BACKEND.getValue(), Code.UNAVAILABLE)
          .put(ErrorCode.SAFE_TIME_TOO_OLD.getValue(), Code.FAILED_PRECONDITION)
          .put(ErrorCode.RESOURCE_EXHAUSTED.getValue(), Code.RESOURCE_EXHAUSTED)
          .put(90000, Code.DEADLINE_EXCEEDED)
          .put(90001, Code.INTERNAL)
          .put(90002, Code.INTERNAL)
          .build();

  /**
   * The int is boxed to an Integer key; a null lookup means the code is unmapped.
   */
  public static Code getCanonicalCodeForAppError(int appCode) {
    Code code = CANONICAL_ERROR_MAPPING.get(appCode);
    if (code != null) {
      return code;
    }
    return Code.UNKNOWN;
  }

  public static boolean isEntityValue(Property property) {
    return property.getMeaningEnum().equals(Property.Meaning.ENTITY_PROTO);
  }

  /**
   * Ids that do not match APP_ID_REGEX come back unchanged rather than rejected; "s~my-app" gives
   * "my-app".
   */
  public static String appToProjectId(String appId) {
    Matcher patternMatch = APP_ID_REGEX.matcher(appId);

    if (patternMatch.matches()) {
      return patternMatch.group("project");
    } else {
      return appId;
    }
  }

  /**
   * A project containing "~" is refused with IllegalArgumentException, since the delimiter would
   * make the cluster split ambiguous; ("s", "my-app") gives "s~my-app" and a null partition
   * returns the project alone.
   */
  public static String projectIdToApp(String partition, String project) {
    Preconditions.checkArgument(!project.contains(CLUSTER_DELIMITER));

    if (partition == null) {
      return project;
    } else {
      return String.format("%s%s%s", partition, CLUSTER_DELIMITER, project);
    }
  }

  /**
   * Returns null both for ids that fail the pattern and for valid ids with no cluster prefix, so
   * callers cannot tell the two apart from the result.
   */
  public static String getCluster(String appId) {
    Matcher patternMatch = APP_ID_REGEX.matcher(appId);

    if (patternMatch.matches()) {
      return patternMatch.group("cluster");
    } else {
      return null;
    }
  }

  public static final String KEY_PROPERTY_NAME = "__key__";

  public static final String KIND_PROPERTY_NAME = "__kind__";

  public static final String NAMESPACE_KIND_NAME = "__namespace__";

  public static final String SPLITS_PROPERTY_NAME = "__splits__";

  public static final String ALL_NAMESPACES = "__all__";
}
