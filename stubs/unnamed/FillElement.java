// Stand-in for Compose foundation-layout's FillElement, renamed: the element of Modifier.fillMaxWidth/Height/Size;
// create and update copy the direction (0 vertical, 1 horizontal, 2 both) and fraction onto its FillNode.
package unnamed;

public final class FillElement extends ModifierNodeElement<FillNode> {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public FillNode create() {
        FillNode node = new FillNode();
        update(node);
        return node;
    }

    @Override
    public void update(FillNode node) {
        node.direction = direction;
        node.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && direction == ((FillElement) other).direction
                && fraction == ((FillElement) other).fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
