// Stand-in for the onPress handler of Compose foundation's tapPressTextFieldModifier, renamed: a press emits PressInteraction.Press to the interaction source (cancelling one still held in pressState), and on release or cancel the press's end.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressHandler(
    val scope: CoroutineScope,
    val pressState: MutableStateHolder,
    val interactionSource: InteractionSource?,
    val continuation: Continuation<*>?,
) : suspend (PressScope, Long) -> Unit {
    override suspend fun invoke(pressScope: PressScope, position: Long) {
        scope.launch {
            (pressState.value as PressInteraction?)?.let { interactionSource?.tryEmit(PressInteraction(it)) }
            val press = PressInteraction(null)
            interactionSource?.tryEmit(press)
            pressState.value = press
        }
        pressScope.tryAwaitRelease()
        scope.launch {
            // A release and a cancel both end the press (the stand-in's PressInteraction does not tell them apart).
            (pressState.value as PressInteraction?)?.let { interactionSource?.tryEmit(PressInteraction(it)) }
            pressState.value = null
        }
    }
}
