package com.google.apphosting.datastore.exception;

/** A value could not be converted from one representation to another. */
public class InvalidConversionException extends DatastoreException {
  public InvalidConversionException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidConversionException(Throwable cause) {
    super(cause.getMessage(), cause);
  }

  /** Throws with the message unless the condition holds. */
  public static void checkConversion(boolean condition, String message)
      throws InvalidConversionException {
    if (!condition) {
      throw new InvalidConversionException(message, null);
    }
  }
}
