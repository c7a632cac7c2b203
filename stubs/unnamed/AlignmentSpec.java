// Stand-in for Compose UI's one-axis BiasAlignment (Horizontal and Vertical share this class, renamed): a position by bias, -1 (start/top) to 1 (end/bottom), mirrored horizontally in right-to-left layouts.
package unnamed;

public final class AlignmentSpec implements ElementValue {
    public final float bias;

    public AlignmentSpec(float bias) {
        this.bias = bias;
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
    }


    /** The offset of something of size within space. */
    public int align(int size, int space, LayoutDirection2 layoutDirection) {
        float center = (space - size) / 2f;
        float resolvedBias = layoutDirection == LayoutDirection2.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolvedBias));
    }
}
