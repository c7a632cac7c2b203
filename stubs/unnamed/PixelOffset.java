// Stand-in for Compose's DpSize boxed (value class), renamed: width and height in dp as two packed floats (width in the high 32 bits).
package unnamed;

public final class PixelOffset {
    public final long packed;

    public PixelOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelOffset && packed == ((PixelOffset) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** DpSize.height of a packed DpSize (the low 32 bits). */
    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** DpSize.width of a packed DpSize (the high 32 bits). */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
