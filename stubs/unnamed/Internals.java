// Stand-in for a renamed grab-bag of kotlin and Compose internals (shared helper; each member stands alone).
package unnamed;

public final class Internals {
    private Internals() {}

    /** The marker a node holds before its first result (no result yet; equal to nothing else). */
    public static final Object INITIAL = new Object();

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
