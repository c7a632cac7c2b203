// Stand-in for Compose foundation's ScrollState as the settings page's scroll kind reads it, renamed: ScrollBounds
// (offset and max, which SwitchFunction kind 25 clamps scrolling to) with its orientation as a state; maxScroll is max.
package unnamed;

public class ScrollerState extends ScrollBounds {
    public final Lazy2 orientation;
    public final iw2 maxScroll = max;

    public ScrollerState(Orientation orientation) {
        this.orientation = new Lazy2(orientation, null);
    }
}
