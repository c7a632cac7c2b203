// Stand-in for Compose runtime's MonotonicFrameClock (obfuscated name) with its lookup from a coroutine context (r): the clock of the main thread's Choreographer; c is withFrameNanos.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class u81 private constructor() {
    /**
     * withFrameNanos(onFrame), for a caller that passes its continuation as compiled code does: waits for the next
     * frame of the thread's Choreographer and gives onFrame its time in nanoseconds; its result, or COROUTINE_SUSPENDED.
     */
    fun c(onFrame: OneArgFunction, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            suspendCancellableCoroutine { cont ->
                val callback = Choreographer.FrameCallback { nanos -> cont.resume(onFrame.invoke(nanos)) }
                Choreographer.getInstance().postFrameCallback(callback)
                cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        private val clock = u81()

        /** The frame clock of the context: the stand-ins run effects on the main thread, whose Choreographer times frames. */
        @JvmStatic
        fun r(context: CoroutineContext): u81 = clock

        /** The app's D-pad focus highlight under this name (ComposeUtils2.dpadFocusable). */
        @JvmStatic
        fun m(modifier: ModifierChain, shape: Any?, color: Long, composer: Composer, changed: Int, defaults: Int): ModifierChain =
            ComposeUtils2.dpadFocusable(modifier, shape as RoundedShape?, color, composer, changed, defaults)
    }
}
