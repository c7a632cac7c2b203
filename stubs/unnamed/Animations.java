// Stand-in for Compose animation-core's SuspendAnimation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class Animations {
    private Animations() {}

    /**
     * doAnimationFrameWithScale: the frame at frameTimeNanos (play time scaled by the duration scale; a scale of 0 ends
     * the animation at once) sets the scope's value and velocity, finishes it at the end, copies it into the state and
     * hands it to the block.
     */
    public static void advanceFrame(AnimationFrame scope, long frameTimeNanos, float durationScale, AnimationSpec animation,
            AnimationClock state, OneArgFunction block) {
        long playTimeNanos = durationScale == 0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTimeNanos);
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning = false;
        }
        scope.updateState(state);
        block.invoke(scope);
    }
}
