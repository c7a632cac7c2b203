// Stand-in for Compose animation-core's AnimationVector4D, renamed: four animated float components (the edges of a
// rectangle when a Rect is animated).
package unnamed;

public final class RectF2 extends AnimationConfig {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        super(4);
        set(0, left);
        set(1, top);
        set(2, right);
        set(3, bottom);
    }

    @Override
    public void set(int index, float value) {
        super.set(index, value);
        switch (index) {
            case 0: left = value; break;
            case 1: top = value; break;
            case 2: right = value; break;
            default: bottom = value; break;
        }
    }

    @Override
    public AnimationConfig newVector() {
        return new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
