// Stand-in for Compose UI's NodeCoordinator as a layout modifier's coordinator wraps it, renamed (plain: no lookahead pass): the wrapped
// Measurable with the scope it is measured in; delegate() is its lookahead delegate, which measures the Measurable itself.
package unnamed;

public class Modifier2 {
    public final Measurable measurable;
    public final MeasureScope scope;
    private TimelineBase delegate;

    public Modifier2(Measurable measurable, MeasureScope scope) {
        this.measurable = measurable;
        this.scope = scope;
    }

    /** The lookahead delegate: measures and asks the intrinsics of the wrapped Measurable. */
    public TimelineBase delegate() {
        if (delegate == null) {
            delegate = new TimelineBase(null) {
                @Override
                protected MeasureScope scope() {
                    return scope;
                }

                @Override
                public int getMinWidthFor(int height) {
                    return measurable.minIntrinsicWidth(height);
                }

                @Override
                public int getMaxWidthFor(int height) {
                    return measurable.maxIntrinsicWidth(height);
                }

                @Override
                public int getMinHeightFor(int width) {
                    return measurable.minIntrinsicHeight(width);
                }

                @Override
                public int getMinHeight(int width) {
                    return measurable.maxIntrinsicHeight(width);
                }

                @Override
                public Placeable withTime(long constraints) {
                    checkTime(constraints);
                    Placeable placeable = measurable.measure(constraints);
                    width = placeable.width;
                    height = placeable.height;
                    return placeable;
                }

                @Override
                public Object getParentData() {
                    return measurable.getParentData();
                }

                @Override
                public int applyLayout(AlignmentKey line) {
                    return AlignmentKey.UNSPECIFIED;
                }
            };
        }
        return delegate;
    }

    /**
     * NodeCoordinator's speculativeHit over node (the next node of the source's kind): node goes on the result's path
     * speculatively and the hit test goes on with the next one (a MeasureTask); no node: hitTestChild, and the plain
     * coordinator wraps no coordinator that hit-tests, so nothing more is hit.
     */
    public void runMeasure(AbstractAction node, HitTestSource source, long pointerPosition, HitTestResult result,
                           int pointerType, boolean isInLayer, float distanceFromEdge, boolean isHitInMinimumTouchTargetBetter) {
        if (node != null) {
            result.speculativeHit(node, distanceFromEdge, isInLayer, new MeasureTask(this, node, source, pointerPosition,
                    result, pointerType, isInLayer, distanceFromEdge, isHitInMinimumTouchTargetBetter));
        }
    }
}
