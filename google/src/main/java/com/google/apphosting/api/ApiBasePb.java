package com.google.apphosting.api;

/** The proto1 base API messages that the log stub service uses. */
public final class ApiBasePb {
  private ApiBasePb() {}

  /** The empty request or response. */
  public static class VoidProto extends UninterpretedMessage<VoidProto> {
    private static final long serialVersionUID = 1L;

    private static final VoidProto IMMUTABLE_DEFAULT_INSTANCE = new VoidProto();

    static {
      IMMUTABLE_DEFAULT_INSTANCE.makeImmutable();
    }

    public static VoidProto getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public VoidProto getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public VoidProto newInstance() {
      return new VoidProto();
    }
  }
}
