// Stand-in for Compose foundation's VerticalScrollLayoutModifier, renamed: what a multi-line text field's scroll placement (PlaylistItemInvoker) reads; the text field that measures with it is not in the first commit.
package unnamed;

public final class ScrollLayoutState {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TextTransform transformedText;
    /** Gives the field's TextLayoutProxy, or null before the text is laid out. */
    public final ZeroArgFunction layoutResultProvider;

    public ScrollLayoutState(ScrollerState scrollerPosition, int cursorOffset, TextTransform transformedText,
            ZeroArgFunction layoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.layoutResultProvider = layoutResultProvider;
    }
}
