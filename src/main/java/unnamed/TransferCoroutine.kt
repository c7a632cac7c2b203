/*
 * Suspends while offset gets the scope, an Offset2 from offsetVal.offset and the continuation; a
 * non-suspending result returns at once.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun transferCoroutine(offset: Function3Like, m: CoroutineScope, offsetVal: TransferConfig) {
    suspendCoroutineUninterceptedOrReturn<Any?> { offset.invoke(m, Offset2(offsetVal.offset), it) }
}
