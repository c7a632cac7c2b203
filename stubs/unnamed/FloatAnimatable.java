// Stand-in for Compose animation-core's Animatable<Float, AnimationVector1D>, renamed: its value is a state; animateTo and snapTo set it (the stand-ins' animations jump to the target).
package unnamed;

public final class FloatAnimatable {
    private final MutableStateHolder value;

    public FloatAnimatable(float initialValue) {
        value = StateFactory.mutableStateOf(initialValue);
    }

    public float getValue() {
        return (Float) value.getValue();
    }

    /** snapTo(target) and animateTo(target) alike: the value becomes the target. */
    public void snapTo(float target) {
        value.setValue(target);
    }
}
