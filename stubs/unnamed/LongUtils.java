// Stand-in for Compose's packed value-class equality helpers (Color, Offset, Size ... equals-impl0), renamed (shared
// helper; each member stands alone).
package unnamed;

public final class LongUtils {
    private LongUtils() {}

    /** Two packed values are equal when their bits are. */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
