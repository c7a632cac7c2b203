// Stand-in for protobuf's lite message as the writers see it, renamed: its serialized size under a schema and its bytes.
package unnamed;

public interface Message {
    int serializedSize(MessageWriter schema);

    ByteArray toByteString();
}
