// Stand-in for Compose animation-core's Animation (TargetBasedAnimation), renamed: from an initial value to a target
// (getValue()) along a vectorized spec, through a converter; the value and velocity at a play time (nanoseconds).
package unnamed;

public final class AnimationSpec {
    public final AnimationSpec2 animationSpec;
    public final Serializer converter;
    public final Object initialValue;
    public final Object target;
    private final AnimationConfig initialValueVector;
    private final AnimationConfig targetValueVector;
    private final AnimationConfig initialVelocityVector;

    public AnimationSpec(AnimationSpec2 animationSpec, Serializer converter, Object initialValue, Object target,
            AnimationConfig initialVelocity) {
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.target = target;
        this.initialValueVector = converter.factory(initialValue);
        this.targetValueVector = converter.factory(target);
        this.initialVelocityVector = initialVelocity != null ? initialVelocity : initialValueVector.newVector();
    }

    public Serializer getConverter() {
        return converter;
    }

    /** The target value. */
    public Object getValue() {
        return target;
    }

    /**
     * The duration is asked of the spec again on every call, and so on every frame check, unlike
     * Compose's TargetBasedAnimation, which computes it once and caches it.
     */
    public long getDurationNanos() {
        return animationSpec.getDurationNanos(initialValueVector, targetValueVector, initialVelocityVector);
    }

    public Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return target;
        }
        return converter.decode.invoke(animationSpec.getValueFromNanos(playTimeNanos, initialValueVector,
                targetValueVector, initialVelocityVector));
    }

    public AnimationConfig getVelocityVectorFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return animationSpec.getEndVelocity(initialValueVector, targetValueVector, initialVelocityVector);
        }
        return animationSpec.getVelocityFromNanos(playTimeNanos, initialValueVector, targetValueVector,
                initialVelocityVector);
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
