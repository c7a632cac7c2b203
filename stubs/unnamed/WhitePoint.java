// Stand-in for Compose UI graphics' WhitePoint, renamed: a white point by its CIE xy chromaticity.
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The CIE XYZ tristimulus of this white with Y = 1. */
    public float[] getXyz() {
        return new float[] {x / y, 1.0f, (1f - x - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WhitePoint && ((WhitePoint) other).x == x && ((WhitePoint) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
