// Stand-in for kotlin's check/error failure helpers, renamed: each throws the exception its name says.
package unnamed;

public final class Check {
    /** A broken state: throws IllegalStateException with the message (kotlin's check / error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A bad argument: throws IllegalArgumentException with the message (kotlin's require). */
    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
