// Stand-in for a merged file-facade of Compose UI node helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class LaunchHelper {
    private LaunchHelper() {}

    /** requireLayoutNode(): the layout node that holds the attached modifier node. */
    public static LayoutNode2 invalidateDrawing(AbstractAction node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
