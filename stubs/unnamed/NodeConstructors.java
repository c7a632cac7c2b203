// Stand-in for Compose UI's ComposeUiNode.Constructor as some callers name it, renamed: hands on to LayoutNode2.nodeFactory.
package unnamed;

public final class NodeConstructors {
    private NodeConstructors() {}

    public static final ZeroArgFunction LAYOUT_NODE = LayoutNode2.nodeFactory;
}
