// Stand-in for the suspend lambda that transform-latest launches per value, renamed: runs the monitor's transform on the downstream collector.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** completion is the decompiled lambda's completion argument; the launch supplies the real one. */
class ScopedFlowBlock(
    private val monitor: ScopeMonitor,
    private val downstream: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.transform(downstream, value)
}
