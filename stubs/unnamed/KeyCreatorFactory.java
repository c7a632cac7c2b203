// Stand-in for kotlin's index-check error helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class KeyCreatorFactory {
    // An index outside the collection.
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
package unnamed;

// Stand-in for an R8-merged bundle of Tink's function objects, renamed; the byte kind picks the function.
public final class KeyCreatorFactory {
    public final byte kind;

    public KeyCreatorFactory(byte kind) {
        this.kind = kind;
    }
}
