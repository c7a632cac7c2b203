// Stand-in for Compose foundation-layout's RowColumnMeasurePolicy, renamed: what the shared row/column measuring
// (IntrinsicsMeasureBlocks) asks of a row or column policy. For a column getHeight is a child's main-axis size and
// getWidth its cross-axis size.
package unnamed;

public interface IntrinsicMeasurePolicy {
    /** The cross-axis size of a measured child. */
    int getWidth(Placeable placeable);

    /** The main-axis size of a measured child. */
    int getHeight(Placeable placeable);

    /** The constraints of a child: main axis from mainAxisMin to mainAxisMax, cross axis up to crossAxisMax. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    /** The measure result: mainAxisLayoutSize along the main axis, each child placed at its main-axis position. */
    SessionHost layoutChildren(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex,
            int startIndex, int endIndex);

    /** Writes the main-axis position of each child (of the given main-axis sizes) within mainAxisLayoutSize. */
    void arrangeChildren(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureScope scope);
}
