// Stand-in for Compose material3's ShapeKeyTokens.value (obfuscated holder name): the shape a corner role names; the full and no-corner roles need no theme (the theme's Shapes are not kept yet).
package unnamed;

public final class cy3 {
    private cy3() {}

    /** CornerFull: CircleShape (every corner 50%); CornerNone: RectangleShape. */
    public static RoundedShape a(ShapeCorner corner, Composer composer) {
        switch (corner) {
            case CornerFull:
                PercentCornerSize half = new PercentCornerSize(50f);
                return new CornerSet(half, half, half, half);
            case CornerNone:
                return Coroutines2.RECTANGLE;
            default:
                throw new IllegalArgumentException("the theme's shape for " + corner + " is not kept");
        }
    }
}
