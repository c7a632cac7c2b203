// Stand-in for the sequence block of Compose runtime's operation-error message, renamed: yields the failing operation, the one it came from, then the composition trace.
package unnamed

import kotlin.coroutines.Continuation

class ErrorSequence(private val error: OpExecutionException, completion: Continuation<Any?>?) :
    Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> {
    private val block: suspend SequenceScope<Any?>.() -> Unit = {
        error.toRequest?.let { yield("op: $it") }
        error.fromRequest?.let { yield("after: $it") }
        for (line in error.context?.trace.orEmpty()) {
            yield(line)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<Any?>, continuation: Continuation<Unit>): Any? =
        (block as Function2<SequenceScope<Any?>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
