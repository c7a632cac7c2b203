// Stand-in for the compiled collect lambda of BackgroundActionRunner kind 9 (merged kind 12), renamed: hands each value to the handler.
package unnamed

class CollectLambda(
    @JvmField val handler: ValueHandler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = handler(value)
}
