// Stand-in for Compose's DpOffset boxed (value class), renamed: x and y in dp as two packed floats (x in the high 32 bits).
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPoint && packed == ((PackedPoint) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
