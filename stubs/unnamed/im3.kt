// Stand-in for kotlin's RestrictedSuspendLambda under an obfuscated name (the base of a suspend lambda over a restricted receiver such as AwaitPointerEventScope): create is k (the completion first, not null) and invokeSuspend is m, which takes the result as it is passed on the JVM. Like m84 it is a SuspendLambdaBase.
package unnamed

import kotlin.coroutines.Continuation

abstract class im3(completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion) {
    /** create: a fresh copy of this lambda for one call, bound to its completion and receiver value. */
    abstract fun k(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    /** invokeSuspend: runs the body from the label reached, with the result the lambda was resumed with. */
    abstract fun m(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        k(completion as Continuation<Any?>, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        return m(if (exception != null) ComposeUtils.resultFailure(exception) else result.getOrNull())
    }
}
