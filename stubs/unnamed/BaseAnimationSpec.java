// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec, renamed: a vectorized spec of a fixed
// duration after a delay (milliseconds).
package unnamed;

public interface BaseAnimationSpec extends AnimationSpec2 {
    int getDurationMillis();

    int getDelayMillis();

    @Override
    default long getDurationNanos(AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity) {
        return (getDelayMillis() + getDurationMillis()) * 1000000L;
    }
}
