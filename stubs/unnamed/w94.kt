// Stand-in for Compose foundation's TapGestureDetector/DragGestureDetector helpers under an obfuscated name, called as compiled suspend code calls them: b is awaitFirstDown(requireUnconsumed = false) with defaults, d awaitFirstDown, k waitForUpOrCancellation(pass). They hand on to PointerGestures.kt and GestureDetectorBlock.kt.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object w94 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(scope: PointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? = d(scope, continuation)

    @JvmStatic
    fun d(scope: PointerEventScope, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitFirstDown() }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(scope: PointerEventScope, pass: f33, continuation: Continuation<Any?>): Any? =
        (suspend { waitForUpOrCancellation(scope) }).startCoroutineUninterceptedOrReturn(continuation)
}
