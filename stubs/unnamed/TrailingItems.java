// Stand-in for Compose foundation-layout's FlowLayoutOverflowState, renamed: the flow's overflow type with its
// see-more item (primary) and collapse item (secondary): measurable, packed size and placeable of each, and the
// lines and cross-axis size the content must reach before the collapse item shows.
package unnamed;

public final class TrailingItems {
    public final OverflowType type;
    public final int minLinesToShowCollapse;
    public final int minCrossAxisSizeToShowCollapse;
    public cb2 primaryItem;
    public PackedIntPair primarySize;
    public Placeable primaryContent;
    public cb2 secondaryItem;
    public PackedIntPair secondarySize;
    public Placeable secondaryContent;

    public TrailingItems(OverflowType type, int minLinesToShowCollapse, int minCrossAxisSizeToShowCollapse) {
        this.type = type;
        this.minLinesToShowCollapse = minLinesToShowCollapse;
        this.minCrossAxisSizeToShowCollapse = minCrossAxisSizeToShowCollapse;
    }

    /**
     * ellipsisSize(hasNext, lineIndex, totalCrossAxisSize): the see-more size while items remain, else the collapse
     * size once enough lines and cross-axis size show; none for visible or clipped overflow.
     */
    public PackedIntPair sizeFor(int lineIndex, int totalCrossAxisSize, boolean hasNext) {
        if (type == OverflowType.Visible || type == OverflowType.Clip) {
            return null;
        }
        if (hasNext) {
            return primarySize;
        }
        if (lineIndex + 1 < minLinesToShowCollapse || totalCrossAxisSize < minCrossAxisSizeToShowCollapse) {
            return null;
        }
        return secondarySize;
    }
}
