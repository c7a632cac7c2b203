// Stand-in for the scroll state that page keys move (Compose foundation's ScrollState as the page-key handler sees it), renamed: its viewport (layout) and scrollBy; PageSnapCoroutine.kt pages it (also named SnapScrollState).
package unnamed;

public interface PagerController {
    /** The viewport's size (its height is the page the page keys move by). */
    IntSize getLayout();

    /** Scrolls by pixels (negative: back) at once, within the scroll range; gives the pixels scrolled. */
    float scrollBy(float pixels);
}
