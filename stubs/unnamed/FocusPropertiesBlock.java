// Stand-in for Compose UI's FocusPropertiesElement (Modifier.focusProperties(block)), renamed: its node runs the block on the focus properties (NodeVisitor) when they are gathered.
package unnamed;

public final class FocusPropertiesBlock extends ModifierNodeElement<FocusPropertiesBlock.Node> {
    public final OneArgFunction block;

    public FocusPropertiesBlock(OneArgFunction block) {
        this.block = block;
    }

    /** Compose UI's FocusPropertiesNode: applyFocusProperties runs the block. */
    public static final class Node extends AbstractAction implements FocusRequesterModifierNode {
        public OneArgFunction block;

        @Override
        public void registerObservers(NodeVisitor properties) {
            block.invoke(properties);
        }
    }

    @Override
    public Node create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        node.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusPropertiesBlock && ((FocusPropertiesBlock) other).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
