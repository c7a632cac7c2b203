// Stand-in for Compose animation-core's AnimationState.animate and AnimationVector.copy, as top-level helpers.
// The stand-in has no frame clock: an animation runs as one frame, at its end (or at once if it never ends).
package unnamed

/** AnimationVector.copy: a vector with the same components. */
fun copyVector(vector: AnimationConfig): AnimationConfig {
    val copy = vector.newVector()
    for (i in 0 until vector.size) copy.set(i, vector.get(i))
    return copy
}

/**
 * AnimationState.animate(animation, startTimeNanos, block): runs the animation on the state, frame by frame, handing
 * each frame to block. With no frame clock, the one frame is at the animation's end.
 */
suspend fun animateClock(state: AnimationClock, animation: AnimationSpec, startTimeNanos: Long, block: OneArgFunction) {
    val start = if (startTimeNanos == Long.MIN_VALUE) System.nanoTime() else startTimeNanos
    val scope = AnimationFrame(
        animation.getValueFromNanos(0), animation.converter, animation.getVelocityVectorFromNanos(0), start,
        animation.getValue(), start, CancelAction(state, 1.toByte()),
    )
    state.reversed = true
    val duration = animation.durationNanos
    val end = if (duration == Long.MAX_VALUE) start else start + duration
    Animations.advanceFrame(scope, end, 1f, animation, state, block)
}
