// Stand-in for Compose foundation-layout's column placement block, renamed: places each child at its main-axis
// position, across at the column's horizontal alignment of the space its width leaves.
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
        for (int i = 0; i < placeables.length; i++) {
            Placeable placeable = placeables[i];
            int x = policy.horizontalAlignment.align(0, crossAxisLayoutSize - placeable.width, scope.getLayoutDirection());
            DrawContext.drawBackground((DrawContext) placementScope, placeable, x, mainAxisPositions[i]);
        }
        return Unit.INSTANCE;
    }
}
