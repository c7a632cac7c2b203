// Stand-in for Compose animation-core's AnimationState, renamed: a value (state) with its converter (start), velocity
// vector (config), last frame time (duration), finished time (finished; Long.MIN_VALUE when unset) and whether it runs
// (reversed).
package unnamed;

public final class AnimationClock {
    public final Serializer start;
    public final MutableStateHolder state;
    public AnimationConfig config;
    public long duration;
    public long finished;
    public boolean reversed;

    public AnimationClock(Serializer converter, Object value, AnimationConfig velocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        this.start = converter;
        this.state = StateFactory.mutableStateOf(value);
        this.config = velocity;
        this.duration = lastFrameTimeNanos;
        this.finished = finishedTimeNanos;
        this.reversed = isRunning;
    }
}
