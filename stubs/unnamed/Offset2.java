// Stand-in for Compose's geometry Offset boxed (value class), renamed: x and y in pixels as two packed floats (x in the high 32 bits).
package unnamed;

public final class Offset2 {
    public final long packed;

    public Offset2(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset2 && packed == ((Offset2) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
