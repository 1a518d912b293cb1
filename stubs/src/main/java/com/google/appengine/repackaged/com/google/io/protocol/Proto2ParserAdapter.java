/* Stand-in for the proto1 runtime's Proto2ParserAdapter: a protobuf Parser over merge. */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Parses into a new instance of the prototype's class. */
public class Proto2ParserAdapter<T extends ProtocolMessage<T>> extends AbstractParser<T> {
  private final T prototype;

  public Proto2ParserAdapter(T prototype) {
    this.prototype = prototype;
  }

  @Override
  public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      while (!input.isAtEnd()) {
        bytes.write(input.readRawByte());
      }
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    T message = prototype.newInstance();
    if (!message.parseFrom(bytes.toByteArray())) {
      throw new InvalidProtocolBufferException("malformed " + message.getClass().getName())
          .setUnfinishedMessage(message);
    }
    return message;
  }
}
