// Stand-in for Compose UI's internal error helper (throwIllegalStateException), renamed.
package unnamed;

public final class ComposeLogger {
    private ComposeLogger() {}

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
