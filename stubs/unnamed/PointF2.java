// Stand-in for Compose animation-core's AnimationVector2D, renamed: two float components (x, y).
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
    public void set(int index, float v) {
        super.set(index, v);
        if (index == 0) {
            x = v;
        } else if (index == 1) {
            y = v;
        }
    }

    @Override
    public float get(int index) {
        return index == 0 ? x : index == 1 ? y : 0f;
    }

    @Override
    public AnimationConfig newVector() {
        return new PointF2(0f, 0f);
    }
}
