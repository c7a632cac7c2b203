// Stand-in for kotlinx.coroutines' combine(flow1, flow2, transform), renamed: emits transform of the latest values of
// both flows each time either emits, once both have emitted. The transform is a compiled suspend lambda of two
// values (a Function3 whose last argument is the continuation), as the app's Java lambdas are.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    first: Flow<*>,
    second: Flow<*>,
    transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
) : Flow<Any?> {
    private val combined: Flow<Any?> = @Suppress("UNCHECKED_CAST")
        combine(first, second, transform as suspend (Any?, Any?) -> Any?)

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
