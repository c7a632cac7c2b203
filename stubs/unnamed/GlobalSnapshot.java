// Stand-in for Compose runtime's GlobalSnapshot: no isolation, a write is applied at once and its apply observers are told.
package unnamed;

public final class GlobalSnapshot extends LayoutNode3 {
    private int writeCount;
    private final ThreadHandle owner = new ThreadHandle(ThreadHandle.currentThreadId());

    GlobalSnapshot() {
        super(1L, Style.EMPTY, null, null);
    }

    @Override
    public void accept(SnapshotBuffer modified) {
        ViewUtils.unsupported();
    }

    @Override
    public LayoutNode3 takeNestedMutable(OneArgFunction readObserver, OneArgFunction writeObserver) {
        return new DerivedLayout(null, readObserver, writeObserver, false, false);
    }

    @Override
    public SnapshotScope takeNestedSnapshot(OneArgFunction readObserver) {
        return new SnapshotScope(null, readObserver, false);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public Style getStyle() {
        return invalid;
    }

    @Override
    public void setStyle(Style invalid) {
        this.invalid = invalid;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getWriteCount() {
        return writeCount;
    }

    @Override
    public void setWriteCount(int count) {
        writeCount = count;
    }

    @Override
    public OneArgFunction getReadObserver() {
        return baseReadObserver;
    }

    @Override
    public OneArgFunction getStartBound() {
        return baseReadObserver;
    }

    @Override
    public OneArgFunction getWriteObserver() {
        return baseWriteObserver;
    }

    @Override
    public void markInitialized() {
    }

    @Override
    public void releasePin() {
    }

    @Override
    public void advance() {
        id++;
    }

    @Override
    public void recordUse(TrackedState state) {
        writeCount++;
        SnapshotRegistry.sendApplied(state);
        ComposeRegistry.notifyWrite(state);
    }

    @Override
    public ThreadHandle getViewport() {
        return owner;
    }

    @Override
    public SnapshotBuffer getBounds() {
        return null;
    }
}
