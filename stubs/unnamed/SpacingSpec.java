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
        int gap = Math.round(density.toPx(space));
        int y = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = y;
            y += sizes[i] + gap;
        }
    }
}
