// Stand-in for Compose foundation-layout's BoxChildDataNode, renamed: a box child's alignment and whether it matches the parent's size.
package unnamed;

public final class ValueNode extends AbstractAction {
    public ElementValue element;
    public boolean enabled;
}
