// Stand-in for kotlin's check/error helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class Check {
    // kotlin's error(message): an illegal state.
// Stand-in for Kotlin's check/error failure helpers, renamed; shared by several families.
package unnamed;

public final class Check {
    private Check() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
