// Stand-in for Compose animation-core's AnimationScope, renamed: one run of an animation frame by frame: its value,
// velocity, target, start and last frame times, finished time and whether it runs; cancelling runs onCancel.
package unnamed;

public final class AnimationFrame {
    public Object value;
    public final Serializer converter;
    public AnimationConfig velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    private final ZeroArgFunction onCancel;

    public AnimationFrame(Object initialValue, Serializer converter, AnimationConfig initialVelocityVector,
            long lastFrameTimeNanos, Object targetValue, long startTimeNanos, ZeroArgFunction onCancel) {
        this.value = initialValue;
        this.converter = converter;
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public void cancelAnimation() {
        if (isRunning) {
            isRunning = false;
            onCancel.invoke();
        }
    }

    /** Copies this frame into the state it animates. */
    public void updateState(AnimationClock state) {
        state.state.setValue(value);
        state.config = velocityVector;
        state.finished = finishedTimeNanos;
        state.duration = lastFrameTimeNanos;
        state.reversed = isRunning;
    }
}
