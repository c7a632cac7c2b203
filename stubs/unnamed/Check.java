// Stand-in for kotlin's require/check error helpers, renamed; shared grab-bag: each caller's members stand alone.
package unnamed;

public final class Check {
    private Check() {}

    /** kotlin require(false) { message }: throws IllegalArgumentException. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
