// Stand-in for the app's credentials-store error classification: whether a failure to open the encrypted store means its contents are corrupt.
package unnamed;

import java.security.GeneralSecurityException;

public final class StoreErrors {
    private StoreErrors() {
    }

    /** Corrupt when the failure, or any of its causes, is a crypto failure: the stored keys or values no longer decrypt. */
    public static boolean isCorrupt(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof GeneralSecurityException) {
                return true;
            }
        }
        return false;
    }
}
