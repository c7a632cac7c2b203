// Stand-in for the primitive that ModeConverter's mode 0 builds from the raw key bytes, renamed: which cipher it is
// is not in the first commit; it keeps its key, and no member is called yet.
package unnamed;

public final class KeyCipher {
    private final byte[] key;

    public KeyCipher(byte[] key) {
        this.key = key.clone();
    }
}
