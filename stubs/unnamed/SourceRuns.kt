// Stand-in for the suspend helpers DelayedStateUpdater calls as lj4.g and lj4.f (lj4 names a composition local elsewhere), renamed: run an s61 source with its default arguments (g) or with flags and an update (f), called as compiled suspend code calls them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SourceRuns {
    /** g(source, flags, continuation, defaultsMask): runs the source with no update. */
    @JvmStatic
    fun g(source: s61, flags: Int, continuation: Continuation<Any?>, mask: Int): Any? =
        (suspend { source.run(flags, null) }).startCoroutineUninterceptedOrReturn(continuation)

    /** f(source, flags, update, continuation): runs the source, handing it the update. */
    @JvmStatic
    fun f(source: s61, flags: Int, update: hr4, continuation: Continuation<Any?>): Any? =
        (suspend { source.run(flags, update) }).startCoroutineUninterceptedOrReturn(continuation)
}
