// Stand-in for Compose foundation's press-end lambda under R8's name: emits the end of the kept press on the interaction
// source (a release; the stand-in press has one end interaction, so a cancel ends it the same way) and clears the state.
package unnamed

import kotlinx.coroutines.CoroutineScope

class n83(
    private val pressState: MutableStateHolder,
    @Suppress("unused") private val released: Boolean,
    private val source: InteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressState.getValue() as PressInteraction?
        if (press != null) source.tryEmit(PressInteraction(press))
        pressState.setValue(null)
    }
}
