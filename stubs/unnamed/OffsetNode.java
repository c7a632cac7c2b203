// Stand-in for Compose foundation-layout's OffsetNode, renamed: the node of Modifier.offset, keeping its x and y
// offsets (dp) and whether x mirrors in right-to-left layouts.
package unnamed;

public final class OffsetNode extends AbstractAction {
    public float x;
    public float y;
    public boolean rtlAware;
}
