// Stand-in for Compose foundation's TextContextMenuDataNode, renamed: a traversable node carrying the text context menu's data (menuData).
package unnamed;

public abstract class ContextMenuDataNode implements ModifierFocusNode {
    public Object menuData;
}
