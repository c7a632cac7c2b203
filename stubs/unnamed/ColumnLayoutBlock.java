// Stand-in for the placement block of Compose foundation-layout's ColumnMeasurePolicy, renamed: each child goes to its
// main-axis position, across at the column's horizontal alignment within the column's width.
package unnamed;

import kotlin.Unit;

public final class ColumnLayoutBlock implements OneArgFunction {
    private final Placeable[] placeables;
    private final ColumnMeasurePolicy policy;
    private final int crossAxisLayoutSize;
    private final MeasureScope scope;
    private final int[] mainAxisPositions;

    public ColumnLayoutBlock(Placeable[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize,
            MeasureScope scope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object placementScope) {
        int index = 0;
        for (Placeable placeable : placeables) {
            if (placeable == null) {
                continue;
            }
            int x = policy.horizontalAlignment.align(0, crossAxisLayoutSize - placeable.width, scope.getLayoutDirection());
            DrawContext.drawBackground((DrawContext) placementScope, placeable, x, mainAxisPositions[index++]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
