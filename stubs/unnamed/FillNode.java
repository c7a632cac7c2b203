// Stand-in for Compose foundation-layout's FillNode, renamed: the node of Modifier.fillMaxWidth/Height/Size, keeping
// which axes it fills (0 vertical, 1 horizontal, 2 both) and the fraction of the incoming maximum it takes.
package unnamed;

public final class FillNode extends AbstractAction {
    public int direction;
    public float fraction;
}
