// Stand-in for Compose material3's ButtonDefaults.ContentPadding, renamed: a button's content padding (24 dp at the start and end, 8 dp above and below).
package unnamed;

public final class DimensionUtil {
    public static final DimensionUtil DEFAULT = new DimensionUtil(24.0f, 8.0f, 24.0f, 8.0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DimensionUtil(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues.calculateStartPadding(layoutDirection): the start side's padding in dp. */
    public float startPadding(LayoutDirection2 layoutDirection) {
        return start;
    }
}
