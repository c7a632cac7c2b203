// Stand-in for Compose material's StateLayer.handleInteraction animate-out lambda under R8's name (R8-merged; kind 15): the layer's alpha goes back to 0 (the stand-ins' animations jump to the target).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun nx(layer: d40, spec: TweenSpec, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    layer.c.snapTo(0.0f)
}
