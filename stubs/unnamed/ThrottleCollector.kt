// Stand-in for a flow collector that delivers a value to onValue once it has stood for the interval (ms): a later
// value replaces one still pending. The delivery runs as a child of the collecting coroutine.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleCollector(
    private val state: ThrottleState,
    private val ms: Long,
    private val onValue: OneArgFunction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.pending?.cancel()
        state.pending = CoroutineScope(currentCoroutineContext()).launch {
            delay(ms)
            onValue.invoke(value)
        }
    }
}
