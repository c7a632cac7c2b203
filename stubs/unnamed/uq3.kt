// Stand-in for Compose foundation's ScrollableKt under an obfuscated name: b is ScrollingLogic.semanticsScrollBy(offset), which is FlowFactories.awaitTime, called as compiled suspend code calls it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object uq3 {
    @JvmStatic
    fun b(host: ScrollHost, offset: Long, continuation: Continuation<Any?>): Any? =
        (suspend { FlowFactories.awaitTime(host, offset) }).startCoroutineUninterceptedOrReturn(continuation)
}
