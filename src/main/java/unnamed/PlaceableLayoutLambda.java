package unnamed;

import kotlin.Unit;

/**
 * Places the item at the offset the alignment computes from the space left around it.
 */
public final class PlaceableLayoutLambda implements OneArgFunction {
    public final AlignmentHolder layoutNode;
    public final int containerWidth;
    public final Placeable placeable;
    public final int containerHeight;
    public final MeasureScope density;

    public PlaceableLayoutLambda(AlignmentHolder layoutNode, int containerWidth, Placeable placeable,
            int containerHeight, MeasureScope density) {
        this.layoutNode = layoutNode;
        this.containerWidth = containerWidth;
        this.placeable = placeable;
        this.containerHeight = containerHeight;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawContext placementScope = (DrawContext) scope;
        // Remaining space packed as width in the high and height in the low 32 bits.
        long remaining = (long) (containerWidth - placeable.width) << 32
                | (containerHeight - placeable.height) & 0xffffffffL;
        IntPoint offset = (IntPoint) layoutNode.alignment.invoke(
                new PackedSize(remaining),
                density.getLayoutDirection());
        // The offset from the alignment is placed as is.
        DrawContext.drawBackground(placementScope, placeable, offset.packed);
        return Unit.INSTANCE;
    }
}
