// Stand-in for Compose foundation-layout's rowMeasurePolicy as the membership screen names it, renamed: hands on to RowPolicies.
package unnamed;

public final class Arrangements {
    private Arrangements() {}

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, ShapeRef verticalAlignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
