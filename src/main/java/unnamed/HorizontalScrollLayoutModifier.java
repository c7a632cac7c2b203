/*
 * Measures its child so it may be wider than the space offered, and reports a width capped at the
 * incoming maximum. It then hands the placeable, the capped width and this modifier to a
 * PlacementBlock that places it. equals and hashCode use all four fields, so two modifiers built
 * from the same inputs compare equal.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TextTransform transformedText;
    public final ZeroArgFunction textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerState scrollerPosition, int cursorOffset, TextTransform transformedText, ZeroArgFunction textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final SessionHost measure(MeasureScope measureScope, Measurable constraints, long j) {
        long childConstraints;
        // The child keeps the incoming constraints only when its widest intrinsic size at the
        // maximum height fits strictly inside the maximum width.
        if (constraints.maxIntrinsicWidth(ConstraintsMath.maxHeight(j)) < ConstraintsMath.maxWidth(j)) {
            childConstraints = j;
        } else {
            // The child is wider than allowed: let it measure without a width limit.
            childConstraints = ConstraintsMath.copy(j, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        final Placeable placeable = constraints.measure(childConstraints);
        // Example: a maximum width of 200 and a child measured 500 wide give a layout 200 wide,
        // while the placeable keeps its 500 width for the placement block.
        final int min = Math.min(placeable.width, ConstraintsMath.maxWidth(j));
        int height = placeable.height;
        final PlacementBlock placementBlock = new PlacementBlock(this, measureScope, placeable, min);

        return measureScope.layout(min, height, EmptyMapSingleton.INSTANCE, placementBlock);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // scrollerPosition is compared by identity, transformedText with equals and the
                // provider with ArgListsKt.areEqual.
                if (this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition) {
                    if (this.cursorOffset != horizontalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) || !ArgListsKt.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields, multiplying by 31 between steps.
        int hashCode = this.scrollerPosition.hashCode() * 31;
        int hashCode2 = this.transformedText.hashCode();
        return this.textLayoutResultProvider.hashCode() + ((hashCode2 + ColorFormatter.hashInt(this.cursorOffset, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
