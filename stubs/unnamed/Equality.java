// Stand-in for kotlin's Intrinsics.areEqual, renamed (shared helper; each member stands alone).
package unnamed;

public final class Equality {
    private Equality() {}

    /** Null-safe equality: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
