// Stand-in for Compose foundation's MutableInteractionSource as BackgroundActionRunner kind 5 emits into it: it is InteractionSource; emit is called as compiled suspend code calls it.
package unnamed

typealias Emitter = InteractionSource

/** MutableInteractionSource.emit: the interaction is recorded and handed on; its buffer drops the oldest, so it never waits. */
@Suppress("UNUSED_PARAMETER")
fun InteractionSource.emit(interaction: ProviderHolderContract, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    tryEmit(interaction)
    return Unit
}
