// Stand-in for the scroll state that page keys move (Compose foundation's ScrollState as the page-key handler sees it), renamed: scrollPages(n) scrolls n pages of 80% of the viewport.
package unnamed;

public interface PagerController {
    void scrollPages(int pages);
}
