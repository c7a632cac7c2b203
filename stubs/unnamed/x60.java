// Stand-in for Compose foundation-layout's columnMeasurePolicy under its obfuscated holder name: a hands on to ColumnPolicies.
package unnamed;

public final class x60 {
    private x60() {}

    public static ColumnMeasurePolicy a(PaintRef verticalArrangement, AlignmentSpec horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
