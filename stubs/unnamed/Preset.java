// Stand-in for Compose UI's ComposeUiNode companion, renamed: it holds the layout-node constructor.
package unnamed;

public final class Preset {
    public static final Preset DEFAULT = new Preset();

    public final ZeroArgFunction constructor = LayoutNode2.nodeFactory;
}
