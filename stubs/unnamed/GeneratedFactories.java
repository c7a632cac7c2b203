// Stand-in for protobuf's GeneratedMessageInfoFactory, renamed: supports the generated lite messages (MessageInstance); a lite message (GeneratedMessage) builds its own message info; for other MessageInstances none is built.
package unnamed;

public final class GeneratedFactories implements MessageInfoFactory {
    public static final GeneratedFactories instance = new GeneratedFactories();

    @Override
    public boolean isSupported(Class cls) {
        return MessageInstance.class.isAssignableFrom(cls);
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            return GeneratedMessage.getDefaultInstance(cls).buildMessageInfo();
        }
        throw new UnsupportedOperationException("no message info built for " + cls.getName());
    }
}
