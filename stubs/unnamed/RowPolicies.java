// Stand-in for Compose foundation-layout's rowMeasurePolicy(horizontalArrangement, verticalAlignment), renamed: the
// remembered RowMeasurePolicy of a Row, made again only when the arrangement or the alignment changes.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement,
            ShapeRef verticalAlignment, Composer composer, int changed) {
        boolean invalid = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerEmpty.EMPTY) {
            value = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(value);
        }
        return (RowMeasurePolicy) value;
    }
}
