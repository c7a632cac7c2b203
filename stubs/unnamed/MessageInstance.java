package unnamed;

// Stand-in for protobuf's MessageLite, renamed: the type of a message's default instance.
public interface MessageInstance {
}
