// Stand-in for kotlin's check/error helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.ConcurrentModificationException;

public final class Check {
    // kotlin's error(message): an illegal state.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private Check() {}

    /** A bad argument: throws IllegalArgumentException with the message (kotlin's require). */
    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }


    /** kotlin require(false) { message }: throws IllegalArgumentException. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }


    /** The AutofillId held as an Object, cast back. */
    public static android.view.autofill.AutofillId toAutofillId(Object id) {
        return (android.view.autofill.AutofillId) id;
    }
}
