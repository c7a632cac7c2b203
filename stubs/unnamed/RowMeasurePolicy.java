// Stand-in for Compose foundation-layout's RowMeasurePolicy, renamed: a row measures its children through the shared
// row/column measuring (IntrinsicsMeasureBlocks) with the width as main axis, spreads them by its horizontal
// arrangement and places each across at its vertical alignment.
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final ShapeRef verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, ShapeRef verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public SessionHost measure(MeasureScope scope, List measurables, long constraints) {
        return IntrinsicsMeasureBlocks.measureChildren(this, ConstraintsUtil.minHeight(constraints),
                ConstraintsUtil.maxHeight(constraints), ConstraintsUtil.minWidth(constraints),
                ConstraintsUtil.maxWidth(constraints), scope.roundToPx(horizontalArrangement.getSpacing()), scope,
                measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public int getWidth(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public int getHeight(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        // isPrioritizing is ignored and the cross-axis minimum is fixed at 0. Compose's row takes
        // a cross minimum and, when prioritizing, fits the constraints by width.
        return ConstraintsUtil.of(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public SessionHost layoutChildren(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex,
            int startIndex, int endIndex) {
        OneArgFunction placement = placementScope -> {
            int index = 0;
            // Every non-null placeable is placed; startIndex, endIndex and currentLineIndex are
            // ignored, unlike Compose, which places only that range.
            for (Placeable placeable : placeables) {
                if (placeable == null) {
                    continue;
                }
                // Each child uses verticalAlignment's bias, not its own Modifier.align. For a row
                // 100 px tall and a child 40 px tall, bias -1 gives y 0, bias 0 gives 30 and bias
                // 1 gives 60.
                int y = Math.round((crossAxisLayoutSize - placeable.height) / 2f * (1f + verticalAlignment.bias));
                DrawContext.drawBackground((DrawContext) placementScope, placeable, mainAxisPositions[index++], y);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMapSingleton.INSTANCE, placement);
    }

    @Override
    public void arrangeChildren(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions,
            MeasureScope scope) {
        horizontalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, scope.getLayoutDirection(),
                mainAxisPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy
                && horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement)
                && verticalAlignment.equals(((RowMeasurePolicy) other).verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
