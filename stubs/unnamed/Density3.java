// Stand-in for Compose UI's Density, renamed: pixels per dp and the font scale, with the dp/sp/px conversions
// (Dp and TextUnit values are floats; sizes are packed as two floats in one long).
package unnamed;

public interface Density3 {
    float getDensity();

    float getFontScale();

    /** Dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Dp to whole pixels, rounded; an infinite value stays the largest int. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Sp (a packed TextUnit) to whole pixels. */
    default int roundToPx(long sp) {
        return Math.round(toPxSize(sp));
    }

    /** Sp (a packed TextUnit: type in the upper bits, value in the low 32) to pixels. */
    default float toPxSize(long sp) {
        return toPx(toDp(sp));
    }

    /** Sp (a packed TextUnit) to dp. */
    default float toDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** Dp to sp (the value of a TextUnit). */
    default float toSp(float dp) {
        return dp / getFontScale();
    }

    /** A pixel size (two packed floats) to a dp size. */
    default long toDpSize(long size) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        return pack(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) size)));
    }

    /** A dp size (two packed floats) to a pixel size (toSize). */
    default long toDpSize2(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        return pack(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** Dp to a TextUnit in sp (packed: the sp type in the upper 32 bits, the value in the low 32). */
    default long toSp2(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Pixels to a TextUnit in sp. */
    default long toDpSize(float px) {
        return toSp2(toDp(px));
    }

    static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
