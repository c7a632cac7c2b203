// Stand-in for Compose foundation-layout's FlowLayoutBuildingBlocks.WrapInfo, renamed: whether an item ends its
// line (endsLine) and whether it ends the flow's content (endsContent).
package unnamed;

public final class WrapResult {
    public final boolean endsLine;
    public final boolean endsContent;

    public WrapResult(boolean endsLine, boolean endsContent) {
        this.endsLine = endsLine;
        this.endsContent = endsContent;
    }
}
