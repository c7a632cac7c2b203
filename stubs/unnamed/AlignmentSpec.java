// Stand-in for Compose UI's BiasAlignment.Vertical, renamed: a vertical position by bias, -1 (top) to 1 (bottom).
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
}
