// Stand-in for Compose foundation-layout's Box helpers (BoxKt), renamed (each member stands alone).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): the measure policy of a Box. */
    public static BoxMeasurePolicy boxMeasurePolicy(Shape alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        ModifierBuilder.box(modifier, null, (c, ch) -> kotlin.Unit.INSTANCE, composer, changed, 0);
    }

    /** boxMeasurePolicy as ComposeContentRenderer names it. */
    public static BoxMeasurePolicy c(Shape alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
