/*
 * Stand-in for the development server's LocalRpcService: the type under which the host finds its
 * local API services (ServiceLoader over META-INF/services) and the Status it hands each call.
 */
package com.google.appengine.tools.development;

/** A local API service, found by the host and called by package and method name. */
public interface LocalRpcService {

  /** The API package whose calls this service answers. */
  String getPackage();

  /** Whether a call succeeded; the host makes a fresh one for every call. */
  class Status {
    private boolean successful = true;

    public void setSuccessful(boolean successful) {
      this.successful = successful;
    }

    public boolean isSuccessful() {
      return successful;
    }
  }
}
