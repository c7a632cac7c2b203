// Stand-in for the focus request FlowModeCollector runs on a FocusRequester with its default arguments, renamed: runWithDefaults(requester, flags, continuation, defaultsMask) moves the focus to the requester (FocusRequestHandle.trigger) and completes at once.
package unnamed

import kotlin.coroutines.Continuation

object SuspendRunner {
    @JvmStatic
    fun runWithDefaults(requester: FocusRequestHandle, flags: Int, continuation: Continuation<Any?>, mask: Int): Any? {
        requester.trigger()
        return Unit
    }
}
