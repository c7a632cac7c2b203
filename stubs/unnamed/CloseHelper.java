// Stand-in for the shared throw helpers, renamed; shared by several families.
package unnamed;

public final class CloseHelper {
    public CloseHelper() {}

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /** For a state the code holds cannot be reached. */
    public static void failUnreachable() {
        throw new IllegalStateException();
    }


    /** A failed check (kotlin's check(false)): throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** check(false) { message + value }: IllegalStateException naming the value. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }


    /** A call R8 found unreachable (a listener type the app never implements): throws NullPointerException. */
    public static void invokeListener() {
        throw new NullPointerException();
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
