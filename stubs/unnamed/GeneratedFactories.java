// Stand-in for protobuf's GeneratedMessageInfoFactory, renamed: supports the generated lite messages (MessageInstance); their message info is built by the lite message runtime, which is not here yet.
package unnamed;

public final class GeneratedFactories implements MessageInfoFactory {
    public static final GeneratedFactories instance = new GeneratedFactories();

    @Override
    public boolean isSupported(Class cls) {
        return MessageInstance.class.isAssignableFrom(cls);
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        throw new UnsupportedOperationException("no message info built for " + cls.getName());
    }
}
