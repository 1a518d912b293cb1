package com.google.cloud.datastore.core.rep;

/** A reference to a resource: a database, a partition, an entity or another service's resource. */
public interface ResourceRef {}
