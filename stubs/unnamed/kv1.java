// Stand-in for Compose UI's ComposeUiNode.Constructor holder (obfuscated name): f0 makes a new layout node.
package unnamed;

public final class kv1 {
    private kv1() {}

    public static final ZeroArgFunction f0 = LayoutNode2.nodeFactory;
}
