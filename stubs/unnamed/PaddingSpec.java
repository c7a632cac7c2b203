// Stand-in for Compose foundation-layout's PaddingValues(start, top, end, bottom) as TabRowContent names it: pv2 under another name.
package unnamed;

public final class PaddingSpec extends pv2 {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
