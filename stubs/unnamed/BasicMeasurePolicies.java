// Stand-in for two measure policies of Compose foundation, renamed: IMAGE (Image's: the smallest size its constraints
// allow, with nothing to place) and SPACER (Spacer's: a fixed constraint size, else 0, with nothing to place).
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class BasicMeasurePolicies {
    private BasicMeasurePolicies() {
    }

    private static final OneArgFunction PLACE_NOTHING = scope -> Unit.INSTANCE;

    public static final MeasurePolicy IMAGE = (MeasureScope scope, List measurables, long constraints) ->
            scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints),
                    EmptyMapSingleton.INSTANCE, PLACE_NOTHING);

    public static final MeasurePolicy SPACER = (MeasureScope scope, List measurables, long constraints) -> {
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        int width = maxWidth != ConstraintsUtil.INFINITY && ConstraintsUtil.minWidth(constraints) == maxWidth ? maxWidth : 0;
        int height = maxHeight != ConstraintsUtil.INFINITY && ConstraintsUtil.minHeight(constraints) == maxHeight ? maxHeight : 0;
        return scope.layout(width, height, EmptyMapSingleton.INSTANCE, PLACE_NOTHING);
    };
}
