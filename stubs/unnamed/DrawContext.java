// Stand-in for Compose UI's Placeable.PlacementScope, renamed: places measured children within a parent of the
// given width and layout direction. place keeps x as given; placeRelative mirrors it in right-to-left layouts.
// Callers that name it tz2 are pointed here.
package unnamed;

public abstract class DrawContext {
    /** The width of the parent being placed into. */
    public abstract int getWidth();

    public abstract LayoutDirection2 getLayoutDirection();

    /** Told of each placeable placed through this scope (the motion frame of reference bookkeeping). */
    public void withTarget(Placeable placeable) {
    }

    /** place(placeable, x, y): at x, y whatever the layout direction. */
    public static void drawBackground(DrawContext scope, Placeable placeable, int x, int y) {
        scope.withTarget(placeable);
        placeable.drawAt(IntPoint.pack(IntPoint.of(x, y), placeable.offset), 0.0f, null);
    }

    /** placeRelative(placeable, x, y): x is mirrored against the parent's width in right-to-left layouts. */
    public static void drawSurface(DrawContext scope, Placeable placeable, int x, int y) {
        scope.withTarget(placeable);
        int placedX = x;
        if (scope.getLayoutDirection() != LayoutDirection2.Ltr && scope.getWidth() != 0) {
            placedX = scope.getWidth() - placeable.width - x;
        }
        placeable.drawAt(IntPoint.pack(IntPoint.of(placedX, y), placeable.offset), 0.0f, null);
    }

    /**
     * placeRelativeWithLayer(placeable, x, y, zIndex, layerBlock) with the Kotlin defaults mask: bits 4 and 8 leave
     * zIndex at 0 and the layer block at the default (none here); the position is the origin.
     */
    public static void drawWithLayer(DrawContext scope, Placeable placeable, OneArgFunction layerBlock, int mask) {
        scope.withTarget(placeable);
        long position = 0L;
        if (scope.getLayoutDirection() != LayoutDirection2.Ltr && scope.getWidth() != 0) {
            position = IntPoint.of(scope.getWidth() - placeable.width, 0);
        }
        placeable.drawAt(IntPoint.pack(position, placeable.offset), 0.0f, (mask & 8) != 0 ? null : layerBlock);
    }

    /** place(placeable, position): at a packed IntOffset whatever the layout direction. */
    public static void drawBackground(DrawContext scope, Placeable placeable, long position) {
        scope.withTarget(placeable);
        placeable.drawAt(IntPoint.pack(position, placeable.offset), 0.0f, null);
    }
}
