// Stand-in for protobuf's MessageLiteOrBuilder, renamed: a message or its builder names the default instance of its
// message type.
package unnamed;

public interface CloneableMarker {
    Object getDefaultInstanceForType();
}
