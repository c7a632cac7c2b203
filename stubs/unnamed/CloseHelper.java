// Stand-in for the shared throw helpers, renamed; shared by several families.
package unnamed;

public final class CloseHelper {
    private CloseHelper() {}

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /** kotlin's closeFinally: closes resource; with a cause pending, a failure to close is added to it as suppressed. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
