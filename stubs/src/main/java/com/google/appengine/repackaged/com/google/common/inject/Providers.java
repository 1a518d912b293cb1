/* Stand-in for the repackaged Guice Providers: only of(), a provider of one instance. */
package com.google.appengine.repackaged.com.google.common.inject;

import javax.inject.Provider;

/** Provider helpers. */
public final class Providers {
  private Providers() {}

  public static <T> Provider<T> of(T instance) {
    return () -> instance;
  }
}
