// Stand-in for Compose UI's LayoutIdElement (Modifier.layoutId), renamed: tags the layout with an id that its parent's measure policy finds in the child's parent data.
package unnamed;

import java.util.Objects;

public final class CallbackWrapper extends ModifierNodeElement<CallbackWrapper.Node> {
    public final Object layoutId;

    public CallbackWrapper(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.layoutId = layoutId;
        return node;
    }

    @Override
    public void update(Node node) {
        node.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackWrapper && Objects.equals(((CallbackWrapper) other).layoutId, layoutId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(layoutId);
    }

    /** The node: its parent data is the id. */
    public static final class Node extends AbstractAction implements ValueTransform {
        public Object layoutId;

        @Override
        public Object transform(Object parentData) {
            return layoutId;
        }
    }
}
