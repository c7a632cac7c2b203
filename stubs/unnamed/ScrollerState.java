// Stand-in for Compose foundation's TextFieldScrollerPosition (and the ScrollState that the settings page's scroll kind reads),
// renamed: how far a single-line (horizontal) or multi-line (vertical) text field's text is scrolled in its box, kept so that
// the cursor stays in view; ScrollBounds' offset and max (maxScroll is max, which SwitchFunction kind 25 clamps to), and its
// orientation as a state.
package unnamed;

public class ScrollerState extends ScrollBounds {
    public final Lazy2 orientation;
    /** How far the text can scroll: its size less the box's (the offset runs from 0 to maxScroll). */
    public final iw2 maxScroll = max;
    private RectData previousCursorRect = new RectData(0f, 0f, 0f, 0f);

    public ScrollerState(Orientation orientation) {
        this(orientation, 0f);
    }

    public ScrollerState(Orientation orientation, float initialOffset) {
        this.orientation = new Lazy2(orientation, null);
        offset.setFloatValue(initialOffset);
    }

    /**
     * After a measure: the text (textFieldSize) in a box of containerSize along orientation. When the cursor has
     * moved, the offset shifts just enough to show it (its end if it is longer than the box), then stays within 0
     * and maxScroll.
     */
    public void update(Orientation orientation, RectData cursorRect, int containerSize, int textFieldSize) {
        float max = textFieldSize - containerSize;
        maxScroll.setFloatValue(max);
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? cursorRect.top : cursorRect.left;
            float end = vertical ? cursorRect.bottom : cursorRect.right;
            float visibleStart = offset.getFloatValue();
            float visibleEnd = visibleStart + containerSize;
            float shift = 0f;
            if (end > visibleEnd || (start < visibleStart && end - start > containerSize)) {
                shift = end - visibleEnd;
            } else if (start < visibleStart) {
                shift = start - visibleStart;
            }
            offset.setFloatValue(visibleStart + shift);
            previousCursorRect = cursorRect;
        }
        offset.setFloatValue(Math.max(0f, Math.min(offset.getFloatValue(), max)));
    }
}
