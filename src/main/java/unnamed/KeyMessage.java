package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends GeneratedMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE;
    private static volatile ParserInterface PARSER;
    private ByteString keyValue_;
    private KeyParams params_;
    private int version_;

    static {
        KeyMessage defaultInstance = new KeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(KeyMessage.class, defaultInstance);
    }

    public KeyMessage() {
        this.keyValue_ = ByteString.EMPTY;
    }

    public static ChainedNode newBuilder() {
        return (ChainedNode)KeyMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static KeyMessage parseFrom(ByteString bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyMessage)GeneratedMessage.parseFrom(KeyMessage.DEFAULT_INSTANCE, bs, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToCall) {
        switch(ColorFormatter.methodKind(methodToCall)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(KeyMessage.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\t", new Object[]{"version_", "keyValue_", "params_"});
            }
            case 3: {
                return new KeyMessage();
            }
            case 4: {
                return new ChainedNode(KeyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return KeyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                ParserInterface parser2 = KeyMessage.PARSER;
                if(parser2 != null) {
                    return parser2;
                }

                synchronized(KeyMessage.class) {
                    ParserInterface parser3 = KeyMessage.PARSER;
                    if(parser3 == null) {
                        parser3 = new DefaultParser(0);
                        KeyMessage.PARSER = parser3;
                    }

                    return parser3;
                }
            }
            default: {
                KeyCreatorFactory.fail();
                return null;
            }
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        KeyParams defaultInstance = this.params_;
        if(defaultInstance == null) {
            defaultInstance = KeyParams.getDefaultInstance();
        }

        return defaultInstance;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteArray value) {
        this.keyValue_ = value;
    }

    public final void setParams(KeyParams value) {
        value.getClass();
        this.params_ = value;
    }

    public final void resetVersion() {
        this.version_ = 0;
    }
}
