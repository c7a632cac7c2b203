// Stand-in for Compose foundation's ScrollableElement (Modifier.scrollable), renamed: plain — the stand-in layout has no
// viewport that scrolls and no drag input, so the element adds no node; it keeps what it was made with.
package unnamed;

import java.util.List;

public final class BufferedFlow implements ModifierChain {
    public final ScrollBinding state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final InteractionSource interactionSource;

    public BufferedFlow(ScrollBinding state, Orientation orientation, boolean enabled, boolean reverseDirection,
            InteractionSource interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override
    public void collect(List<ModifierElement> out) {
    }
}
