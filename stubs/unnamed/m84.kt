// Stand-in for kotlin's SuspendLambda under an obfuscated name, as its subclasses are written: create is k (the
// completion first) and invokeSuspend is m, which takes the result as it is passed on the JVM (the value, or a failure
// that kotlin's throwOnFailure rethrows). It is a SuspendLambdaBase; written in Kotlin so that Kotlin subclasses see
// invokeSuspend implemented.
package unnamed

import kotlin.coroutines.Continuation

abstract class m84(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    /** create: a fresh copy of this lambda for one call, bound to its completion and receiver value. */
    abstract fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** invokeSuspend: runs the body from the label reached, with the result the lambda was resumed with. */
    abstract fun m(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        k(completion as Continuation<Any?>?, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        return m(if (exception != null) ComposeUtils.resultFailure(exception) else result.getOrNull())
    }
}
