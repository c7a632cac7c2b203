// Stand-in for the key message that ModeConverter's mode 0 takes, renamed: the first commit names only its key
// bytes.
package unnamed;

public interface KeyProto extends MessageInstance {
    ByteString getKeyValue();
}
