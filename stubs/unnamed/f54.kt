// Stand-in for Compose material's StateLayer.handleInteraction animate-in lambda under R8's name: the layer's alpha goes to the target (the stand-ins' animations jump to the target).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun f54(layer: d40, targetAlpha: Float, spec: TweenSpec, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    layer.c.snapTo(targetAlpha)
}
