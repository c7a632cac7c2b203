// Stand-in for Compose UI's ComposeUiNode.Constructor under another renamed name: LayoutNode2.nodeFactory.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {}

    public static final ZeroArgFunction CONSTRUCTOR = LayoutNode2.nodeFactory;
}
