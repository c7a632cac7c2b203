// Stand-in for Compose UI's BiasAlignment.Horizontal, renamed: a horizontal alignment by bias (-1 start, 0 center,
// 1 end), mirrored in right-to-left layouts.
package unnamed;

public final class AlignmentSpec implements su {
    public final float bias;

    public AlignmentSpec(float bias) {
        this.bias = bias;
    }

    @Override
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
        return "Horizontal(bias=" + bias + ')';
    }
}
