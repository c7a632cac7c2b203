// Stand-in for kotlin's state-machine error helper under the name the merged coroutine bundles use: illegalState hands on to StateErrors (IllegalStateException with the message).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        StateErrors.illegalState(message);
    }
}
