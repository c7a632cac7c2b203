// Stand-in for the params message of KeyMessage, renamed: the first commit names none of its fields, so this message
// has none (parsing skips whatever the serialized params hold).
package unnamed;

public final class KeyParams extends GeneratedMessage {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    static {
        GeneratedMessage.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodToCall) {
        switch (ColorFormatter.methodKind(methodToCall)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new KeyParams();
            case 4:
                return new ChainedNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
