// Stand-in for kotlin's SuspendLambda as its continuation is intercepted (ContinuationImpl.intercepted()): a SuspendBlock
// whose resumption goes through its context's dispatcher, so a body resumed after withContext(IO) goes on running on its
// caller's dispatcher (for CoroutineTaskLambda's bodies that touch the UI after a background step).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher

abstract class InterceptedSuspendBlock(arity: Int, completion: Continuation<Any?>?) : SuspendBlock(arity, completion) {
    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { super.resumeWith(result) })
        } else {
            super.resumeWith(result)
        }
    }
}
