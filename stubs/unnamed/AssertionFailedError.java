// Stand-in for Compose UI's requirePrecondition failure helper, renamed: an illegal argument.
package unnamed;

public final class AssertionFailedError {
    private AssertionFailedError() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
