// Stand-in for kotlinx-coroutines-android's Dispatchers.Main: runs coroutines on the main Looper's thread.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

class LooperMainDispatcher(private val handler: Handler, private val invokeImmediately: Boolean) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher
        get() = if (invokeImmediately) this else LooperMainDispatcher(handler, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (invokeImmediately) "Dispatchers.Main.immediate" else "Dispatchers.Main"

    /** Found by kotlinx-coroutines through META-INF/services. */
    class Factory : MainDispatcherFactory {
        override val loadPriority: Int get() = 0

        override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
            LooperMainDispatcher(Handler(Looper.getMainLooper()), false)
    }
}
