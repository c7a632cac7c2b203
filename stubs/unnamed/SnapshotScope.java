// Stand-in for Compose runtime's read-only (transparent observer) snapshot: reads are observed, writes are refused.
package unnamed;

/**
 * A read-only snapshot layered on a parent (the global snapshot when parent is null). Id, style
 * and viewport come from that parent, and reads are reported to readObserver. Recording a write or
 * taking a nested mutable snapshot throws, and close also closes an owned parent.
 */
public final class SnapshotScope extends LayoutNode3 {
    public final LayoutNode3 parent;
    public final boolean ownsParent;
    private final OneArgFunction readObserver;

    public SnapshotScope(LayoutNode3 parent, OneArgFunction readObserver, boolean ownsParent) {
        super(0L, Style.EMPTY, readObserver, null);
        this.parent = parent;
        this.readObserver = readObserver;
        this.ownsParent = ownsParent;
    }

    private LayoutNode3 node() {
        return parent == null ? SnapshotRegistry.global : parent;
    }

    @Override
    public void accept(SnapshotBuffer modified) {
        ViewUtils.unsupported();
    }

    @Override
    public LayoutNode3 takeNestedMutable(OneArgFunction readObserver, OneArgFunction writeObserver) {
        throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
    }

    @Override
    public SnapshotScope takeNestedSnapshot(OneArgFunction readObserver) {
        return new SnapshotScope(this, SnapshotRegistry.mergeRead(readObserver, this.readObserver, true), false);
    }

    @Override
    public void close() {
        closed = true;
        if (ownsParent && parent != null) {
            parent.close();
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public Style getStyle() {
        return node().getStyle();
    }

    @Override
    public void setStyle(Style invalid) {
        ViewUtils.unsupported();
    }

    @Override
    public long getId() {
        return node().getId();
    }

    @Override
    public void setId(long id) {
        ViewUtils.unsupported();
    }

    @Override
    public int getWriteCount() {
        return 0;
    }

    @Override
    public void setWriteCount(int count) {
        ViewUtils.unsupported();
    }

    @Override
    public OneArgFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public OneArgFunction getStartBound() {
        return readObserver;
    }

    @Override
    public OneArgFunction getWriteObserver() {
        return null;
    }

    @Override
    public void markInitialized() {
    }

    @Override
    public void releasePin() {
    }

    @Override
    public void advance() {
    }

    @Override
    public void recordUse(TrackedState state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public ThreadHandle getViewport() {
        return node().getViewport();
    }

    @Override
    public SnapshotBuffer getBounds() {
        return null;
    }

    /** Makes this snapshot the current one on this thread; returns the one it replaces. */
    public LayoutNode3 enter() {
        return SnapshotRegistry.enter(this);
    }

    /** Makes previous (from enter()) the current snapshot again. */
    public static void restore(LayoutNode3 previous) {
        SnapshotRegistry.leave(previous);
    }
}
