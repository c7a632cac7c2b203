// Stand-in for an R8-merged class of suspend lambdas (obfuscated name kept); kind 4 is DefaultDebugIndication's collector: it counts the presses, hovers and focuses of the node's interaction source and redraws the node when whether it is pressed, focused or hovered changes.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class q4(val target: Any?, val continuation: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 4) throw UnsupportedOperationException("q4 kind $kind")
        val node = target as HighlightOverlay
        var presses = 0
        var hovers = 0
        var focuses = 0
        node.viewModel.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction -> if (interaction.start == null) presses++ else presses--
                is di1 -> hovers++
                is SourceWrapper -> hovers--
                is ProviderSource -> focuses++
                is ForwardingHolder -> focuses--
            }
            val pressed = presses > 0
            val hovered = hovers > 0
            val focused = focuses > 0
            if (node.dragging != pressed || node.highlighted != hovered || node.focused != focused) {
                node.dragging = pressed
                node.highlighted = hovered
                node.focused = focused
                NodeInvalidation.invalidateDraw(node)
            }
        }
    }
}
