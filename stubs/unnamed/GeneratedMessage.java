// Stand-in for protobuf's GeneratedMessageLite, renamed: the base of the lite messages. A message answers
// dynamicMethod(kind) for the runtime, kind being R8's unboxed MethodToInvoke (its ordinal + 1); the schema that
// merges, freezes and parses its fields comes from ProtoMessageRegistry.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage implements MessageInstance {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final ConcurrentHashMap<Class, GeneratedMessage> defaultInstances = new ConcurrentHashMap<>();

    private boolean mutable = true;

    public abstract Object dynamicMethod(int methodToCall);

    public final boolean isMutable() {
        return mutable;
    }

    /** Marks the message immutable (its schema has frozen the fields). */
    public final void makeImmutable() {
        mutable = false;
    }

    public final GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final GeneratedMessageBuilder newBuilderForType() {
        return (GeneratedMessageBuilder) dynamicMethod(NEW_BUILDER);
    }

    /** The message info its schema is built from. */
    public final RawMessageInfo buildMessageInfo() {
        return (RawMessageInfo) dynamicMethod(BUILD_MESSAGE_INFO);
    }

    /** Kept (immutable) as the default instance of its class. */
    public static void registerDefaultInstance(Class cls, GeneratedMessage defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(cls, defaultInstance);
    }

    /** The default instance of a message class; initializing the class registers it. */
    public static GeneratedMessage getDefaultInstance(Class cls) {
        GeneratedMessage instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(cls);
            if (instance == null) {
                throw new IllegalStateException("No default instance registered for " + cls.getName());
            }
        }
        return instance;
    }

    /** Whether every required field is set: the message's memoized answer (1 yes, 0 no), else its schema's. */
    public static boolean isInitialized(GeneratedMessage message, boolean shouldMemoize) {
        byte memoized = ((Byte) message.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        return ProtoMessageRegistry.INSTANCE.getSchema(message.getClass()).isInitialized(message);
    }

    /** Parses the serialized message of the default instance's type. */
    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        GeneratedMessage message = defaultInstance.newMutableInstance();
        byte[] bytes = new byte[data.size()];
        data.copyTo(bytes, bytes.length);
        Schema schema = ProtoMessageRegistry.INSTANCE.getSchema(message.getClass());
        schema.mergeFrom(message, bytes);
        schema.makeImmutable(message);
        message.makeImmutable();
        if (!isInitialized(message, true)) {
            throw new InvalidProtocolBufferException(new UninitializedException().getMessage());
        }
        return message;
    }
}
