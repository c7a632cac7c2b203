// Stand-in for Compose animation-core's AnimationVector1D, renamed: one animated float component.
package unnamed;

public final class FloatValue extends AnimationConfig {
    public float value;

    public FloatValue(float value) {
        super(1);
        set(0, value);
    }

    @Override
    public void set(int index, float newValue) {
        super.set(index, newValue);
        value = newValue;
    }

    @Override
    public AnimationConfig newVector() {
        return new FloatValue(0.0f);
    }
}
