// Stand-in for kotlinx.coroutines' combine(flow1, flow2, transform), renamed: emits transform of the latest values of
// both flows each time either emits, once both have emitted.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    first: Flow<*>,
    second: Flow<*>,
    transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> {
    private val combined: Flow<Any?> = combine(first, second, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
