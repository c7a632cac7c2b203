// Stand-in for Compose foundation-layout's Arrangement.spacedBy(space, alignment) for a column, renamed: the children one after another from the top with space (dp) between them; the alignment is kept.
package unnamed;

public final class SpacingSpec implements PaintRef {
    public final float space;
    public final Object alignment;

    public SpacingSpec(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions) {
        new SpacedArrangement(space, new ArrangementAlignment((byte) 22)).arrange(density, totalSize, sizes, outPositions);
    }
}
