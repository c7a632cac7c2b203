// Stand-in for Compose runtime's global write observers (Snapshot.registerGlobalWriteObserver's list) and advanceGlobalSnapshot, renamed: observers
// are told of each state written in the global snapshot (GlobalSnapshot.recordUse); lock is the snapshot lock.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ComposeRegistry {
    private ComposeRegistry() {
    }

    public static final Object lock = SnapshotRegistry.lock;
    public static List observers = Collections.emptyList();

    /** advanceGlobalSnapshot: the global snapshot moves on (its writes were applied when made). */
    public static void advance() {
        synchronized (lock) {
            SnapshotRegistry.global.advance();
        }
    }

    /** Tells the global write observers of a state written in the global snapshot. */
    public static void notifyWrite(Object state) {
        List current;
        synchronized (lock) {
            current = observers;
        }
        for (Object observer : current) {
            ((OneArgFunction) observer).invoke(state);
        }
    }
}
