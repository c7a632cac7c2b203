// Stand-in for a merged bundle of Compose converter lambdas, renamed, the kind chosen by a byte: 26 a boxed Offset
// (Offset2) to an AnimationVector2D (PointF2), an unspecified offset to the NaN vector GeometryConstants.NAN_OFFSET;
// 27 an AnimationVector2D back to a boxed Offset. Only the kinds the first commit names are here.
package unnamed;

public final class ConverterLambda implements OneArgFunction {
    /** Offset.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final byte kind;

    public ConverterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 26: {
                long offset = ((Offset2) value).packed;
                if ((offset & 0x7FFFFFFF7FFFFFFFL) == UNSPECIFIED) {
                    return GeometryConstants.NAN_OFFSET;
                }
                return new PointF2(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
            }
            case 27: {
                PointF2 vector = (PointF2) value;
                return new Offset2(((long) Float.floatToRawIntBits(vector.x) << 32)
                        | (Float.floatToRawIntBits(vector.y) & 0xFFFFFFFFL));
            }
            default:
                throw new IllegalStateException("ConverterLambda kind " + kind);
        }
    }
}
