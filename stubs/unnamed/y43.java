// Stand-in for Compose runtime's error helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

public final class y43 {
    private y43() {}

    /** composeRuntimeError / checkPrecondition failure: IllegalStateException with the message. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
