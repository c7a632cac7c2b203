// Stand-in for kotlin's index-check error helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class KeyCreatorFactory {
    // An index outside the collection.
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public final byte kind;

    public KeyCreatorFactory(byte kind) {
        this.kind = kind;
    }

    /** A range whose end lies before its start (kotlin's replaceRange check). */
    public static void failWith(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A call the receiver does not support (protobuf's dynamicMethod with an unknown method). */
    public static void fail() {
        throw new UnsupportedOperationException();
    }


    /** An offset or length outside the string: IndexOutOfBoundsException. */
    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
