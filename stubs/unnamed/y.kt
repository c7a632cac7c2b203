// Stand-in for Compose foundation's press-start lambda under R8's name (R8-merged; kind 2, the only one called): emits
// a press on the interaction source and keeps it in the press state (the stand-in press does not carry its point).
package unnamed

import kotlinx.coroutines.CoroutineScope

class y(
    private val pressState: MutableStateHolder,
    @Suppress("unused") private val pressPoint: Long,
    private val source: InteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction(null)
        source.tryEmit(press)
        pressState.setValue(press)
    }
}
