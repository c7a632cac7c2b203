// Stand-in for Compose runtime's Composition (Composition(applier, parent)), renamed: a stand-in Composer whose nodes go under the applier's root.
package unnamed;

public final class NodeHandle {
    public final RootSlot applier;
    public final Scheduler parent;
    private final Composer composer = new Composer();

    public NodeHandle(RootSlot applier, Scheduler parent) {
        this.applier = applier;
        this.parent = parent;
        composer.rootNode = applier.root;
    }

    public void setContent(TwoArgFunction content) {
        composer.setContent(content);
    }

    public void dispose() {
        composer.dispose();
    }

    public boolean isDisposed() {
        return composer.isDisposed();
    }
}
