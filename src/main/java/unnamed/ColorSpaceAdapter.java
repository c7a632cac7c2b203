/*
 * Precomputes a 3×3 matrix that maps linear source-space values to linear target-space values, and
 * applies it per color. When both white points match, the matrix is the target's inverse transform
 * times the source transform. Otherwise, each side that differs from the reference white is first
 * scaled with the adaptation matrix.
 */
package unnamed;

public final class ColorSpaceAdapter extends ColorTransform {

    public final ColorSpec sourceSpace;
    public final ColorSpec targetSpace;
    public final float[] transform;

    public ColorSpaceAdapter(ColorSpec sourceSpace, ColorSpec targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        float[] adaptationMatrix = Illuminants.chromaticAdaptation.matrix;
        WhitePoint sourceWhite = sourceSpace.whitePoint;
        float[] sourceXyz = sourceSpace.transform;
        WhitePoint targetWhite = targetSpace.whitePoint;
        float[] targetXyz = targetSpace.inverseTransform;
        float[] fs;
        // With equal white points, no adaptation step is needed, so the two transforms compose
        // directly.
        if (Closer.sameWhite(sourceWhite, targetWhite)) {
            fs = Closer.multiply(targetXyz, sourceXyz);
        } else {
            float[] fs1 = sourceWhite.getXyz();
            float[] fs2 = targetWhite.getXyz();
            WhitePoint x = ViewUtils.referenceWhite;
            // Only a source white that differs from referenceWhite is adapted; otherwise sourceXyz
            // is used unchanged.
            float[] fs3 = !Closer.sameWhite(sourceWhite, x) ? Closer.multiply(Closer.scale(adaptationMatrix, fs1, new float[]{0.964212f, 1.0f, 0.825188f}), sourceXyz) : sourceXyz;
            // An adapted target must be inverted after adaptation, so the inverse is recomputed
            // rather than taken from inverseTransform.
            fs = Closer.multiply(!Closer.sameWhite(targetWhite, x) ? Closer.invertMatrix(Closer.multiply(Closer.scale(adaptationMatrix, fs2, new float[]{0.964212f, 1.0f, 0.825188f}), targetSpace.transform)) : targetXyz, fs3);
        }
        this.transform = fs;
    }

    @Override
    public final long convertColor(long l) {
        float red = Color.g(l);
        float green = Color.f(l);
        float blue = Color.d(l);
        float alpha = Color.c(l);
        TransferFunction toLinear = this.sourceSpace.toLinear;
        float linearR = (float) toLinear.apply(red);
        float linearG = (float) toLinear.apply(green);
        float linearB = (float) toLinear.apply(blue);
        float[] matrix = this.transform;
        // The matrix is column-major (index = column × 3 + row): the first output is m[0]·r +
        // m[3]·g + m[6]·b, and the other two follow from offsets 1 and 2.
        float x1 = matrix[0] * linearR;
        float x2 = matrix[3] * linearG + x1;
        float x3 = matrix[6] * linearB + x2;
        float y1 = matrix[1] * linearR;
        float y2 = matrix[4] * linearG + y1;
        float y3 = matrix[7] * linearB + y2;
        float z1 = matrix[2] * linearR;
        float z2 = matrix[5] * linearG + z1;
        float z3 = matrix[8] * linearB + z2;
        ColorSpec target = this.targetSpace;
        TransferFunction fromLinear = target.fromLinear;
        // Alpha passes through without the transfer functions; only the three channels are
        // re-encoded with fromLinear.
        return pa2.i((float) fromLinear.apply(x3), (float) fromLinear.apply(y3), (float) fromLinear.apply(z3), alpha, target);
    }
}
