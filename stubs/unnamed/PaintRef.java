// Stand-in for Compose foundation-layout's Arrangement.Vertical, renamed: how a column spreads its children along its
// height; the spacing (dp) it puts between them, and arrange(), which writes each child's position for its size.
package unnamed;

public interface PaintRef {
    /** The space between two children, in dp. */
    default float getSpacing() {
        return 0f;
    }

    /** Writes into outPositions where each child of the given size starts within totalSize. */
    void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions);
}
