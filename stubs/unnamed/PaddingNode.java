// Stand-in for Compose foundation-layout's PaddingNode, renamed: the node of Modifier.padding, keeping its start, top,
// end and bottom paddings (dp) and whether they follow the layout direction.
package unnamed;

public final class PaddingNode extends AbstractAction {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean enabled;
}
