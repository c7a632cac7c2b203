/*
 * Placement step for a scrolled item. It finds the cursor rectangle for the state's cursor offset
 * from the transformed text and the current layout result, then updates the vertical scroller with
 * that rectangle, the item index and the placeable's height. Finally it places the placeable at x
 * 0, shifted up by the rounded scroll offset.
 */
package unnamed;

import kotlin.Unit;

public final class PlaylistItemInvoker implements OneArgFunction {
    public final Placeable params;

    public final ScrollLayoutState state;
    public final int index;

    public PlaylistItemInvoker(ScrollLayoutState scrollLayoutState, Placeable placeableItem, int i) {
        this.state = scrollLayoutState;
        this.params = placeableItem;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext placementContext = (DrawContext) obj;
        ScrollLayoutState layoutState = this.state;
        int cursorOffset = layoutState.cursorOffset;
        ScrollerState scrollerPosition = layoutState.scrollerPosition;
        TextTransform transformedText = layoutState.transformedText;

        TextLayoutProxy dragState = (TextLayoutProxy) layoutState.layoutResultProvider.invoke();
        // When the provider returns null, the cursor rectangle is computed with a null layout
        // result.
        TextLayoutSnapshot layoutResult = dragState != null ? (TextLayoutSnapshot) dragState.value : null;
        Placeable placeable = this.params;
        RectData cursorRect = DateFormatter.cursorRect(placementContext, cursorOffset, transformedText, layoutResult, false, placeable.width);
        scrollerPosition.update(Orientation.Vertical, cursorRect, this.index, placeable.height);
        // The offset is negated and rounded. For example, a scroll offset of 12.6 places the item
        // at y -13.
        DrawContext.drawSurface(placementContext, placeable, 0, Math.round(-scrollerPosition.offset.getFloat()));
        return Unit.INSTANCE;
    }
}
