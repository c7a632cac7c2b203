// Stand-in for a Compose UI callback node, renamed: it keeps its callback and the last argument it was handed (the
// layout coordinates), so the callback can be run again with it.
package unnamed;

public final class InvokeNode extends AbstractAction {
    public dk callback;
    public Object argument;

    public InvokeNode(dk callback) {
        this.callback = callback;
    }
}
