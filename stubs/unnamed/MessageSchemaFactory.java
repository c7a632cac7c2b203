// Stand-in for protobuf's MessageSchema, renamed: the schema of a message class, built from its message info. This
// one takes the info's objects as the message's fields in field-number order (1, 2, ...), as they stand for proto3
// messages without oneofs, with int, long, boolean, string, bytes and message values; it keeps no unknown fields,
// extensions, repeated or map fields, so the helper schemas it is given stay unused.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import java.io.IOException;
import java.lang.reflect.Field;

public final class MessageSchemaFactory implements Schema {
    private final Field[] fields;

    private MessageSchemaFactory(Field[] fields) {
        this.fields = fields;
    }

    public static Schema createSchema(RawMessageInfo info, Object newInstanceSchema, Object listFieldSchema,
                                      Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
        Class cls = info.defaultInstance.getClass();
        Field[] fields = new Field[info.objects.length];
        for (int i = 0; i < fields.length; i++) {
            String name = (String) info.objects[i];
            try {
                fields[i] = cls.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException("Field " + name + " for " + cls.getName() + " not found", e);
            }
            fields[i].setAccessible(true);
        }
        return new MessageSchemaFactory(fields);
    }

    private static Schema schemaOf(Object message) {
        return ProtoMessageRegistry.INSTANCE.getSchema(message.getClass());
    }

    private static boolean isDefault(Object value) {
        if (value == null || Boolean.FALSE.equals(value)) {
            return true;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue() == 0;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        return value instanceof ByteString && ((ByteString) value).size() == 0;
    }

    /** A new immutable message holding first's fields merged with second's. */
    private static GeneratedMessage merged(GeneratedMessage first, GeneratedMessage second) {
        GeneratedMessage merged = first.newMutableInstance();
        Schema schema = schemaOf(merged);
        schema.mergeFrom(merged, first);
        schema.mergeFrom(merged, second);
        schema.makeImmutable(merged);
        merged.makeImmutable();
        return merged;
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        try {
            for (Field field : fields) {
                Object value = field.get(other);
                // A zero, false, empty or null value counts as unset here and is not merged,
                // unlike protobuf, where a proto3 field declared optional is merged whenever it
                // was set, even to zero.
                if (isDefault(value)) {
                    continue;
                }
                Object current = field.get(message);
                if (value instanceof GeneratedMessage && current != null) {
                    value = merged((GeneratedMessage) current, (GeneratedMessage) value);
                }
                field.set(message, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int wireTypeOf(Class type) {
        if (type == int.class || type == long.class || type == boolean.class) {
            return WireFormat.WIRETYPE_VARINT;
        }
        if (type == String.class || ByteString.class.isAssignableFrom(type) || GeneratedMessage.class.isAssignableFrom(type)) {
            return WireFormat.WIRETYPE_LENGTH_DELIMITED;
        }
        return -1;
    }

    @Override
    public void mergeFrom(Object message, byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return;
                }
                int number = WireFormat.getTagFieldNumber(tag);
                Field field = number >= 1 && number <= fields.length ? fields[number - 1] : null;
                // Fields this schema does not know, or that come in another wire type, are skipped.
                if (field == null || WireFormat.getTagWireType(tag) != wireTypeOf(field.getType())) {
                    // The skipped field is dropped, unlike protobuf, which keeps it among the
                    // message's unknown fields and writes it back when the message is serialized.
                    if (!input.skipField(tag)) {
                        return;
                    }
                    continue;
                }
                Class type = field.getType();
                Object value;
                if (type == int.class) {
                    value = input.readRawVarint32();
                } else if (type == long.class) {
                    value = input.readRawVarint64();
                } else if (type == boolean.class) {
                    value = input.readBool();
                } else if (type == String.class) {
                    value = input.readStringRequireUtf8();
                } else if (ByteString.class.isAssignableFrom(type)) {
                    value = new ByteArray(input.readByteArray());
                } else {
                    GeneratedMessage parsed = GeneratedMessage.getDefaultInstance(type).newMutableInstance();
                    Schema schema = schemaOf(parsed);
                    schema.mergeFrom(parsed, input.readByteArray());
                    schema.makeImmutable(parsed);
                    parsed.makeImmutable();
                    Object current = field.get(message);
                    value = current != null ? merged((GeneratedMessage) current, parsed) : parsed;
                }
                field.set(message, value);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void makeImmutable(Object message) {
        try {
            for (Field field : fields) {
                Object value = field.get(message);
                if (value instanceof GeneratedMessage && ((GeneratedMessage) value).isMutable()) {
                    schemaOf(value).makeImmutable(value);
                    ((GeneratedMessage) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Proto3 messages have no required fields. */
    @Override
    public boolean isInitialized(Object message) {
        return true;
    }
}
