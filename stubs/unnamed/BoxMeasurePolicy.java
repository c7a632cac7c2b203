// Stand-in for Compose foundation-layout's BoxMeasurePolicy, renamed: a box measures its children with its incoming
// constraints (their minimums dropped unless propagateMinConstraints), takes the largest child's size within them,
// and places each child at its own alignment (a ValueNode's, else the box's); children that match the parent's size
// are measured last, at the box's size.
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Shape alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Shape alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public SessionHost measure(MeasureScope scope, List measurables, long constraints) {
        int minWidth = ConstraintsUtil.minWidth(constraints);
        int minHeight = ConstraintsUtil.minHeight(constraints);
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        long childConstraints = propagateMinConstraints ? constraints
                : ConstraintsUtil.of(0, maxWidth, 0, maxHeight);
        Placeable[] placeables = new Placeable[measurables.size()];
        int width = minWidth;
        int height = minHeight;
        boolean anyMatchesParent = false;
        for (int i = 0; i < measurables.size(); i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            if (matchesParentSize(measurable)) {
                anyMatchesParent = true;
                continue;
            }
            Placeable placeable = measurable.measure(childConstraints);
            placeables[i] = placeable;
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        if (anyMatchesParent) {
            // When a size is unbounded (Integer.MAX_VALUE), this stub measures match-parent
            // children at exactly 0 on that axis, unlike Compose, which gives them a minimum of 0
            // but keeps the unbounded maximum.
            int boxWidth = width != Integer.MAX_VALUE ? width : 0;
            int boxHeight = height != Integer.MAX_VALUE ? height : 0;
            long matchConstraints = ConstraintsUtil.of(boxWidth, boxWidth, boxHeight, boxHeight);
            for (int i = 0; i < measurables.size(); i++) {
                Measurable measurable = (Measurable) measurables.get(i);
                if (matchesParentSize(measurable)) {
                    placeables[i] = measurable.measure(matchConstraints);
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        OneArgFunction placement = placementScope -> {
            for (int i = 0; i < placeables.length; i++) {
                Placeable placeable = placeables[i];
                Object data = ((Measurable) measurables.get(i)).getParentData();
                Shape childAlignment = data instanceof ValueNode && ((ValueNode) data).element instanceof Shape
                        ? (Shape) ((ValueNode) data).element : alignment;
                float bias = scope.getLayoutDirection() == LayoutDirection2.Ltr ? childAlignment.horizontalBias
                        : -childAlignment.horizontalBias;
                int x = Math.round((boxWidth - placeable.width) / 2f * (1f + bias));
                int y = Math.round((boxHeight - placeable.height) / 2f * (1f + childAlignment.verticalBias));
                DrawContext.drawBackground((DrawContext) placementScope, placeable, x, y);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(boxWidth, boxHeight, EmptyMapSingleton.INSTANCE, placement);
    }

    private static boolean matchesParentSize(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof ValueNode && ((ValueNode) data).enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && alignment.equals(((BoxMeasurePolicy) other).alignment)
                && propagateMinConstraints == ((BoxMeasurePolicy) other).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
