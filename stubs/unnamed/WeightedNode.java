// Stand-in for Compose foundation-layout's FillNode, renamed: the node of Modifier.fillMaxWidth/Height/Size, keeping
// the axes it fills (provider) and the fraction of the available size (weight); it measures the layout it modifies at
// that fraction of each bounded maximum it fills.
package unnamed;

public final class WeightedNode extends AbstractAction implements LayoutAwareNode {
    public WeightProvider provider;
    public float weight;

    @Override
    public SessionHost measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth = ConstraintsUtil.minWidth(constraints);
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int minHeight = ConstraintsUtil.minHeight(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        if (provider != WeightProvider.Vertical && maxWidth != ConstraintsUtil.INFINITY) {
            int width = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * weight)));
            minWidth = width;
            maxWidth = width;
        }
        if (provider != WeightProvider.Horizontal && maxHeight != ConstraintsUtil.INFINITY) {
            int height = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * weight)));
            minHeight = height;
            maxHeight = height;
        }
        Placeable placeable = measurable.measure(ConstraintsUtil.of(minWidth, maxWidth, minHeight, maxHeight));
        return scope.layout(placeable.width, placeable.height, EmptyMapSingleton.INSTANCE, placementScope -> {
            DrawContext.drawBackground((DrawContext) placementScope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
