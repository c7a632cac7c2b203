// Stand-in for Compose UI's MeasurePolicy, renamed: how a layout measures its children (cb2) under constraints, and
// its intrinsic sizes.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    SessionHost measure(MeasureScope scope, List measurables, long constraints);

    int minIntrinsicWidth(LayoutDirectionOwner scope, List measurables, int height);

    int maxIntrinsicWidth(LayoutDirectionOwner scope, List measurables, int height);

    int minIntrinsicHeight(LayoutDirectionOwner scope, List measurables, int width);

    int maxIntrinsicHeight(LayoutDirectionOwner scope, List measurables, int width);
}
