// Stand-in for Compose UI's BiasAlignment.Vertical, renamed: a vertical position by bias, -1 (top) to 1 (bottom).
package unnamed;

public final class AlignmentSpec implements ElementValue {
// Stand-in for Compose UI's BiasAlignment.Horizontal, renamed: a horizontal position given by a bias from -1 (start)
// to 1 (end), mirrored in right-to-left layouts.
package unnamed;

public final class AlignmentSpec {
    public final float bias;

    public AlignmentSpec(float bias) {
        this.bias = bias;
    }

    /** The offset of something of size within space. */
    public int align(int size, int space, LayoutDirection2 layoutDirection) {
        float center = (space - size) / 2f;
        float resolvedBias = layoutDirection == LayoutDirection2.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolvedBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentSpec && Float.compare(bias, ((AlignmentSpec) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(" + "bias=" + bias + ")";
        return "Horizontal(bias=" + bias + ')';
    }
}
