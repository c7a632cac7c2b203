// Stand-in for Compose animation-core's AnimationVector2D, renamed: two animated float components (x, y).
package unnamed;

public final class PointF2 extends AnimationConfig {
    public float x;
    public float y;

    public PointF2(float x, float y) {
        super(2);
        set(0, x);
        set(1, y);
    }

    @Override
    public void set(int index, float value) {
        super.set(index, value);
        if (index == 0) {
            x = value;
        } else {
            y = value;
        }
    }

    @Override
    public AnimationConfig newVector() {
        return new PointF2(0.0f, 0.0f);
    }
}
