// Stand-in for Compose UI's MeasurePolicy, renamed: how a layout node measures its children (Measurables) under its
// constraints and makes its measure result with their placement. The intrinsic sizes, unless a policy gives its own,
// come from measuring the children as stand-ins of their intrinsic sizes (IntrinsicProbe), as in Compose.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
    SessionHost measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(LayoutDirectionOwner scope, List measurables, int height) {
        return intrinsic(scope, measurables, true, true, height);
    }

    default int maxIntrinsicWidth(LayoutDirectionOwner scope, List measurables, int height) {
        return intrinsic(scope, measurables, false, true, height);
    }

    default int minIntrinsicHeight(LayoutDirectionOwner scope, List measurables, int width) {
        return intrinsic(scope, measurables, true, false, width);
    }

    default int maxIntrinsicHeight(LayoutDirectionOwner scope, List measurables, int width) {
        return intrinsic(scope, measurables, false, false, width);
    }

    private int intrinsic(LayoutDirectionOwner scope, List measurables, boolean min, boolean width, int other) {
        ArrayList<Measurable> probes = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            probes.add(new IntrinsicProbe((Measurable) measurable, min, width));
        }
        long constraints = width ? ConstraintsUtil.of(0, ConstraintsUtil.INFINITY, 0, other)
                : ConstraintsUtil.of(0, other, 0, ConstraintsUtil.INFINITY);
        SessionHost result = measure(new MeasureScopeDelegate(scope, scope.getLayoutDirection()), probes, constraints);
        return width ? result.getCount() : result.getState();
    }

    /** A child measured as its intrinsic width (or height) in the given other dimension; placing it does nothing. */
    final class IntrinsicProbe implements Measurable {
        final Measurable measurable;
        final boolean min;
        final boolean width;

        public IntrinsicProbe(Measurable measurable, boolean min, boolean width) {
            this.measurable = measurable;
            this.min = min;
            this.width = width;
        }

        @Override
        public Placeable measure(long constraints) {
            Placeable placeable = new Placeable() {
                @Override
                public void drawAt(long position, float zIndex, OneArgFunction layerBlock) {
                }
            };
            if (width) {
                int maxHeight = ConstraintsUtil.maxHeight(constraints);
                placeable.width = min ? measurable.minIntrinsicWidth(maxHeight) : measurable.maxIntrinsicWidth(maxHeight);
                placeable.height = maxHeight == ConstraintsUtil.INFINITY ? 0 : maxHeight;
            } else {
                int maxWidth = ConstraintsUtil.maxWidth(constraints);
                placeable.height = min ? measurable.minIntrinsicHeight(maxWidth) : measurable.maxIntrinsicHeight(maxWidth);
                placeable.width = maxWidth == ConstraintsUtil.INFINITY ? 0 : maxWidth;
            }
            return placeable;
        }

        @Override
        public Object getParentData() {
            return measurable.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measurable.maxIntrinsicHeight(width);
        }
    }
}
