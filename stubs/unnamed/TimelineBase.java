// Stand-in for Compose UI's LookaheadDelegate, renamed (plain: no lookahead pass): a coordinator's Measurable, MeasureScope and Placeable in one;
// withTime(constraints) measures (getMinWidthFor.. are the intrinsics, getMinHeight the max intrinsic height), setResult keeps the measure
// result and takes its size, applyLayout(line) gives an alignment line's position (resolve reads it from the result).
package unnamed;

import java.util.Map;

public abstract class TimelineBase extends Placeable implements Measurable, MeasureScope {
    /** The layout modifier's coordinator this delegates for (null: a plain wrapped delegate). */
    public final LayoutOwner coordinator;
    public final AlignmentCache alignmentCache = new AlignmentCache();
    /** The constraints of the last measure (a packed ConstraintsUtil long). */
    public long constraints;
    public SessionHost result;

    protected TimelineBase(LayoutOwner coordinator) {
        this.coordinator = coordinator;
    }

    /** The scope measured in: the wrapped coordinator's. */
    protected MeasureScope scope() {
        return coordinator.wrapped.scope;
    }

    public abstract int getMinWidthFor(int height);

    public abstract int getMaxWidthFor(int height);

    public abstract int getMinHeightFor(int width);

    public abstract int getMinHeight(int width);

    public abstract Placeable withTime(long constraints);

    public abstract int applyLayout(AlignmentKey line);

    /** Records the constraints a measure runs under (measurementConstraints). */
    public void checkTime(long constraints) {
        this.constraints = constraints;
    }

    /** Keeps the measure result and takes its size, within the constraints. */
    public void setResult(SessionHost result) {
        this.result = result;
        width = ConstraintsUtil.constrainWidth(constraints, result.getCount());
        height = ConstraintsUtil.constrainHeight(constraints, result.getState());
    }

    /** calculateAlignmentLine: the line's position in the delegate's measure result, or AlignmentKey.UNSPECIFIED. */
    public static int resolve(TimelineBase delegate, AlignmentKey line) {
        Map entries = delegate.result == null ? null : delegate.result.getEntries();
        Object value = entries == null ? null : entries.get(line);
        return value instanceof Integer ? (Integer) value : AlignmentKey.UNSPECIFIED;
    }

    @Override
    public Placeable measure(long constraints) {
        return withTime(constraints);
    }

    @Override
    public Object getParentData() {
        return coordinator.wrapped.delegate().getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return getMinWidthFor(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return getMaxWidthFor(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return getMinHeightFor(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return getMinHeight(width);
    }

    /** Places the measure result's children (placeChildren) when this is placed. */
    @Override
    public void drawAt(long position, float zIndex, OneArgFunction layerBlock) {
        if (result != null) {
            result.reset();
        }
    }

    @Override
    public SessionHost layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock, OneArgFunction rulers) {
        return scope().layout(width, height, alignmentLines, placementBlock, rulers);
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return scope().getLayoutDirection();
    }

    @Override
    public boolean isAttached() {
        return scope().isAttached();
    }

    @Override
    public float getDensity() {
        return scope().getDensity();
    }

    @Override
    public float getFontScale() {
        return scope().getFontScale();
    }
}
