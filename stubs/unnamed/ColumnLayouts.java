// Stand-in for Compose foundation-layout's columnMeasurePolicy as the membership screen names it, renamed: hands on to ColumnPolicies.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {}

    public static ColumnMeasurePolicy measurePolicy(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
