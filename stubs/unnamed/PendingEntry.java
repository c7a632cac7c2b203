// Stand-in for Compose animation-core's Transition.TransitionAnimationState, renamed: one animation of a transition: its
// value (state), target, velocity vector and converter. With no frame clock the value takes a new target at once.
package unnamed;

public final class PendingEntry {
    public final Session transition;
    public final MutableStateHolder value;
    public Object targetValue;
    public final AnimationConfig velocity;
    public final Serializer converter;

    public PendingEntry(Session transition, Object initialValue, AnimationConfig velocity, Serializer converter) {
        this.transition = transition;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.targetValue = initialValue;
        this.velocity = velocity;
        this.converter = converter;
    }

    public void updateTargetValue(Object target) {
        targetValue = target;
        value.setValue(target);
    }
}
