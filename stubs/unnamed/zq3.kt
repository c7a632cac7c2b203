// Stand-in for Compose foundation's ScrollableNode under the name FloatOffsetCoroutine uses: it is ScrollNode, and d0 is its ScrollingLogic (the scroller) as a ScrollHost.
package unnamed

typealias zq3 = ScrollNode

val ScrollNode.d0: ScrollHost
    get() = scroller as ScrollHost
