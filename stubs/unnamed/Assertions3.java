// Stand-in for kotlin's collection/iterator error helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.NoSuchElementException;

public final class Assertions3 {
    // An iterator asked for an element it does not have.
    public static void o() {
        throw new NoSuchElementException();
package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for the app's shared throw helpers (R8-outlined throws), renamed.
public abstract class Assertions3 {
    /** Throws GeneralSecurityException with the message, as Tink does on a failed check. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
