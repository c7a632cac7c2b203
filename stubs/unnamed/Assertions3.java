// Stand-in for kotlin's collection/iterator error helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.NoSuchElementException;
import java.security.GeneralSecurityException;

public final class Assertions3 {
    // An iterator asked for an element it does not have.
    public static void o() {
        throw new NoSuchElementException();
    }

    /** Throws GeneralSecurityException with the message, as Tink does on a failed check. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** A when over an enum reached no branch: kotlin's NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A bad input (kotlin's require failure): IllegalArgumentException with the message. */
    public static void invalidInput(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Tink's registry refusal: GeneralSecurityException naming the class. */
    public static void securityError(Class type, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + ": " + type);
    }

    /** kotlin's NoWhenBranchMatchedException as compiled `when` code throws it (no branch matched). */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws an IOException with the message, undeclared (as Kotlin code throws it). */
    public static void j(String message) {
        Assertions3.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
