// Stand-in for the node that StateHolderFactory (a Compose modifier element compared by identity) creates, renamed: it keeps the element that made it.
package unnamed;

public final class HolderNode extends AbstractAction {
    public final StateHolderFactory element;

    public HolderNode(StateHolderFactory element) {
        this.element = element;
    }
}
