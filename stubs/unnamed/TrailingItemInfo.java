// Stand-in for Compose foundation-layout's FlowLayoutBuildingBlocks.WrapEllipsisInfo, renamed: the see-more or
// collapse item that ends a flow (its measurable, its placeable once measured, its packed main/cross size) and
// whether it goes on the last line of content.
package unnamed;

public final class TrailingItemInfo {
    public final cb2 item;
    public final Placeable content;
    private final long size;
    private boolean fitsOnLine = true;

    public TrailingItemInfo(cb2 item, Placeable content, long size) {
        this.item = item;
        this.content = content;
        this.size = size;
    }

    public long packedSize() {
        return size;
    }

    public boolean fitsOnLine() {
        return fitsOnLine;
    }

    public void setFitsOnLine(boolean fitsOnLine) {
        this.fitsOnLine = fitsOnLine;
    }
}
