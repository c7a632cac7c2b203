// Stand-in for kotlinx.coroutines' combine(flow1, flow2, transform), renamed: emits transform of the latest values of
// both flows each time either emits, once both have emitted.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** transform is a compiled suspend lambda (first, second, continuation). */
class CombinedFlow<T1, T2, R>(
    first: Flow<T1>,
    second: Flow<T2>,
    transform: Function3<in T1, in T2, in kotlin.coroutines.Continuation<R>, Any?>,
) : Flow<R> {
    private val combined: Flow<R> = combine(first, second) { a, b ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, continuation) }
    }

    override suspend fun collect(collector: FlowCollector<R>) = combined.collect(collector)
}
