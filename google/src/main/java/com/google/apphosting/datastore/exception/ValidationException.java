package com.google.apphosting.datastore.exception;

/** A request failed validation. */
public class ValidationException extends DatastoreException {
  public ValidationException(String message) {
    super(message, null);
  }

  /** Throws with the formatted message unless the condition holds. */
  public static void validateAssertion(boolean condition, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(String.format(format, args));
    }
  }
}
