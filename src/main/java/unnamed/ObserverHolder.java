/*
 * Registers two ObserverCallback instances bound to this node, built with kinds 1 and 0, as the
 * start and stop hooks of a NodeVisitor. Both are created once and reused on each registration.
 */
package unnamed;

public final class ObserverHolder extends AbstractAction implements ObserverModifierNode, FocusRequesterModifierNode, FocusBoundsNode {
    public ZeroArgFunction host;
    public final ObserverCallback startObserver;
    public final ObserverCallback stopObserver;

    public ObserverHolder(ZeroArgFunction lambda0) {
        this.host = lambda0;
        this.startObserver = new ObserverCallback(this, (byte) 1);
        this.stopObserver = new ObserverCallback(this, (byte) 0);
    }

    @Override // unnamed.ObserverModifierNode
    public final void registerObservers(NodeVisitor m) {
        m.setOnStart(this.startObserver);
        m.setOnStop(this.stopObserver);
    }
}
