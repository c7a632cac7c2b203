// Stand-in for shared helpers, renamed; shared grab-bag: each caller's members stand alone.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {}

    /** Closes an AutoCloseable, letting its exception through. */
    public static void closeAny(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** Size.center: the offset of the middle of a size (two packed floats), packed the same way. */
    public static long center(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
