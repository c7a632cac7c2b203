// Stand-in for Compose foundation's ScrollingLogic as BackgroundActionRunner kind 3 calls it, renamed: scrollBy(offset, flag) scrolls by a packed Offset, called as compiled suspend code calls it.
package unnamed

interface OffsetScroller {
    fun scrollBy(offset: Long, fling: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
