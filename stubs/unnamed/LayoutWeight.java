// Stand-in for Compose foundation-layout's LayoutWeightElement (Modifier.weight(weight, fill) in a row or column), renamed: its node (SpacingNode) leaves the weight and fill as the child's parent data (SpacingData).
package unnamed;

public final class LayoutWeight extends ModifierNodeElement<SpacingNode> {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public SpacingNode create() {
        SpacingNode node = new SpacingNode();
        update(node);
        return node;
    }

    @Override
    public void update(SpacingNode node) {
        node.spacing = weight;
        node.enabled = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeight && ((LayoutWeight) other).weight == weight && ((LayoutWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
