// Stand-in for Compose runtime's Snapshot base class, renamed: an id, its invalid set, read and write observers.
package unnamed;

public abstract class LayoutNode3 {
    public long id;
    public Style invalid;
    public final OneArgFunction baseReadObserver;
    public final OneArgFunction baseWriteObserver;
    public boolean closed;

    public LayoutNode3(long id, Style invalid, OneArgFunction readObserver, OneArgFunction writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.baseReadObserver = readObserver;
        this.baseWriteObserver = writeObserver;
    }

    /** Sets the modified set. */
    public abstract void accept(SnapshotBuffer modified);

    public abstract LayoutNode3 takeNestedMutable(OneArgFunction readObserver, OneArgFunction writeObserver);

    public abstract SnapshotScope takeNestedSnapshot(OneArgFunction readObserver);

    public abstract void close();

    public abstract boolean isClosed();

    /** The invalid set. */
    public abstract Style getStyle();

    public abstract void setStyle(Style invalid);

    public abstract long getId();

    public abstract void setId(long id);

    public abstract int getWriteCount();

    public abstract void setWriteCount(int count);

    public abstract OneArgFunction getReadObserver();

    /** The read observer as the snapshot holds it internally. */
    public abstract OneArgFunction getStartBound();

    public abstract OneArgFunction getWriteObserver();

    /** Called once the state objects created in this snapshot are initialized. */
    public abstract void markInitialized();

    /** Releases the pin this snapshot holds on older records. */
    public abstract void releasePin();

    /** Moves the snapshot on to a new id. */
    public abstract void advance();

    /** Records that a state object was written in this snapshot. */
    public abstract void recordUse(TrackedState state);

    /** The thread the snapshot belongs to. */
    public abstract ThreadHandle getViewport();

    /** The state objects modified in this snapshot, or null. */
    public abstract SnapshotBuffer getBounds();
}
