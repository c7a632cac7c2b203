// Stand-in for Compose UI's OnPlacedElement (Modifier.onPlaced), renamed: the callback gets the node's coordinates once placed; the stand-in layout calls it when the node attaches (LayoutCallbacks' node).
package unnamed;

public final class ValueWrapper extends ModifierNodeElement<LayoutCallbacks.PositionedNode> {
    public final OneArgFunction onPlaced;

    public ValueWrapper(OneArgFunction onPlaced) {
        this.onPlaced = onPlaced;
    }

    @Override
    public LayoutCallbacks.PositionedNode create() {
        LayoutCallbacks.PositionedNode node = new LayoutCallbacks.PositionedNode();
        node.onPositioned = onPlaced;
        return node;
    }

    @Override
    public void update(LayoutCallbacks.PositionedNode node) {
        node.onPositioned = onPlaced;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueWrapper && ((ValueWrapper) other).onPlaced == onPlaced;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onPlaced);
    }
}
