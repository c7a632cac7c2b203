// Stand-in for an R8-merged bundle of suspend lambdas run in their own coroutine scope, renamed; kind 0 keeps a
// listener registered with a source while the producer's scope lives (the function is held for the listener's side).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose

class ScopedBlock(
    private val producer: ProducerScope,
    @Suppress("unused") private val map: OneArgFunction,
    private val source: Source,
    private val listener: Listener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend {
            source.addListener(listener)
            producer.awaitClose { source.removeListener(listener) }
        }.startCoroutineUninterceptedOrReturn(completion)
}
