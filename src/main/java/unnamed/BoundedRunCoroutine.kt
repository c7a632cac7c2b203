/*
 * Runs one animation on a local copy of the runner's clock and reports whether the run ended at
 * its bound or finished. The runner is marked running first, and release is called both after the
 * run and on cancellation, which is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun AnimationRunner.boundedRunCoroutine(
    input: Any?,
    animation: AnimationSpec,
    timeoutMillis: Long
): AnimationRunResult {
    return try {
        clock.config = source.factory(input) as AnimationConfig
        duration.setValue(animation.target)
        running.setValue(true)
        val clock = clock
        val startFromState = clock.state.getValue()
        val t = copyVector(clock.config)
        val startDuration = clock.duration
        val startBoolResult = clock.reversed

        // The copy is built from the values read just above, with Long.MIN_VALUE as its fifth
        // argument, and this copy is the clock returned in the result.
        val localClock = AnimationClock(
            clock.start,
            startFromState,
            t,
            startDuration,
            Long.MIN_VALUE,
            startBoolResult
        )

        val boundFlag = Ref.BooleanRef()
        val callback = RunCallback(this, localClock, boundFlag, 0.toByte())
        animateClock(localClock, animation, timeoutMillis, callback)

        // boundFlag is shared with the callback, so it is read only after animateClock returns.
        val reason = if (boundFlag.element) RunEndReason.BoundReached else RunEndReason.Finished
        release()
        AnimationRunResult(localClock, reason)
    } catch (e: CancellationException) {
        release()
        throw e
    }
}
