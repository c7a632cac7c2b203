// Stand-in for Compose foundation-layout's Arrangement.Vertical, renamed: how children are spread along a column's
// height (spacing in dp between them; arrange fills outPositions from the children's sizes).
package unnamed;

public interface PaintRef {
    float getSpacing();

    void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions);
}
