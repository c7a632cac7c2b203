// Stand-in for shared helpers, renamed; shared grab-bag: each caller's members stand alone.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {}

    /** Closes an AutoCloseable, letting its exception through. */
    public static void closeAny(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
