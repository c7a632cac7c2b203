// Stand-in for Compose foundation's ScrollScope, renamed: the receiver of a scroll block; scrollBy(delta) scrolls by
// up to delta pixels and returns how far it scrolled.
package unnamed;

public interface ScrollingScope {
    float scrollBy(float delta);
}
