// Stand-in for Compose foundation's scrollable node as BackgroundActionRunner kind 3 uses it, renamed: the scroller it scrolls through.
package unnamed

class ScrollNode(@JvmField val scroller: OffsetScroller)
