package com.google.cloud.datastore.core.rep;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

/** A resource of another service: the service's name and the resource's ids. */
@AutoValue
public abstract class OtherServiceResourceRef implements ResourceRef {

  public abstract String service();

  public abstract ImmutableList<String> ids();

  public static OtherServiceResourceRef create(String service, ImmutableList<String> ids) {
    return new AutoValue_OtherServiceResourceRef(service, ids);
  }
}
