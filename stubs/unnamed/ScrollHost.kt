// Stand-in for Compose foundation's ScrollingLogic as FlowFactories.awaitTime names it, renamed: runs a scroll block at a priority, and
// turns a distance along its axis into an offset (x and y float bits packed in a long). No first-commit file makes one yet. It is also the
// OffsetScroller that ScrollNode holds (one ScrollingLogic).
package unnamed

interface ScrollHost : OffsetScroller {
    suspend fun scroll(priority: ScrollPriority, block: TimedFlowCollector)

    fun toOffset(value: Float): Long
}
