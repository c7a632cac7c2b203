// Stand-in for Compose foundation-layout's rowMeasurePolicy as ConnectScreenKt names it, renamed: hands on to RowPolicies.
package unnamed;

public final class ColumnFactory {
    private ColumnFactory() {}

    public static RowMeasurePolicy createColumn(HorizontalArrangement arrangement, ShapeRef verticalAlignment, Composer composer,
            int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
