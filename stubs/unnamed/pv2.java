// Stand-in for Compose foundation-layout's PaddingValues(start, top, end, bottom) (obfuscated name): fixed paddings in dp.
package unnamed;

/**
 * Fixed paddings where left is start and right is end in Ltr layouts, swapped otherwise.
 */
public class pv2 implements nv2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public pv2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float a(LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? start : end;
    }

    @Override
    public float b(LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? end : start;
    }

    @Override
    public float c() {
        return top;
    }

    @Override
    public float d() {
        return bottom;
    }
}
