// Stand-in for Compose animation-core's VectorizedAnimationSpec, renamed: the value and velocity of an animation at a
// play time (nanoseconds), from its initial value, target and initial velocity as vectors. Callers that name it
// SlotPolicy (isRepeating, duration, next, previous) are pointed here.
package unnamed;

public interface AnimationSpec2 {
    default boolean isInfinite() {
        return false;
    }

    long getDurationNanos(AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity);

    AnimationConfig getValueFromNanos(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity);

    AnimationConfig getVelocityFromNanos(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity);

    /** The velocity once the animation has run its whole duration. */
    default AnimationConfig getEndVelocity(AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue,
                targetValue, initialVelocity);
    }
}
