/*
 * Checked exception that carries a message and a cause, passing both to Exception.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
