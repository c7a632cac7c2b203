// Stand-in for Compose foundation's LazyLayoutMeasureScope, renamed: a measure scope whose Density and MeasureScope
// members go by the names its implementations use (dpToPx for toPx, layoutWithRulers for layout with rulers...).
package unnamed;

import java.util.Map;

public interface MeasurePassScope extends MeasureScope {
    /** Dp to pixels. */
    float dpToPx(float dp);

    /** Sp (a packed TextUnit) to whole pixels. */
    int roundSpToPx(long sp);

    /** Sp (a packed TextUnit) to dp. */
    float spToDp(long sp);

    SessionHost layoutWithRulers(int width, int height, Map alignmentLines, OneArgFunction placementBlock,
            OneArgFunction rulers);

    /** Dp to whole pixels. */
    int roundDpToPx(float dp);

    /** A dp size to a pixel size (two packed floats). */
    long dpSizeToSize(long dpSize);

    /** Sp (a packed TextUnit) to pixels. */
    float spToPx(long sp);

    /** Dp to sp. */
    long dpToSp(float dp);

    /** Whether this pass measures ahead of the real one (lookahead). */
    boolean isLookingAhead();

    /** Pixels to sp. */
    long floatToSp(float px);

    /** A pixel size to a dp size (two packed floats). */
    long sizeToDpSize(long size);

    /** Pixels to dp. */
    float intToDp(int px);

    /** Pixels to dp. */
    float floatToDp(float px);

    @Override
    default SessionHost layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock,
            OneArgFunction rulers) {
        return layoutWithRulers(width, height, alignmentLines, placementBlock, rulers);
    }

    @Override
    default boolean isAttached() {
        return isLookingAhead();
    }
}
