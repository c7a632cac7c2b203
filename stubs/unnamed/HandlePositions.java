// Stand-in for Compose foundation's selection handle geometry helpers, renamed (each member stands alone).
package unnamed;

public final class HandlePositions {
    private HandlePositions() {}

    /** getAdjustedCoordinates: the handle's position one pixel up, inside the line it stands under (packed Offset). */
    public static long resolve(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position) - 1f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
