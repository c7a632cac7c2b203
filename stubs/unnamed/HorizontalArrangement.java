// Stand-in for Compose foundation-layout's Arrangement.Horizontal, renamed: how a row spreads its children along its
// width; the spacing (dp) it puts between them, and arrange(), which writes each child's position for its size.
package unnamed;

public interface HorizontalArrangement {
    /** The space between two children, in dp. */
    default float getSpacing() {
        return 0f;
    }

    /** Writes into outPositions where each child of the given size starts within totalSize, in the layout direction. */
    void arrange(Density3 density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions);
}
