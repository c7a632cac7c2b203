/*
 * Animation spec that repeats a base spec a fixed number of times, restarting or reversing on each
 * iteration, with an optional start delay. getPlayTimeWithinIteration maps overall play time into
 * one iteration, and the base spec then produces the value or velocity for that time.
 */
package unnamed;

public final class RepeatingAnimationSpec implements AnimationSpec2 {
    public final int iterations;
    public final long iterationDurationNanos;
    public final long startDelayNanos;
    public final RepeatMode repeatMode;
    public final BaseAnimationSpec baseSpec;

    public RepeatingAnimationSpec(int iterations, BaseAnimationSpec baseSpec, RepeatMode repeatMode, long startDelayMillis) {
        this.iterations = iterations;
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        // An iteration count below 1 is rejected before any durations are derived.
        if (iterations < 1) {
            Check.rejectArgument("Iterations count can't be less than 1");
            throw null;
        }
        int delayMillis = this.baseSpec.getDelayMillis();
        // One iteration spans the base duration plus its delay, in nanoseconds: 200 ms plus 100 ms
        // gives 300,000,000.
        this.iterationDurationNanos = (this.baseSpec.getDurationMillis() + delayMillis) * 1000000L;
        this.startDelayNanos = startDelayMillis * 1000000;
    }

    @Override
    public final long getDurationNanos(AnimationConfig start, AnimationConfig end, AnimationConfig initialVelocity) {
        // Total time is iterations times the iteration length, minus the start delay: 3 iterations
        // of 300 ms with no delay give 900 ms in nanoseconds.
        return ((long) iterations) * iterationDurationNanos - startDelayNanos;
    }

    public final long getPlayTimeWithinIteration(long playTimeNanos) {
        long offsetPlayTime = playTimeNanos + startDelayNanos;
        if (offsetPlayTime <= 0) {
            return 0L;
        }
        // The iteration index is capped at iterations - 1, so times past the end keep growing
        // within the last iteration. Example with 3 iterations of 300 ms in Reverse mode: 700 ms
        // is index 2 (even) and gives 100 ms; 400 ms is index 1 (odd) and gives 600 - 400 = 200
        // ms, running backwards.
        long min = Math.min(offsetPlayTime / iterationDurationNanos, (long) (iterations - 1));
        return ((repeatMode == RepeatMode.Restart) || min % 2 == 0 ? offsetPlayTime - (min * iterationDurationNanos) : ((min + 1) * iterationDurationNanos) - offsetPlayTime);
    }

    public final AnimationConfig getVelocityAfterDelay(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity) {
        return (playTimeNanos + startDelayNanos > iterationDurationNanos) ?
                getVelocityFromNanos(iterationDurationNanos - startDelayNanos, initialValue, targetValue, initialVelocity) : targetValue;
    }

    @Override
    public final AnimationConfig getValueFromNanos(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity) {
        long playTimeWithinIteration = getPlayTimeWithinIteration(playTimeNanos);
        AnimationConfig velocity = getVelocityAfterDelay(playTimeNanos, initialValue, initialVelocity, targetValue);
        return baseSpec.getValueFromNanos(playTimeWithinIteration, initialValue, targetValue, velocity);
    }

    @Override
    public final AnimationConfig getVelocityFromNanos(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity) {
        long playTimeWithinIteration = getPlayTimeWithinIteration(playTimeNanos);
        AnimationConfig velocity = getVelocityAfterDelay(playTimeNanos, initialValue, initialVelocity, targetValue);
        return baseSpec.getVelocityFromNanos(playTimeWithinIteration, initialValue, targetValue, velocity);
    }
}
