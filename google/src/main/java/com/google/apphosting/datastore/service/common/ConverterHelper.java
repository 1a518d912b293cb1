package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.appengine.repackaged.com.google.protobuf.util.Timestamps;
import com.google.apphosting.datastore.exception.InvalidConversionException;

/**
 * Contains helper methods for converting between representations.
 */
public abstract class ConverterHelper {

  public static final int MICROSECONDS_PER_SECOND = 1000 * 1000;
  private static final int NANOSECONDS_PER_MICROSECOND = 1000;

  /**
   * Converts from microseconds to Timestamp proto.
   *
   * @throws InvalidConversionException if microseconds is out of range for Timestamp.
   */
  public static Timestamp microsecondsToTimestamp(long microseconds)
      throws InvalidConversionException {
    // Java division truncates toward zero, so negative input leaves a negative remainder. The next
    // step borrows one second so nanos always lie in 0 to 999,999,000. For example, -1 µs gives
    // seconds -1 and nanos 999,999,000.
    long seconds = microseconds / MICROSECONDS_PER_SECOND;
    long microsecondsRemainder = microseconds % MICROSECONDS_PER_SECOND;
    if (microsecondsRemainder < 0) {
      microsecondsRemainder += MICROSECONDS_PER_SECOND;
      seconds -= 1;
    }
    // The cast applies to the remainder before the multiply. The remainder is below 1,000,000, so
    // the product fits in an int.
    int nanoseconds = (int) microsecondsRemainder * NANOSECONDS_PER_MICROSECOND;
    Timestamp timestamp = Timestamp.newBuilder().setSeconds(seconds).setNanos(nanoseconds).build();
    try {
      // This rejects seconds outside the Timestamp range and rethrows the error as the checked
      // conversion exception.
      Timestamps.checkValid(timestamp);
      return timestamp;
    } catch (IllegalArgumentException exception) {
      throw new InvalidConversionException(exception);
    }
  }

  /**
   * Converts from Timestamp proto to microseconds, dropping any sub-microsecond precision.
   */
  public static long timestampToMicrosecondsLossy(Timestamp timestamp) {
    long nanos = timestamp.getNanos();
    // Sub-microsecond nanos are truncated. For example, seconds 1 with nanos 1,500 gives
    // 1,000,001.
    return timestamp.getSeconds() * MICROSECONDS_PER_SECOND + nanos / NANOSECONDS_PER_MICROSECOND;
  }

  /**
   * Converts from timestamp to microseconds since epoch. If there are any bits of precision more
   * than microseconds in the timestamp, conversion fails with an {@link
   * InvalidConversionException}.
   *
   * @throws InvalidConversionException if the timestamp has more than microseconds precision.
   */
  public static long timestampsToMicroseconds(Timestamp timestamp)
      throws InvalidConversionException {
    // Fail fast if there is more than microseconds precision.
    InvalidConversionException.checkConversion(
        timestamp.getNanos() % NANOSECONDS_PER_MICROSECOND == 0,
        "timestamp cannot have more than microseconds precision");

    // Precision was verified above, so the truncation here drops nothing.
    return timestampToMicrosecondsLossy(timestamp);
  }
}
