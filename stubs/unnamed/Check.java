// Stand-in for Kotlin's check/error failure helpers, renamed; shared by several families.
package unnamed;

public final class Check {
    private Check() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
