// Stand-in for Compose foundation's OverscrollFactory, renamed: makes the overscroll effect of a scrolling container that takes it from LocalPointerIcon (LocalOverscrollFactory).
package unnamed;

public interface PointerIcon2 {
    CanvasContent createOverscrollEffect();
}
