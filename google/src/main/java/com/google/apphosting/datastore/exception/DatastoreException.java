/*
 * Base checked exception for a failed datastore operation, carrying a message and a cause.
 */
package com.google.apphosting.datastore.exception;

/** A datastore operation failed. */
public class DatastoreException extends Exception {
  public DatastoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
