// Stand-in for the measure result that Compose UI's MeasureScope.layout makes, renamed: a size, alignment lines and
// the placement block that placeChildren (reset) runs in the placement scope it is given.
package unnamed;

import java.util.Map;

public final class FixedLayoutResult implements SessionHost {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final OneArgFunction placementBlock;
    /** The scope that placeChildren places into; set by whoever places this result. */
    public DrawContext placementScope;

    public FixedLayoutResult(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public Map getEntries() {
        return alignmentLines;
    }

    /** placeChildren(). */
    @Override
    public void reset() {
        placementBlock.invoke(placementScope);
    }

    /** The width. */
    @Override
    public int getCount() {
        return width;
    }

    /** The height. */
    @Override
    public int getState() {
        return height;
    }
}
