package unnamed;

public abstract class CornerShapes {
    public static final CornerSet DEFAULT_SHAPE = createDefaultShape();

    public static final CornerSet createDefaultShape() {
        // A 50 percent size on all four corners. One instance is shared by every corner.
        PercentCornerSize percent = new PercentCornerSize(50.0f);
        CornerSet rounded = new CornerSet(percent, percent, percent, percent);
        return rounded;
    }

    public static final CornerSet createRoundedShape(float f) {
        // The same fixed size f is used for every corner.
        FixedCornerSize fixed = new FixedCornerSize(f);
        CornerSet rounded = new CornerSet(fixed, fixed, fixed, fixed);
        return rounded;
    }

    /** CircleShape: the 50 percent rounded shape. */
    public static final CornerSet circleShape = DEFAULT_SHAPE;

    /** The membership screen's names: rounded(f) is createRoundedShape(f), full() the 50 percent shape. */
    public static final CornerSet rounded(float f) {
        return createRoundedShape(f);
    }

    public static final CornerSet full() {
        return DEFAULT_SHAPE;
    }

    /** A button's shape as CastStatusContent names it (no size given): the 50 percent rounded shape. */
    public static final CornerSet rounded() {
        return DEFAULT_SHAPE;
    }
}
