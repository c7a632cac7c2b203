// Stand-in for Compose foundation's UndoManager flag set by forceNextSnapshot, renamed: the next edit starts a new undo snapshot.
package unnamed;

public final class UndoSnapshotState {
    public boolean dirty;
}
