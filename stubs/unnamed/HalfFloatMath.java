// Stand-in for Compose UI graphics' Float16 constants, renamed.
package unnamed;

public final class HalfFloatMath {
    private HalfFloatMath() {}

    /** The float whose bits are the denormal magic 126 << 23 (0.5): subtracted when expanding a subnormal half. */
    public static float denormalBias() {
        return Float.intBitsToFloat(126 << 23);
    }
}
