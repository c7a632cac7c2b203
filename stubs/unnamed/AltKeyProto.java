// Stand-in for the key message that ModeConverter's mode other than 0 takes, renamed: the first commit names only its key
// bytes.
package unnamed;

public interface AltKeyProto extends MessageInstance {
    ByteString getKeyValue();
}
