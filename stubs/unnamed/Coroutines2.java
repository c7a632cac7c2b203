// Stand-in for a class of R8-merged kotlinx.coroutines helpers under this name; each member says what it does.
package unnamed;

import kotlin.coroutines.Continuation;

public final class Coroutines2 {
    private Coroutines2() {
    }

    /** The shared empty array of continuations to resume (kotlinx's EMPTY_RESUMES). */
    public static final Continuation[] EMPTY = new Continuation[0];

    /** The object's identity hash in hex, as kotlinx prints it in toString (kotlinx's hexAddress). */
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /** Compose UI graphics' RectangleShape: the plain rectangle outline. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
