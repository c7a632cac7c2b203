// Stand-in for Compose UI's LayoutNodeSubcompositionsState, renamed: the slots a SubcomposeLayout's root node has
// composed, in order; currentIndex is how many this measure pass used, and disposeFrom drops the slots from an index on
// (their nodes leave the root). The stand-in has no lookahead.
package unnamed;

public final class NodeState {
    public final LayoutNode2 root;
    public int currentIndex;

    public NodeState(LayoutNode2 root) {
        this.root = root;
    }

    public void disposeFrom(int startIndex) {
        for (int i = root.children.size() - 1; i >= startIndex; i--) {
            LayoutNode2 child = root.children.remove(i);
            child.parent = null;
        }
    }
}
