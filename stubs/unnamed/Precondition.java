// Stand-in for Compose runtime's checkPrecondition failure helper, renamed: an illegal state.
package unnamed;

public final class Precondition {
    private Precondition() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
