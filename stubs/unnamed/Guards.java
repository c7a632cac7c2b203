package unnamed;

// Stand-in for the app's shared guard helpers (R8-outlined throws).
public abstract class Guards {
    /** Throws UnsupportedOperationException, as a frozen protobuf collection does on change. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
