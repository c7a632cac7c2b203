// Stand-in for Compose animation-core's FloatAnimationSpec, renamed: the value and velocity of one float animation at a
// play time (nanoseconds), and when it ends.
package unnamed;

public interface Interpolator {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long endTimeNanos(float initialValue, float targetValue, float initialVelocity);
}
