/*
 * Stand-in for the development server's ServiceProvider annotation, which marks a class as an
 * implementation of a service type; the META-INF/services entry is what the host reads.
 */
package com.google.appengine.tools.development;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the service type a class provides. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
  Class<?> value();
}
