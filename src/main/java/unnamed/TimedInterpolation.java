/*
 * Eases a value from initial to target over a fixed duration after a fixed delay, both given in
 * milliseconds and stored in nanoseconds. valueAt clamps elapsed time into the duration window and
 * blends the two ends by the easing output; velocityAt estimates speed from two valueAt samples
 * one millisecond apart.
 */
package unnamed;

public final class TimedInterpolation implements Interpolator {
    public final int mode;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public TimedInterpolation(int i, int i2, EasingCurve easing) {
        // mode holds the duration in milliseconds, so mode 0 means zero duration.
        this.mode = i;
        this.easing = easing;
        this.durationNanos = i * 1000000L;
        this.delayNanos = i2 * 1000000L;
    }

    @Override
    public final float valueAt(long l, float initialValue, float targetValue, float velocity) {
        long coerceAtLeast = l - this.delayNanos;
        if (coerceAtLeast < 0L) {
            coerceAtLeast = 0L;
        }
        long coerceAtMost = coerceAtLeast > this.durationNanos ? this.durationNanos : coerceAtLeast;

        // Zero duration jumps to fraction 1 instead of dividing by zero; with 300 ms duration, 100
        // ms delay and time 250 ms the fraction is 150/300 = 0.5.
        float fraction = this.mode == 0 ? 1.0f : (float) coerceAtMost / this.durationNanos;
        float out = easing.transform(fraction);

        return targetValue * out + (1.0f - out) * initialValue;
    }

    @Override
    public final float velocityAt(long j, float initialValue, float targetValue, float velocity) {
        long j2 = j - this.delayNanos;
        long coerceAtLeast = j2 < 0L ? 0L : j2;
        long coerceAtMost = coerceAtLeast > this.durationNanos ? this.durationNanos : coerceAtLeast;

        // At the very start the caller's velocity is returned unchanged.
        if (coerceAtMost == 0) return velocity;

        // Difference over the last millisecond, scaled to one second
        long sample = coerceAtMost + this.delayNanos - 1000000L;
        float start = valueAt(sample, initialValue, targetValue, velocity);
        float end = valueAt(coerceAtMost + this.delayNanos, initialValue, targetValue, velocity);
        return (end - start) * 1000.0f;
    }

    @Override
    public final long endTimeNanos(float initialValue, float targetValue, float velocity) {
        // For 300 ms plus 100 ms delay this is 400,000,000 ns.
        return durationNanos + delayNanos;
    }
}
