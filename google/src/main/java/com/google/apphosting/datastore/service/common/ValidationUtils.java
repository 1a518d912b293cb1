/*
 * A single-instance enum that checks that request bytes are valid UTF-8. On failure it throws
 * ValidationException; for example, the description "kind" gives "The kind is not valid UTF-8."
 */
package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.datastore.exception.ValidationException;

/** Checks on the bytes of a request. */
public enum ValidationUtils {
  INSTANCE;

  public void validateStringUtf8(ByteString bytes, String description)
      throws ValidationException {
    ValidationException.validateAssertion(bytes.isValidUtf8(), "The %s is not valid UTF-8.",
        description);
  }
}
