// Stand-in for kotlin's array helpers (ArraysKt, obfuscated name; shared helper, each member stands alone).
package unnamed;

public final class on {
    private on() {}

    /** indexOf(element): the first index whose element equals it, or -1 (nulls match nulls). */
    public static int n0(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
