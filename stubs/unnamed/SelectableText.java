// Stand-in for Compose foundation's Selectable, renamed: a text that takes part in a selection container's
// selection, by its id, its text and where it is laid out.
package unnamed;

public abstract class SelectableText {
    public final long selectableId;

    protected SelectableText(long selectableId) {
        this.selectableId = selectableId;
    }

    public abstract StyledText getText();

    /** Its layout coordinates, or null before it is laid out. */
    public abstract LayoutPosition getLayoutPosition();

    /** Offset.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED_POSITION = 0x7FC000007FC00000L;

    /** Its text layout result, or null before it is laid out. */
    public TextLayoutSnapshot textLayoutResult() {
        return null;
    }

    /**
     * Where the selection's start (or end) handle sits in this text's coordinates (a packed Offset); Offset.Unspecified
     * when this text is not laid out. A subclass that lays out its text answers.
     */
    public long getHandlePosition(TextSelection selection, boolean isStartHandle) {
        return UNSPECIFIED_POSITION;
    }


    /** layoutResultProvider: gives the text's current layout (a TextLayoutSnapshot), or null while it has none; none here. */
    public ZeroArgFunction getLayoutResultProvider() {
        return () -> null;
    }
}
