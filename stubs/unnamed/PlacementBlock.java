// Stand-in for the placement block of Compose foundation's HorizontalScrollLayoutModifier, renamed (the vertical one is PlaylistItemInvoker): updates the scroller so the cursor stays in the field's width, then places the text shifted left by the scroll offset.
package unnamed;

import kotlin.Unit;

public final class PlacementBlock implements OneArgFunction {
    public final HorizontalScrollLayoutModifier modifier;
    public final MeasureScope scope;
    public final Placeable placeable;
    public final int width;

    public PlacementBlock(HorizontalScrollLayoutModifier modifier, MeasureScope scope, Placeable placeable, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public Object invoke(Object placementScope) {
        TextLayoutProxy proxy = (TextLayoutProxy) modifier.textLayoutResultProvider.invoke();
        TextLayoutSnapshot layoutResult = proxy != null ? (TextLayoutSnapshot) proxy.value : null;
        RectData cursorRect = DateFormatter.cursorRect(scope, modifier.cursorOffset, modifier.transformedText,
                layoutResult, scope.getLayoutDirection() == LayoutDirection2.Rtl, placeable.width);
        modifier.scrollerPosition.update(Orientation.Horizontal, cursorRect, width, placeable.width);
        DrawContext.drawSurface((DrawContext) placementScope, placeable,
                Math.round(-modifier.scrollerPosition.offset.getFloatValue()), 0);
        return Unit.INSTANCE;
    }
}
