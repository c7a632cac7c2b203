// Stand-in for kotlin's error(message) helper, renamed: throws IllegalStateException with the message.
package unnamed;

public final class Errors {
    private Errors() {}

    /** error(message): hands on to StateErrors.illegalState. */
    public static void illegalState(String message) {
        StateErrors.illegalState(message);
    }
}
