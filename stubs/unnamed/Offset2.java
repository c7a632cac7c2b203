// Stand-in for Compose UI geometry's Offset, renamed: the boxed value and its arithmetic on offsets packed as two floats in one long (x in the high 32 bits, y in the low).
package unnamed;

public final class Offset2 {
    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long div(long offset, float divisor) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    /** The offset's length from the origin. */
    public static float getDistance(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public final long packed;


    public Offset2(long packed) {
        this.packed = packed;
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof Offset2 && packed == ((Offset2) other).packed;
    }


    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

}
