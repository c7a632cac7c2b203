// Stand-in for the Animations of Compose animation-core's VectorizedSpringSpec with a visibility threshold, renamed:
// one spring per vector component, each with that component's threshold.
package unnamed;

public final class ViewStructureCompat implements Bufferable {
    private final SpringFloatAnimation[] animations;

    public ViewStructureCompat(float dampingRatio, float stiffness, AnimationConfig visibilityThreshold) {
        animations = new SpringFloatAnimation[visibilityThreshold.getSize()];
        for (int i = 0; i < animations.length; i++) {
            animations[i] = new SpringFloatAnimation(dampingRatio, stiffness, visibilityThreshold.get(i));
        }
    }

    @Override
    public FloatAnimation get(int index) {
        return animations[index];
    }
}
