/*
 * Measures and places children in a vertical column. The vertical arrangement supplies the gap
 * between children, converted to whole pixels on each call, and the horizontal alignment travels
 * with this policy into placement. measure hands sizing to IntrinsicsMeasureBlocks.measureChildren
 * with this policy as the callback, and that block then calls back into getWidth, getHeight,
 * createConstraints, arrangeChildren and layoutChildren. Intrinsic sizes go to IntrinsicHelper
 * with the same spacing.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final PaintRef verticalArrangement;
    public final AlignmentSpec horizontalAlignment;

    public ColumnMeasurePolicy(PaintRef paintRef, AlignmentSpec alignmentSpec) {
        this.verticalArrangement = paintRef;
        this.horizontalAlignment = alignmentSpec;
    }

    @Override // unnamed.MeasurePolicy
    public final SessionHost measure(MeasureScope measureScope, List list, long j) {
        // A fresh Placeable array sized to the child list is filled by the measuring block, and
        // the range 0 to list.size() covers every child.
        return IntrinsicsMeasureBlocks.measureChildren(this, wb0.i(j), wb0.j(j), wb0.g(j), wb0.h(j), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        // Spacing is converted with the scope passed to each query, not a stored pixel value.
        return IntrinsicHelper.minWidth(i, layoutDirectionOwner.roundToPx(this.verticalArrangement.getSpacing()), list);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        return IntrinsicHelper.maxWidth(i, layoutDirectionOwner.roundToPx(this.verticalArrangement.getSpacing()), list);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        return IntrinsicHelper.minHeight(i, layoutDirectionOwner.roundToPx(this.verticalArrangement.getSpacing()), list);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        return IntrinsicHelper.maxHeight(i, layoutDirectionOwner.roundToPx(this.verticalArrangement.getSpacing()), list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        // Only the alignment's bias feeds the hash, added to the arrangement hash times 31.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int getWidth(Placeable placeable) {
        return placeable.width;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int getHeight(Placeable placeable) {
        return placeable.height;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        return z ? ConstraintsUtil.fitPrioritizingHeight(0, i3, i, i2) : ConstraintsUtil.of(0, i3, i, i2);
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final SessionHost layoutChildren(Placeable[] placeableArr, MeasureScope measureScope, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // Placement is deferred to ColumnLayoutBlock, which receives the placeables, this policy
        // with its alignment, and the positions in iArr.
        ColumnLayoutBlock columnLayoutBlock = new ColumnLayoutBlock(placeableArr, this, i2, measureScope, iArr);
        return measureScope.layout(i2, i, EmptyMapSingleton.INSTANCE, columnLayoutBlock);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final void arrangeChildren(int i, int[] iArr, int[] iArr2, MeasureScope measureScope) {
        // Child positions along the column are left entirely to the vertical arrangement.
        this.verticalArrangement.arrange(measureScope, i, iArr, iArr2);
    }
}
