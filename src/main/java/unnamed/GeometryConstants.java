/*
 * Shared geometry constants: an offset of NaN coordinates, a pair of converter lambdas and a
 * threshold spec that holds 0.01 for both axes.
 */
package unnamed;

public abstract class GeometryConstants {
    /**
     * NaN in both coordinates, so it compares unequal even to itself.
     */
    public static final PointF2 NAN_OFFSET = new PointF2(Float.NaN, Float.NaN);
    public static final ValueConverter DEFAULT_PAIR;
    public static final long DEFAULT_THRESHOLD_PACKED;
    public static final ThresholdSpec THRESHOLD_SPEC;

    static {
        ConverterLambda forward = new ConverterLambda((byte) 26);
        ConverterLambda backward = new ConverterLambda((byte) 27);
        // The two lambdas are told apart only by their byte codes 26 and 27.
        DEFAULT_PAIR = new ValueConverter(forward, backward);
        // 0.01 packed into both float halves of one long.
        DEFAULT_THRESHOLD_PACKED = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        // The spec wraps the packed value through Offset2.
        THRESHOLD_SPEC = new ThresholdSpec(new Offset2(DEFAULT_THRESHOLD_PACKED));
    }
}
