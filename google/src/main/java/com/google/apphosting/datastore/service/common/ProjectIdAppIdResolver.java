/*
 * Converts between project ids and app ids. Only the project-to-app direction declares
 * InvalidConversionException, and IDENTITY returns its input unchanged both ways.
 */
package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.exception.InvalidConversionException;

public interface ProjectIdAppIdResolver {
    String toProjectId(String appId);

    String toAppId(String projectId) throws InvalidConversionException;

    ProjectIdAppIdResolver IDENTITY = new ProjectIdAppIdResolver() {
        public String toAppId(String projectId) {
            return projectId;
        }

        public String toProjectId(String appId) {
            return appId;
        }
    };
}
