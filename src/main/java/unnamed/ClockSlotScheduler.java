/*
 * Wraps a BaseAnimationSpec so it repeats forever: play time is shifted by an offset, folded into
 * one cycle of delay plus duration, and handed to the wrapped spec. Cycle and offset are fixed in
 * nanoseconds at construction, and reset moves the offset to one full cycle while holding the lock
 * and waking its waiters. The wrapped spec also serves as that lock.
 */
package unnamed;

public final class ClockSlotScheduler implements AnimationSpec2 {
    public final Object lock;
    public long cycleNanos;
    public long offsetNanos;

    public ClockSlotScheduler(BaseAnimationSpec spec, long j) {
        this.lock = spec;
        
        int durationMillis = spec.getDurationMillis();
        long delayMillis = spec.getDelayMillis();
        // Milliseconds become nanoseconds: delay 100 and duration 300 give 400000000, which
        // wrapTime divides by, so it must be non-zero.
        this.cycleNanos = (delayMillis + durationMillis) * 1000000L;
        this.offsetNanos = j * 1000000L;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }
    
    @Override
    public long getDurationNanos(AnimationConfig initial, AnimationConfig target, AnimationConfig velocity) {
        return Long.MAX_VALUE;
    }

    public void reset() {
        synchronized (this.lock) {
            this.offsetNanos = this.cycleNanos;
            this.lock.notifyAll();
        }
    }

    /**
     * With cycle 400000000 and offset 50000000, play time 800000000 becomes 850000000, iteration
     * 2, result 50000000; a shifted time of zero or less maps to 0.
     */
    public long wrapTime(long playTimeNanos) {
        long adjustedTime = playTimeNanos + this.offsetNanos;
        if (adjustedTime <= 0) {
            return 0;
        }
        long currentIteration = adjustedTime / this.cycleNanos;
        return adjustedTime - (currentIteration * this.cycleNanos);
    }

    public AnimationConfig clampTime(long playTimeNanos, AnimationConfig initial, AnimationConfig target, AnimationConfig velocity) {
        if (playTimeNanos + this.offsetNanos > this.cycleNanos) {
            long clampedDuration = this.cycleNanos - this.offsetNanos;
            return ((BaseAnimationSpec) this.lock).getVelocityFromNanos(clampedDuration, initial, velocity, target);
        }
        return target;
    }

    @Override
    public AnimationConfig getValueFromNanos(long playTimeNanos, AnimationConfig initial, AnimationConfig target, AnimationConfig velocity) {
        long wrapped = wrapTime(playTimeNanos);
        // Velocity and target go in swapped and clampTime swaps them back, so the spec gets
        // initial, target, velocity in its usual order; within the first cycle the caller's
        // velocity is returned unchanged.
        AnimationConfig clamped = clampTime(playTimeNanos, initial, velocity, target);
        return ((BaseAnimationSpec) this.lock).getValueFromNanos(wrapped, initial, target, clamped);
    }

    @Override
    public AnimationConfig getVelocityFromNanos(long playTimeNanos, AnimationConfig initial, AnimationConfig target, AnimationConfig velocity) {
        long wrapped = wrapTime(playTimeNanos);
        return ((BaseAnimationSpec) this.lock).getVelocityFromNanos(wrapped, initial, target, clampTime(playTimeNanos, initial, velocity, target));
    }

    public ClockSlotScheduler() {
        this.lock = new Object();
    }
}
