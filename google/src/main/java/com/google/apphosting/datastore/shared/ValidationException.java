package com.google.apphosting.datastore.shared;

/** A database name in a request failed validation. */
public class ValidationException extends Exception {
  public ValidationException(String message) {
    super(message);
  }

  /** Throws with the formatted message unless the condition holds. */
  public static void validateAssertion(boolean condition, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(String.format(format, args));
    }
  }
}
