// Stand-in for Compose animation-core's AnimationVector1D, renamed: one float component (value).
package unnamed;

public final class FloatValue extends AnimationConfig {
    public float value;

    public FloatValue(float value) {
        super(1);
        set(0, value);
    }

    @Override
    public void set(int index, float v) {
        super.set(index, v);
        // This sets value for any index, unlike AnimationVector1D, which ignores every index but
        // 0.
        value = v;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public AnimationConfig newVector() {
        return new FloatValue(0f);
    }
}
