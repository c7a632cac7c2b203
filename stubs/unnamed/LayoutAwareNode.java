// Stand-in for Compose UI's LayoutModifierNode, renamed: a modifier node that measures the layout it modifies (the
// wrapped Measurable) and makes the measure result in its place. The intrinsic sizes, unless the node gives its own,
// come from measuring the wrapped layout as a stand-in of its intrinsic size.
package unnamed;

import java.util.Collections;

public interface LayoutAwareNode {
    SessionHost measure(MeasureScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return asPolicy().minIntrinsicWidth(scope, Collections.singletonList(measurable), height);
    }

    default int maxIntrinsicWidth(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return asPolicy().maxIntrinsicWidth(scope, Collections.singletonList(measurable), height);
    }

    default int minIntrinsicHeight(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return asPolicy().minIntrinsicHeight(scope, Collections.singletonList(measurable), width);
    }

    default int maxIntrinsicHeight(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return asPolicy().maxIntrinsicHeight(scope, Collections.singletonList(measurable), width);
    }

    private MeasurePolicy asPolicy() {
        return (scope, measurables, constraints) -> measure(scope, (Measurable) measurables.get(0), constraints);
    }

    // The lookahead measures as TimelineView (a coordinator's lookahead delegate) names them: scope is the delegate measuring, measurable the wrapped one's.
    default int minWidthFor(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return minIntrinsicWidth(scope, measurable, height);
    }

    default int maxWidthFor(LayoutDirectionOwner scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    default int minHeightFor(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }

    /** maxIntrinsicHeight (TimelineView's getMinHeight). */
    default int minHeight(LayoutDirectionOwner scope, Measurable measurable, int width) {
        return maxIntrinsicHeight(scope, measurable, width);
    }

    default SessionHost measureAt(MeasureScope scope, Measurable measurable, long constraints) {
        return measure(scope, measurable, constraints);
    }
}
