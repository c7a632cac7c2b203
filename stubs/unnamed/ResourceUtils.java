// Stand-in for a close-quietly helper, renamed (shared helper; each member stands alone).
package unnamed;

public final class ResourceUtils {
    private ResourceUtils() {}

    /** Closes the closeable; a failure to close is rethrown unless it is an ordinary exception, which is dropped. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
