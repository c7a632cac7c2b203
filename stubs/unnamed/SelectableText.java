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

    /** layoutResultProvider: gives the text's current layout (a TextLayoutSnapshot), or null while it has none; none here. */
    public ZeroArgFunction getLayoutResultProvider() {
        return () -> null;
    }
}
