package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun pageSnapCoroutine(offset: SnapScrollState, steps: Int) {
    // Each step scrolls 80% of the height. Height 1000 and steps 2 give 1600, and negative steps
    // scroll back.
    Checks.animateBy(offset, offset.layout.height() * steps * 0.8f, ObjectsUtil.springSpec(0.0f, 0.0f, null, 7))
}

/** The suspend lambda that page keys launch (KeyEventLambda kind 3): it runs pageSnapCoroutine on the scroll state. */
class PageSnapCoroutine(
    private val offset: SnapScrollState,
    private val steps: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { pageSnapCoroutine(offset, steps) }).startCoroutineUninterceptedOrReturn(continuation)
}
