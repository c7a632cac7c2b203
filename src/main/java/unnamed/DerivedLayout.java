/*
 * Wraps a parent LayoutNode3, or the global snapshot when the parent is null, and adds its own
 * read and write observers on top of the parent's. Most queries and updates go straight to that
 * resolved node, while nested snapshots and mutable nodes are taken from it with the merged
 * observers. When delegates is true, nested requests pass the merged observers directly to the
 * resolved node. Otherwise the node is asked with no read observer, and the result is wrapped so
 * the read observer is applied on top.
 */
package unnamed;

public final class DerivedLayout extends LayoutNode3 {
    public final LayoutNode3 parent;

    public final boolean delegates;

    public final boolean ownsParent;
    public OneArgFunction readObserver;
    public OneArgFunction writeObserver;
    public final long threadId;

    /**
     * The super call receives merged observers, so readObserver and writeObserver below start as
     * the combination of the extra observers and the parent's. threadId records the thread that
     * built the node.
     */
    public DerivedLayout(LayoutNode3 parent, OneArgFunction extraReadObserver, OneArgFunction extraWriteObserver, boolean delegates, boolean ownsParent) {
        super(0L,
                Style.EMPTY,
                SnapshotRegistry.mergeRead(extraReadObserver, parentReadObserver(parent), delegates),
                SnapshotRegistry.mergeWrite(extraWriteObserver, parentWriteObserver(parent))
        );

        this.parent = parent;
        this.delegates = delegates;
        this.ownsParent = ownsParent;

        this.readObserver = baseReadObserver;
        this.writeObserver = baseWriteObserver;

        this.threadId = ThreadHandle.currentThreadId();
    }

    // Without a parent, or when it has no observer, the global snapshot's observer is used.
    private static OneArgFunction parentReadObserver(LayoutNode3 parent) {
        SnapshotLock lock = SnapshotRegistry.lock;
        OneArgFunction observer;
        if (parent == null || (observer = parent.getReadObserver()) == null) {
            observer = SnapshotRegistry.global.baseReadObserver;
        }
        return observer;
    }

    private static OneArgFunction parentWriteObserver(LayoutNode3 parent) {
        OneArgFunction observer;
        if (parent == null || (observer = parent.getWriteObserver()) == null) {
            observer = SnapshotRegistry.global.baseWriteObserver;
        }
        return observer;
    }

    /**
     * Buffers cannot be applied through this wrapper; the call is routed to ViewUtils.unsupported,
     * as are markInitialized, releasePin, setStyle and setId.
     */
    @Override
    public final void accept(SnapshotBuffer p0) {
        ViewUtils.unsupported();
        throw null;
    }

    /**
     * In the non-delegating case the new DerivedLayout is built with ownsParent true, so closing
     * it also closes the nested mutable node it wraps.
     */
    @Override
    public final LayoutNode3 takeNestedMutable(OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2) {
        OneArgFunction mergedRead = SnapshotRegistry.mergeRead(oneArgFunction, this.readObserver, true);
        OneArgFunction mergedWrite = SnapshotRegistry.mergeWrite(oneArgFunction2, this.writeObserver);
        return this.delegates ? resolveNode().takeNestedMutable(mergedRead, mergedWrite)
                : new DerivedLayout(resolveNode().takeNestedMutable(null, mergedWrite), mergedRead, mergedWrite, false, true);
    }

    /**
     * Every delegating method goes through here, so a null parent makes the node act on
     * SnapshotRegistry.global.
     */
    public final LayoutNode3 resolveNode() {
        LayoutNode3 parent = this.parent;
        return parent == null ? SnapshotRegistry.global : parent;
    }

    @Override
    public final void close() {
        // The parent is closed only when this node owns it, as nodes created by takeNestedMutable
        // do; a borrowed parent stays open.
        closed = true;
        if (ownsParent) {
            LayoutNode3 parent = this.parent;
            if (parent != null) {
                parent.close();
            }
        }
    }

    @Override
    public final Style getStyle() {
        return resolveNode().getStyle();
    }

    @Override
    public final OneArgFunction getStartBound() {
        return this.readObserver;
    }

    @Override
    public final boolean isClosed() {
        // Reports the resolved node's state, not the closed flag that close sets.
        return resolveNode().isClosed();
    }

    @Override
    public final long getId() {
        return resolveNode().getId();
    }

    @Override
    public final int getWriteCount() {
        return resolveNode().getWriteCount();
    }

    @Override
    public final OneArgFunction getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final void markInitialized() {
        ViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void releasePin() {
        ViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void advance() {
        resolveNode().advance();
    }

    @Override
    public final void recordUse(TrackedState state) {
        resolveNode().recordUse(state);
    }

    @Override
    public final void setStyle(Style style) {
        ViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        ViewUtils.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        resolveNode().setWriteCount(count);
    }

    /**
     * Example: with delegates false, the resolved node's snapshot is taken with a null read
     * observer, and wrapTransparent applies mergedRead to it instead.
     */
    @Override
    public final SnapshotScope takeNestedSnapshot(OneArgFunction oneArgFunction) {
        OneArgFunction mergedRead = SnapshotRegistry.mergeRead(oneArgFunction, this.readObserver, true);
        return !this.delegates
                ? SnapshotRegistry.wrapTransparent(resolveNode().takeNestedSnapshot(null), mergedRead, true)
                : resolveNode().takeNestedSnapshot(mergedRead);
    }

    @Override
    public final ThreadHandle getViewport() {
        return resolveNode().getViewport();
    }

    @Override
    public final SnapshotBuffer getBounds() {
        return resolveNode().getBounds();
    }

    @Override
    public final OneArgFunction getReadObserver() {
        return this.readObserver;
    }
}
