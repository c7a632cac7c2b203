// Stand-in for Compose UI's Modifier.onGloballyPositioned, renamed: the stand-in layout reports a node as positioned when its modifier node is attached (the callback gets the layout node as its coordinates).
package unnamed;

public final class LayoutCallbacks {
    private LayoutCallbacks() {}

    public static ModifierChain onPositioned(ModifierChain modifier, OneArgFunction onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    public static final class PositionedElement extends ModifierNodeElement<PositionedNode> {
        public final OneArgFunction onPositioned;

        public PositionedElement(OneArgFunction onPositioned) {
            this.onPositioned = onPositioned;
        }

        @Override
        public PositionedNode create() {
            PositionedNode node = new PositionedNode();
            node.onPositioned = onPositioned;
            return node;
        }

        @Override
        public void update(PositionedNode node) {
            node.onPositioned = onPositioned;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PositionedElement && ((PositionedElement) other).onPositioned == onPositioned;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onPositioned);
        }
    }

    public static final class PositionedNode extends AbstractAction {
        public OneArgFunction onPositioned;

        @Override
        public void onAttach() {
            onPositioned.invoke(layoutNode);
        }
    }
}
