/*
 * A builder over a GeneratedMessage. clone returns a copy made through copyBuilder, and the
 * default instance is the stored defaultInstance.
 */
package unnamed;

public final class MessageBuilderImpl extends GeneratedMessageBuilder implements CloneableMarker {
  public MessageBuilderImpl(GeneratedMessage message) {
    super(message);
  }

  @Override
  public final GeneratedMessage getDefaultInstanceForType() {
    return this.defaultInstance;
  }

  @Override
  public final Object clone() {
    return copyBuilder();
  }
}
