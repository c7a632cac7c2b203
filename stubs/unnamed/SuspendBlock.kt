// Stand-in for kotlin's SuspendLambda as its Kotlin subclasses are written (create with the completion first,
// invokeSuspend taking the raw JVM result), renamed. Unlike SuspendLambdaBase it cannot be a ContinuationImpl: a
// Kotlin invokeSuspend(Any?) would clash with ContinuationImpl's invokeSuspend(Result), so it is the continuation
// itself: resuming runs invokeSuspend from the label reached and hands its result (or failure) to the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBlock(private val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    /** A fresh copy of this lambda for one call, bound to its completion and receiver value. */
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** Runs the body from the label reached with the result it was resumed with (a value, or a failure). */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // As ContinuationImpl.intercepted() would: a start or resumption goes through the context's dispatcher, so
        // launch(Dispatchers.IO) runs the body there and a body resumed after withContext(IO) goes on on its own.
        val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as? kotlinx.coroutines.CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        val outcome = try {
            val value = invokeSuspend(if (exception != null) ComposeUtils.resultFailure(exception) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }
}
