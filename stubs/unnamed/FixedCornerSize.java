// Stand-in for Compose foundation's DpCornerSize, renamed: a corner radius in dp.
package unnamed;

public final class FixedCornerSize implements CornerSet.Corner {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density3 density) {
        return density.toPx(size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedCornerSize && Float.compare(size, ((FixedCornerSize) other).size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + VectorValue.formatDp(size) + ")";
    }
}
