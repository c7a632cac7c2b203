// Stand-in for kotlin's require/argument-error helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ErrorReporter {
    // Rejects an argument: the failed require(...) of kotlin.
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed precondition (Compose's checkPrecondition): IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require(false) with its message: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(false) with its message as ComposeUtils2 names it: IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
