// Stand-in for Compose foundation-layout's columnMeasurePolicy(verticalArrangement, horizontalAlignment), renamed: the
// remembered ColumnMeasurePolicy of a Column, made again only when the arrangement or the alignment changes.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnMeasurePolicy columnMeasurePolicy(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment,
            Composer composer, int changed) {
        boolean invalid = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerEmpty.EMPTY) {
            value = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(value);
        }
        return (ColumnMeasurePolicy) value;
    }

    /** columnMeasurePolicy as some callers name it. */
    public static ColumnMeasurePolicy measurePolicy(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment,
            Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
