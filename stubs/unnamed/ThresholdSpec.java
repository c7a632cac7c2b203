// Stand-in for Compose animation-core's SpringSpec, renamed: a spring's damping ratio, stiffness and the distance
// from its target under which it counts as arrived (visibilityThreshold). Plain: no spring physics is run here.
package unnamed;

public final class ThresholdSpec {
    /** Spring.DampingRatioNoBouncy. */
    public final float dampingRatio;
    /** Spring.StiffnessMedium. */
    public final float stiffness;
    public final Object visibilityThreshold;

    public ThresholdSpec(Object visibilityThreshold) {
        this.dampingRatio = 1.0f;
        this.stiffness = 1500.0f;
        this.visibilityThreshold = visibilityThreshold;
    }

    public ThresholdSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
