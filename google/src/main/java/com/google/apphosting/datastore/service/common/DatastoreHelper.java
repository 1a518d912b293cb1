/*
 * Static helpers and constants for datastore service code, built on RepHelper so callers reach its
 * members through this one class. App ids become project ids by parsing them into a DatabaseRef,
 * and ProjectIdResolver exposes that one-way mapping through the ProjectIdAppIdResolver interface.
 * The remaining members name reserved kinds, document-kind properties and statistics kinds, and
 * give small checks on entity protos.
 */
package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableSet;
import com.google.apphosting.datastore.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.regex.Matcher;

public final class DatastoreHelper extends RepHelper {
    /**
     * The private constructor keeps this final class static-only.
     */
    private DatastoreHelper() {
    }

    /**
     * Converts in one direction only: toAppId throws UnsupportedOperationException for every
     * input.
     */
    public static class ProjectIdResolver implements ProjectIdAppIdResolver {
        @Override
        public String toAppId(String projectId) throws InvalidConversionException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final String toProjectId(String appId) {
            // Delegates to appToProjectId, so this resolver and a direct call give the same
            // project id.
            return DatastoreHelper.appToProjectId(appId);
        }
    }

    /**
     * The resolver has no fields, so this single shared instance can serve all callers.
     */
    public static final ProjectIdResolver PROJECT_ID_RESOLVER = new ProjectIdResolver();
    /**
     * Maps an entity proto to its key reference, for use wherever a Guava Function is expected,
     * such as turning a list of entities into their keys.
     */
    public static final Function<OnestoreEntity.EntityProto, OnestoreEntity.Reference> ENTITY_TO_REFERENCE = new Function<OnestoreEntity.EntityProto, OnestoreEntity.Reference>() {
        public OnestoreEntity.Reference apply(OnestoreEntity.EntityProto entity) {
            return entity.getKey();
        }
    };

    public static final String NONE_KIND_NAME = "__none__";

    public static String appToProjectId(String appId) {
        // DatabaseRef.createForApp does the parsing, and only the project id of the result is
        // kept, so any parse failure comes from that call.
        DatabaseRef parsed = DatabaseRef.createForApp(appId, "");
        return parsed.projectId();
    }

    public static String getCluster(String appId) {
        // matches() needs the whole app id to fit the pattern inherited from RepHelper, and an id
        // that does not fit yields an empty cluster.
        Matcher patternMatch = APP_ID_REGEX.matcher(appId);
        if (patternMatch.matches()) {
            // The "cluster" group is null when it takes no part in the match, so firstNonNull
            // turns that into "" and the method never returns null.
            return MoreObjects.firstNonNull(patternMatch.group("cluster"), "");
        }
        return "";
    }

    public static boolean isEntityValue(OnestoreEntity.Property property) {
        // True only when the property's meaning is ENTITY_PROTO.
        return property.getMeaningEnum().equals(OnestoreEntity.Property.Meaning.ENTITY_PROTO);
    }

    public static final String BLOBINFO_KIND_NAME = "__BlobInfo__";
    public static final String KIND_KIND_NAME = "__kind__";
    public static final String PROPERTY_KIND_NAME = "__property__";

    public static final String NAMESPACE_KIND_NAME = "__namespace__";
    public static final String COLLECTION_KIND_NAME = "__collection__";
    public static final String DOCUMENT_KIND_NAME = "__document__";

    public static final String DOCUMENT_KIND_DOCUMENT_KEY_PROPERTY_NAME_STRING = "document_key";
    public static final String DOCUMENT_KIND_DOCUMENT_PROPERTY_NAME_STRING = "document";
    public static final String DOCUMENT_KIND_CREATED_VERSION_PROPERTY_NAME_STRING = "created";
    public static final String DOCUMENT_KIND_UPDATED_VERSION_PROPERTY_NAME_STRING = "updated";

    /**
     * Each PropertyName is built from the string constant above it, so the string form and the
     * encoded form name the same property.
     */
    public static final PropertyName DOCUMENT_KIND_DOCUMENT_KEY_PROPERTY_NAME = PropertyName.fromUtf8(DOCUMENT_KIND_DOCUMENT_KEY_PROPERTY_NAME_STRING);
    public static final PropertyName DOCUMENT_KIND_DOCUMENT_PROPERTY_NAME = PropertyName.fromUtf8(DOCUMENT_KIND_DOCUMENT_PROPERTY_NAME_STRING);
    public static final PropertyName DOCUMENT_KIND_CREATED_VERSION_PROPERTY_NAME = PropertyName.fromUtf8(DOCUMENT_KIND_CREATED_VERSION_PROPERTY_NAME_STRING);
    public static final PropertyName DOCUMENT_KIND_UPDATED_VERSION_PROPERTY_NAME = PropertyName.fromUtf8(DOCUMENT_KIND_UPDATED_VERSION_PROPERTY_NAME_STRING);

    public static final String ALL_NAMESPACES = "__all__";

    /**
     * These are the global statistics kinds. The namespace set below repeats them with an Ns
     * infix, except for __Stat_Namespace__, which has no namespace counterpart.
     */
    public static final ImmutableSet<String> GLOBAL_STATS_KIND_NAMES = ImmutableSet.of(
            "__Stat_Total__",
            "__Stat_Namespace__",
            "__Stat_Kind_CompositeIndex__",
            "__Stat_Kind__",
            "__Stat_Kind_IsRootEntity__",
            "__Stat_Kind_NotRootEntity__",
            "__Stat_PropertyType__",
            "__Stat_PropertyType_Kind__",
            "__Stat_PropertyName_Kind__",
            "__Stat_PropertyType_PropertyName_Kind__");

    public static final ImmutableSet<String> NAMESPACE_STATS_KIND_NAMES = ImmutableSet.of(
            "__Stat_Ns_Total__",
            "__Stat_Ns_Kind_CompositeIndex__",
            "__Stat_Ns_Kind__",
            "__Stat_Ns_Kind_IsRootEntity__",
            "__Stat_Ns_Kind_NotRootEntity__",
            "__Stat_Ns_PropertyType__",
            "__Stat_Ns_PropertyType_Kind__",
            "__Stat_Ns_PropertyName_Kind__",
            "__Stat_Ns_PropertyType_PropertyName_Kind__");

    public static final int MAX_QUERY_COMPONENTS = 100;
}
