/*
 * Groups flow helpers. createFlow wraps its arguments in a BufferedFlow. awaitTime runs a
 * TimedFlowCollector inside the host's scroll at default priority, then converts the boxed value
 * to an Offset2. The object also shares three buffer option instances.
 */
package unnamed

object FlowFactories {
    fun createFlow(
        source: ScrollBinding,
        orientation: Orientation,
        enabled: Boolean,
        reversed: Boolean,
        holder: ViewModelHolder,
    ): ModifierChain {
        return BufferedFlow(source, orientation, enabled, reversed, holder)
    }

    suspend fun awaitTime(host: ScrollHost, amount: Long): Offset2 {
        val box = FlowCollectorBox() // Written by the block run inside scroll
        host.scroll(ScrollPriority.Default, TimedFlowCollector(host, amount, box))
        return Offset2(host.toOffset(box.value))
    }

    val defaultBuffer = DefaultBufferOption()

    val unlimitedBuffer = UnlimitedBufferOption()

    val latestBuffer = LatestBufferOption()
}
