/*
 * Static helper that rejects a bad argument by throwing IllegalArgumentException with the given
 * message.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
