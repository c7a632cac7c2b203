// Stand-in for protobuf's MessageSetSchema, renamed: the schema of a message in the message-set wire format, which no
// message of the first commit uses; it is refused.
package unnamed;

public final class MessageSchemas {
    private MessageSchemas() {
    }

    public static Schema newSchema(Object unknownFieldSchema, Object extensionSchema, MessageInstance defaultInstance) {
        throw new UnsupportedOperationException("message-set wire format is not supported: " + defaultInstance.getClass().getName());
    }
}
