// Stand-in for BackgroundTask's kind 29 (a purchase session's background work, R8-merged into the same bundle), under
// its constructor's name: the session's plans are loaded again while its purchase states are collected.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BackgroundTask(
    session: OrderPurchaseController,
    controller: MembershipController,
    completion: Continuation<*>?,
    kind: Int,
): Function2<Any?, Continuation<Any?>, Any?> = object : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { session.reloadProducts() }.startCoroutineUninterceptedOrReturn(completion)
}
