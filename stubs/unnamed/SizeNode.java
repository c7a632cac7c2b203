// Stand-in for Compose foundation-layout's SizeNode, renamed: the node of Modifier.size/width/height, keeping the
// wanted minimum and maximum width and height (dp, NaN for unspecified) and whether the incoming constraints win.
package unnamed;

public final class SizeNode extends AbstractAction {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;
}
