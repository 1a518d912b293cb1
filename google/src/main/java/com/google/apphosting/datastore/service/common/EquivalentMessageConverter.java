package com.google.apphosting.datastore.service.common;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

/**
 * Guava {@link Function} that converts an instance of one protobuf class {@code F} into an instance
 * of another protobuf class {@code T}, where the serialized byte arrays of both instances are
 * functionally equivalent.
 *
 * <p>As a limitation of this class, it is an error to convert an instance of a subclass of {@code
 * F}, since there is no guarantee that it has an equivalent serialized form.
 *
 * @param <F> the source (i.e. "from") protobuf message type to be converted. It is an error to
 *     convert instances of subclasses of this type.
 * @param <T> the destination (i.e. "to") protobuf message type to convert to. {@code T} instances
 *     will have a serialized form equivalent to that of {@code F} instances.
 */
public class EquivalentMessageConverter<F extends Message, T extends Message>
    implements Function<F, T> {

  /**
   * Only the destination parser is stored. The source type F is never checked at runtime.
   */
  private final Parser<T> toParser;

  /**
   * Creates an equivalent message converter whose message types are inferred from a parser.
   *
   * @param toParser a parser for converting the equivalent message's serialized form into an
   *     instance of {@code T}
   * @return the converter
   */
  public static <F extends Message, T extends Message>
      EquivalentMessageConverter<F, T> create(Parser<T> toParser) {
    // F is inferred from the call site, not from the parser.
    return new EquivalentMessageConverter<F, T>(toParser);
  }

  /**
   * Constructor.
   *
   * @param toParser destination parser
   */
  EquivalentMessageConverter(Parser<T> toParser) {
    this.toParser = toParser;
  }

  /**
   * Converts a message to the equivalent message of type {@code T}.
   *
   * @param fromMessage the source message
   * @return the converted message
   * @throws IllegalStateException if {@code fromMessage} cannot be converted
   */
  @Override
  public T apply(F fromMessage) {
    try {
      // Conversion succeeds whenever the bytes parse as T. Nothing checks that the fields mean the
      // same thing in both types.
      return toParser.parseFrom(fromMessage.toByteString());
    } catch (InvalidProtocolBufferException exception) {
      // Function.apply cannot declare checked exceptions, so a parse failure is rethrown
      // unchecked. The cause is kept.
      throw new IllegalStateException(
          String.format(
              "The %s message could not be parsed with the %s parser.",
              fromMessage.getClass().getName(), toParser.getClass().getName()),
          exception);
    }
  }
}
