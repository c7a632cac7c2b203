// Stand-in for Compose foundation's LazyListMeasuredItem (obfuscated name): one lazy list item measured, with its
// placeables (stacked on the main axis), its sizes and what placing it needs. The spacing after it counts in
// mainAxisSizeWithSpacings.
package unnamed;

import java.util.List;

public final class wx1 {
    public final int index;
    public final List placeables;
    public final su horizontalAlignment;
    public final LayoutDirection2 layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    /** visualOffset (a packed IntOffset). */
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final qw1 animator;
    public final long constraints;
    /** The sum of the placeables' heights. */
    public final int mainAxisSize;
    /** The largest of the placeables' widths. */
    public final int crossAxisSize;
    public final int mainAxisSizeWithSpacings;

    public wx1(int index, List placeables, su horizontalAlignment, LayoutDirection2 layoutDirection,
            int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object key,
            Object contentType, qw1 animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.horizontalAlignment = horizontalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int main = 0;
        int cross = 0;
        for (Object item : placeables) {
            Placeable placeable = (Placeable) item;
            main += placeable.height;
            cross = Math.max(cross, placeable.width);
        }
        mainAxisSize = main;
        crossAxisSize = cross;
        mainAxisSizeWithSpacings = Math.max(0, main + spacing);
    }
}
