// Stand-in for Compose foundation-layout's columnMeasurePolicy as the plan list names it, renamed: hands on to ColumnPolicies.
package unnamed;

public final class RememberHelper {
    private RememberHelper() {}

    public static ColumnMeasurePolicy columnMeasurePolicy(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
