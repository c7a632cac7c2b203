// Stand-in for Compose foundation's ScrollableState as the settings page's scroll kind makes it, renamed: the delta consumer (a Lazy of the latest one) bound to the scroll state it moves.
package unnamed;

import kotlin.Lazy;

public final class ScrollBinding implements LayoutParams {
    public final Lazy consumer;
    public final ScrollerState state;

    public ScrollBinding(Lazy consumer, ScrollerState state) {
        this.consumer = consumer;
        this.state = state;
    }
}
