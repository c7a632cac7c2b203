package unnamed;

public final class MessageBuilderImpl extends MessageBuilderBase implements DefaultInstanceSource {
  public MessageBuilderImpl(MessageBase message) {
    super(message);
  }

  @Override
  public final MessageBase getDefaultInstanceForType() {
    return this.defaultInstance;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }
}
