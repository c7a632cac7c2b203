// Stand-in for Media3's Assertions, under its shrunk name x43 (members as the callers name them).
package unnamed;

public final class x43 {
    private x43() {
    }

    /** Assertions.checkArgument. */
    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Assertions.checkState. */
    public static void x(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
