// Stand-in for Compose's IntSize boxed (value class), renamed: width and height as two packed ints (width in the high 32 bits).
package unnamed;

public final class IntSize {
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && packed == ((IntSize) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** The height (the low 32 bits). */
    public int height() {
        return (int) packed;
    }

}
