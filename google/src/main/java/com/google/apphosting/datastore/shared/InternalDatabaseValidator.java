package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.apphosting.datastore.service.common.DatastoreHelper;

import javax.annotation.Nullable;

/**
 * Validates database IDs or ByteStrings containing internal database IDs.
 *
 * <p>Includes utility methods for validating internal database IDs and {@link InternalDatabase}s.
 */
public final class InternalDatabaseValidator {

  /** The singleton instance of {@code InternalDatabaseValidator}. */
  public static final InternalDatabaseValidator INSTANCE = new InternalDatabaseValidator();

  /**
   * Do not create instances of this class, instead use the {@link #INSTANCE} object for access to
   * this class' methods.
   */
  private InternalDatabaseValidator() {}

  /**
   * Validates that the database names in {@code requestDatabase} and the byte arrays match.
   *
   * @param requestDatabase A {@link InternalDatabase} representing internal database IDs to be
   *     compared with those represented by {@code appIdBytes} and {@code databaseIdBytes}.
   * @param appIdBytes byte array containing UTF-8 encoded app ID bytes.
   * @param databaseIdBytes byte array containing UTF-8 encoded database ID bytes.
   * @throws ValidationException if the database names don't match
   */
  public void validateInternalDatabaseMatches(
      InternalDatabase requestDatabase, byte[] appIdBytes, byte[] databaseIdBytes)
      throws ValidationException {
    // The byte arrays are decoded and validated first, so malformed bytes throw here before any
    // comparison happens.
    InternalDatabase other = createAndValidateInternalDatabase(appIdBytes, databaseIdBytes);
    // The comparison uses value equality on both IDs, so (app#db1) against (app#db2) fails with
    // the mismatch message followed by both pairs.
    ValidationException.validateAssertion(
        requestDatabase.equals(other),
        "%s%s vs. %s",
        DATABASE_MISMATCH_MESSAGE,
        requestDatabase,
        other);
  }

  /**
   * Validates that the two database names in an {@link InternalDatabase} Object match.
   *
   * @param testDatabase Test {@link InternalDatabase} to compare with the expected
   *     {@link InternalDatabase}
   * @param expectedDatabase The expected {@link InternalDatabase}.
   * @throws ValidationException if the database names don't match
   */
  public void validateInternalDatabaseMatch(
      InternalDatabase testDatabase, InternalDatabase expectedDatabase) throws ValidationException {
    // Does the same check as validateInternalDatabaseMatches on values that are already built, and
    // produces the same message format.
    if (!testDatabase.equals(expectedDatabase)) {
      throw new ValidationException(
          String.format("%s%s vs. %s", DATABASE_MISMATCH_MESSAGE, testDatabase, expectedDatabase));
    }
  }

  /**
   * Returns a {@link InternalDatabase} from byte arrays.
   *
   * <p>A null array is treated as empty. If the app ID is empty, then an {@link
   * ValidationException} will be thrown.
   *
   * <p>An empty database ID is allowed.
   *
   * @param appIdBytesArray containing UTF-8 encoded bytes of the application ID.
   * @param databaseIdBytesArray containing UTF-8 encoded bytes of the database ID.
   * @throws ValidationException if any of the IDs is not valid UTF-8 or fails to match its
   *     pattern
   */
  public InternalDatabase createAndValidateInternalDatabase(
      @Nullable byte[] appIdBytesArray, @Nullable byte[] databaseIdBytesArray)
      throws ValidationException {
    // A null array becomes an empty ByteString, so a null app ID is rejected by the empty check
    // below rather than by a NullPointerException.
    ByteString appId =
        appIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(appIdBytesArray);
    ByteString databaseId =
        databaseIdBytesArray == null ? ByteString.EMPTY : ByteString.copyFrom(databaseIdBytesArray);
    return createAndValidateInternalDatabase(appId, databaseId);
  }

  private static final String DATABASE_MISMATCH_MESSAGE =
      "mismatched database names within request: ";

  /**
   * Returns a {@link InternalDatabase} from {@link ByteString}s.
   *
   * <p>If the app ID is empty, then an {@link ValidationException} will be thrown.
   *
   * <p>An empty database ID is allowed.
   *
   * @param appIdBytes {@link ByteString} containing UTF-8 encoded bytes of the application ID.
   * @param databaseIdBytes {@link ByteString} containing UTF-8 encoded bytes of the database ID.
   * @throws ValidationException if any of the IDs is not valid UTF-8 or fails to match its
   *     pattern
   */
  public InternalDatabase createAndValidateInternalDatabase(
      ByteString appIdBytes, ByteString databaseIdBytes) throws ValidationException {
    // Checks UTF-8 before decoding, because toStringUtf8 would silently replace malformed
    // sequences instead of rejecting them.
    ValidationUtils.INSTANCE.validateStringUtf8(appIdBytes, "app id");
    ValidationUtils.INSTANCE.validateStringUtf8(databaseIdBytes, "database id");

    String appId = appIdBytes.toStringUtf8();
    String databaseId = databaseIdBytes.toStringUtf8();

    // Runs before the regex so that an empty app ID gets its own message.
    ValidationException.validateAssertion(!appId.isEmpty(), "The app id is the empty string.");
    ValidationException.validateAssertion(
        DatastoreHelper.APP_ID_REGEX.matcher(appId).matches(),
        "\"%s\" is an invalid %s.",
        appId,
        "app id");
    // An empty database ID skips the pattern check and is accepted as it is.
    if (!databaseId.isEmpty()) {
      ValidationException.validateAssertion(
          DatastoreHelper.DATABASE_ID_REGEX.matcher(databaseId).matches(),
          "\"%s\" is an invalid %s.",
          databaseId,
          "database id");
    }

    // Both strings are non-null here, which InternalDatabase.of requires.
    return InternalDatabase.of(appId, databaseId);
  }

  /**
   * Validates the app ID and database ID of the given name and returns them as an {@link
   * InternalDatabase}.
   *
   * @param extract A {@link UnvalidatedDatabaseName}, which holds app ID, project ID and database
   *     ID bytes.
   * @return an {@link InternalDatabase}, which holds app ID and database ID strings.
   * @throws ValidationException if the app ID or database ID is not valid
   */
  public InternalDatabase createAndValidateInternalDatabase(UnvalidatedDatabaseName extract)
      throws ValidationException {
    // Only appId and databaseId are used; the name's projectId is ignored.
    return createAndValidateInternalDatabase(extract.appId(), extract.databaseId());
  }
}
