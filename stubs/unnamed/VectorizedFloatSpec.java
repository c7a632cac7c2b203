// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec, renamed: animates each vector component with its own
// float animation; the duration is the longest component's.
package unnamed;

public final class VectorizedFloatSpec {
    private final Bufferable anims;

    public VectorizedFloatSpec(Bufferable anims) {
        this.anims = anims;
    }

    public long sizeOf(AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity) {
        long max = 0;
        for (int i = 0; i < initialValue.getSize(); i++) {
            max = Math.max(max, anims.get(i).endTimeNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return max;
    }

    public AnimationConfig valueAt(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity) {
        AnimationConfig out = initialValue.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    public AnimationConfig velocityAt(long playTimeNanos, AnimationConfig initialValue, AnimationConfig targetValue,
            AnimationConfig initialVelocity) {
        AnimationConfig out = initialVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    /**
     * End velocity here is each component's velocity at the longest component's end time; Compose
     * instead asks each component's float animation for its own end velocity.
     */
    public AnimationConfig endVelocity(AnimationConfig initialValue, AnimationConfig targetValue, AnimationConfig initialVelocity) {
        return velocityAt(sizeOf(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
