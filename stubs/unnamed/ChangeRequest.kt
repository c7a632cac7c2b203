// Stand-in for Compose foundation's animateTo lambda of the magnifier position under this name (R8-merged; kind 3, the
// only one called): the Animatable goes to the target offset (the stand-ins' animations jump to the target).
package unnamed

import kotlin.coroutines.Continuation

class ChangeRequest(
    private val animatable: AnimationRunner,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = animatable.process(Offset2(target))
}
