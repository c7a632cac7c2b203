// Stand-in for Compose foundation-layout's Arrangement.SpacedAligned (Arrangement.spacedBy(space, alignment)), renamed: children a fixed space (dp) apart, the group placed by its alignment (ArrangementAlignment) within the room left over.
package unnamed;

/**
 * Adds one rounded gap between neighbouring sizes, shifts the group by the alignment, and places
 * children in order, reversed for right-to-left.
 */
public final class SpacedArrangement implements HorizontalArrangement, PaintRef {
    public final float space;
    public final ArrangementAlignment alignment;

    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density3 density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(space);
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            occupied += sizes[i] + (i > 0 ? gap : 0);
        }
        boolean rtl = layoutDirection == LayoutDirection2.Rtl;
        // Compose aligns only when the children fit and clamps each inside totalSize; this stub
        // aligns any leftover, even a negative one, and clamps nothing.
        int start = alignment.offset(totalSize - occupied, layoutDirection);
        int position = start;
        for (int i = 0; i < sizes.length; i++) {
            int index = rtl ? sizes.length - 1 - i : i;
            outPositions[index] = position;
            position += sizes[index] + gap;
        }
    }

    @Override
    public void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && ((SpacedArrangement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + alignment.hashCode();
    }
}
