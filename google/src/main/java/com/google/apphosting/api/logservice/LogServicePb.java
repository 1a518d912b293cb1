package com.google.apphosting.api.logservice;

import com.google.apphosting.api.UninterpretedMessage;

/**
 * The proto1 log service messages that the log stub service carries. Their fields are not in
 * this tree: whatever a message is given travels with it as uninterpreted tags.
 */
public final class LogServicePb {
  private LogServicePb() {}

  /** One request's log. */
  public static class RequestLog extends UninterpretedMessage<RequestLog> {
    private static final long serialVersionUID = 1L;

    private static final RequestLog IMMUTABLE_DEFAULT_INSTANCE = new RequestLog();

    static {
      IMMUTABLE_DEFAULT_INSTANCE.makeImmutable();
    }

    public static RequestLog getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public RequestLog getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public RequestLog newInstance() {
      return new RequestLog();
    }
  }

  /** One application log line. */
  public static class LogLine extends UninterpretedMessage<LogLine> {
    private static final long serialVersionUID = 1L;

    private static final LogLine IMMUTABLE_DEFAULT_INSTANCE = new LogLine();

    static {
      IMMUTABLE_DEFAULT_INSTANCE.makeImmutable();
    }

    public static LogLine getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public LogLine getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public LogLine newInstance() {
      return new LogLine();
    }
  }
}
