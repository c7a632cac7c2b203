// Stand-in for Compose UI's IntOffset/IntSize helpers, renamed (shared helper; each member stands alone): x and y
// packed as two ints in one long.
package unnamed;

public final class IntPoint {
    private IntPoint() {}

    /** A boxed IntOffset: x high, y low. */
    public long packed;

    public IntPoint(long packed) {
        this.packed = packed;
    }

    public static long of(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The component sums of two packed offsets (IntOffset.plus). */
    public static long pack(long first, long second) {
        return of((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
