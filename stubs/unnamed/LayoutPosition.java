// Stand-in for Compose UI's LayoutCoordinates, renamed: where a laid-out node sits (positions are packed Offsets).
package unnamed;

public interface LayoutPosition {
    /** A position in source's coordinates (packed Offset) converted to this one's. */
    long localPositionOf(LayoutPosition source, long relativeToSource);

    /** size: the layout's IntSize packed (width in the high 32 bits, height in the low). */
    default long getPackedSize() {
        throw new UnsupportedOperationException("no size for these coordinates");
    }
}
