// Stand-in for Compose runtime's MonotonicFrameClock as found in a coroutine context (monotonicFrameClock), renamed:
// the context's own clock when it carries one, else the main thread's Choreographer (Compose's AndroidUiFrameClock).
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameClocks {
    /** A frame clock: withFrameNanos suspends until the next frame and runs onFrame with its time. */
    open class FrameClock : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        open suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
            val choreographer = Choreographer.getInstance()
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }

        companion object Key : CoroutineContext.Key<FrameClock>
    }

    private val choreographerClock = FrameClock()

    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = context[FrameClock.Key] ?: choreographerClock

    /** The context key of the frame clock, as ComposeUtils2 names it. */
    @JvmField
    val monotonicFrameClock: CoroutineContext.Key<FrameClock> = FrameClock.Key
}
