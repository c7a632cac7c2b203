// Stand-in for Compose foundation-layout's columnMeasurePolicy(verticalArrangement, horizontalAlignment) as MotionPhotoUtils names it, renamed: hands on to ColumnPolicies.
package unnamed;

public final class RememberHelper {
    private RememberHelper() {}

    public static ColumnMeasurePolicy a(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }


    public static ColumnMeasurePolicy columnMeasurePolicy(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
