// Stand-in for Compose foundation-layout's FillNode, renamed: the node of Modifier.fillMaxWidth/Height/Size, keeping
// the axes it fills (provider) and the fraction of the available size (weight).
package unnamed;

public final class WeightedNode extends AbstractAction {
    public WeightProvider provider;
    public float weight;
}
