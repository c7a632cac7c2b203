// Stand-in for Compose UI's BiasAlignment.Horizontal, renamed: a horizontal position by bias, -1 (start) to 1 (end).
package unnamed;

public final class ShapeRef implements ElementValue {
    public final float bias;

    public ShapeRef(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeRef && Float.compare(bias, ((ShapeRef) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(" + "bias=" + bias + ")";
    }
}
