// Stand-in for Compose foundation-layout's RowColumnMeasurePolicy, renamed: what the shared row/column measuring
// (IntrinsicsMeasureBlocks) asks of a row or column policy. For a column the main axis is the height.
package unnamed;

public interface IntrinsicMeasurePolicy {
    /** crossAxisSize() of a column: the placeable's width. */
    int getWidth(Placeable placeable);

    /** mainAxisSize() of a column: the placeable's height. */
    int getHeight(Placeable placeable);

    /** The constraints a child is measured with (the cross-axis minimum is always 0). */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    /** placeHelper: the measure result that places the children at their main-axis positions. */
    SessionHost layoutChildren(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex,
            int startIndex, int endIndex);

    /** populateMainAxisPositions: the children's main-axis positions from the arrangement. */
    void arrangeChildren(int mainAxisLayoutSize, int[] childrenMainAxisSizes, int[] mainAxisPositions,
            MeasureScope scope);
}
