// Stand-in for a Compose foundation pointer-input node, renamed: it keeps its gesture state and the press,
// long-press and drag handlers given by its element, so that they can be found on the layout node and invoked.
package unnamed;

public final class PressNode extends AbstractAction {
    public PressState node;
    public OneArgFunction pressHandler;
    public OneArgFunction longPressHandler;
    public OneArgFunction dragHandler;

    public PressNode(PressState node, OneArgFunction pressHandler, OneArgFunction longPressHandler,
            OneArgFunction dragHandler) {
        this.node = node;
        this.pressHandler = pressHandler;
        this.longPressHandler = longPressHandler;
        this.dragHandler = dragHandler;
        node.owner = this;
    }

    @Override
    public void onAttach() {
        node.attachState = AttachState.Attached;
    }

    @Override
    public void onDetach() {
        node.attachState = AttachState.Detached;
    }
}
