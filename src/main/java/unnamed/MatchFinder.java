/*
 * Decides line wrapping for items placed in lines that may end with a trailing item. It works on
 * sizes packed into longs, with the main-axis value in the high 32 bits and the cross-axis value
 * in the low 32 bits, as the spacing arithmetic shows. wrapResultFor checks whether an item fits
 * on the current line and recurses onto the next line when the item or the trailing item does not.
 * trailingItemFor turns a result that ends the content into a TrailingItemInfo and decides whether
 * it stays on the current line. All settings are fixed at construction.
 */
package unnamed;

public final class MatchFinder {
    public final int maxItemsPerLine;
    public final TrailingItems trailingItems;
    public final long constraints;
    public final int mainSpacing;
    public final int crossSpacing;

    public MatchFinder(int maxItemsPerLine, TrailingItems trailingItems, long constraints, int mainSpacing, int crossSpacing) {
        this.maxItemsPerLine = maxItemsPerLine;
        this.trailingItems = trailingItems;
        this.constraints = constraints;
        this.mainSpacing = mainSpacing;
        this.crossSpacing = crossSpacing;
    }

    /**
     * Returns null unless the wrap result ends the content and the trailing-item type maps to
     * branch 3 or 4.
     */
    public final TrailingItemInfo trailingItemFor(WrapResult wrap, boolean primary, int index, int lineIndex, int availableSpace, int itemsInLine) {
        if (wrap.endsContent) {
            TrailingItems items = this.trailingItems;
            int[] mapping = TrailingItemsMappings.$EnumSwitchMapping$0;
            boolean fits = true;
            TrailingItemInfo info;
            switch (mapping[items.type.ordinal()]) {
                case 1:
                case 2:
                    info = null;
                    break;
                case 3:
                case 4:
                    {
                        cb2 item;
                        PackedIntPair size;
                        Placeable content;
                        if (primary) {
                            item = items.primaryItem;
                            size = items.primarySize;
                            content = items.primaryContent;
                        } else {
                            // A secondary item is offered only for index of at least -1 and a
                            // non-negative line.
                            if (index >= -1 && lineIndex >= 0) {
                                item = items.secondaryItem;
                            } else {
                                item = null;
                            }
                            size = items.secondarySize;
                            content = items.secondaryContent;
                        }
                        if (item == null) {
                            info = null;
                            break;
                        }
                        long packedSize = size.packed;
                        info = new TrailingItemInfo(item, content, packedSize);
                        break;
                    }
                default:
                    Assertions.noWhenBranchMatched();
                    return null;
            }
            if (info != null) {
                // Placed on the current line only when it still fits there and the line has room.
                info.setFitsOnLine(index < 0 || itemsInLine != 0 && (availableSpace - (int) (info.packedSize() >> 32) < 0 || itemsInLine >= this.maxItemsPerLine) ? false : fits);
                return info;
            }
        }
        return null;
    }

    public final WrapResult wrapResultFor(boolean primary, int itemIndex, long remaining, PackedIntPair itemSize, int lineIndex, int crossUsed, int lineCross, boolean isWrapped, boolean isTrailing) {
        int nextCrossUsed = crossUsed + lineCross;
        // A missing size counts as not fitting.
        if (itemSize == null) {
            return new WrapResult(true, true);
        }
        long size = itemSize.packed;
        TrailingItems items = this.trailingItems;
        // The item's cross size exceeds the remaining cross space, so nothing more fits.
        if (lineIndex >= Integer.MAX_VALUE || (int) (remaining & 0xffffffffL) - (int) (size & 0xffffffffL) < 0) {
            return new WrapResult(true, true);
        }
        int mainSpacing = this.mainSpacing;
        int crossSpacing = this.crossSpacing;
        long constraints = this.constraints;
        int maxItems = this.maxItemsPerLine;
        // The first item of a line is never wrapped for lack of main-axis space or item count.
        if (itemIndex != 0 && (itemIndex >= maxItems || (int) (remaining >> 32) - (int) (size >> 32) < 0)) {
            if (isWrapped) {
                return new WrapResult(true, true);
            }
            // The item moves to the next line; check it from there.
            long nextRemaining = PackedIntPair.pack(wb0.h(constraints), (int) (remaining & 0xffffffffL) - crossSpacing - lineCross);
            long nextSize = PackedIntPair.pack((int) (size >> 32) - mainSpacing, (int) (size & 0xffffffffL));
            WrapResult next = wrapResultFor(primary, 0, nextRemaining, new PackedIntPair(nextSize), lineIndex + 1, nextCrossUsed, 0, true, false);
            return new WrapResult(true, next.endsContent);
        }
        int itemCross = (int) (size & 0xffffffffL);
        int crossWithItem = Math.max(lineCross, itemCross) + crossUsed;
        PackedIntPair trailingSize;
        if (isTrailing) {
            trailingSize = null;
        } else {
            // Asks for the trailing item that would follow this item, given the cross extent the
            // line would then use.
            trailingSize = items.sizeFor(lineIndex, crossWithItem, primary);
        }
        if (trailingSize != null) {
            long trailing = trailingSize.packed;
            // Example: remaining main 100, item 60, spacing 8 and trailing 40 give -8, so the
            // trailing item is checked on the next line.
            if (itemIndex + 1 >= maxItems || (int) (remaining >> 32) - (int) (size >> 32) - mainSpacing - (int) (trailing >> 32) < 0) {
                if (isTrailing) {
                    return new WrapResult(true, true);
                }
                WrapResult next = wrapResultFor(false, 0, PackedIntPair.pack(wb0.h(constraints), (int) (remaining & 0xffffffffL) - crossSpacing - Math.max(lineCross, itemCross)), trailingSize, lineIndex + 1, crossWithItem,
                        0, true, true);
                boolean endsContent;
                return new WrapResult(endsContent = next.endsContent, endsContent);
            }
        }
        // Both the item and any trailing item fit on the current line.
        return new WrapResult(false, false);
    }
}
