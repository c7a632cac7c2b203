// Stand-in for the node of ValueModifierElement, renamed: it keeps the current value; a change of value asks its layout node for a new measure and placement.
package unnamed;

public final class ValueModifierNode extends AbstractAction {
    public ModifierValue current;

    public ValueModifierNode(ModifierValue current) {
        this.current = current;
    }

    public void onValueChanged() {
        if (layoutNode != null) {
            layoutNode.markDirty(false);
        }
    }
}
