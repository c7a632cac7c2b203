// Stand-in for Compose animation-core's AnimationResult, renamed: the state an Animatable run ended in, and why.
package unnamed;

public final class AnimationRunResult {
    public final AnimationClock endState;
    public final RunEndReason endReason;

    public AnimationRunResult(AnimationClock endState, RunEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
