// Stand-in for Compose foundation's SelectableInfo, renamed: one selectable text taking part in a selection, with
// its text layout; anchorAt makes the selection end at an offset of it.
package unnamed;

public final class SeekOwner {
    public final long selectableId;
    public final TextLayoutSnapshot layoutResult;

    public SeekOwner(long selectableId, TextLayoutSnapshot layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    /** anchorForOffset. */
    public SelectionAnchor anchorAt(int offset) {
        return new SelectionAnchor(layoutResult.bidiRunDirection(offset), offset, selectableId);
    }
}
