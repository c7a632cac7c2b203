// Stand-in for Compose animation-core's AnimationVector4D, renamed: four float components (a rectangle's left, top,
// right and bottom when it animates a Rect).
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
    public void set(int index, float v) {
        super.set(index, v);
        switch (index) {
            case 0: left = v; break;
            case 1: top = v; break;
            case 2: right = v; break;
            default: bottom = v; break;
        }
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0: return left;
            case 1: return top;
            case 2: return right;
            default: return bottom;
        }
    }

    @Override
    public AnimationConfig newVector() {
        return new RectF2(0f, 0f, 0f, 0f);
    }
}
