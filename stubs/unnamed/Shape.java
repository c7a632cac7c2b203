// Stand-in for Compose UI's BiasAlignment, renamed: a position in a box by horizontal and vertical bias, -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class Shape implements ElementValue {
    public final float horizontalBias;
    public final float verticalBias;

    public Shape(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && Float.compare(horizontalBias, ((Shape) other).horizontalBias) == 0 && Float.compare(verticalBias, ((Shape) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + "horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
