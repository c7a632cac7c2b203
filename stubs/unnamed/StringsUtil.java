// Stand-in for kotlin's Intrinsics.areEqual under a renamed holder: null-safe equality.
package unnamed;

public final class StringsUtil {
    private StringsUtil() {
    }

    public static boolean isSame(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
