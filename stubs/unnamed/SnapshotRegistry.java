// Stand-in for Compose runtime's snapshot globals, renamed: the global snapshot, the current snapshot per thread, observer merging and apply observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SnapshotRegistry {
    public static final SnapshotLock lock = new SnapshotLock();
    public static final GlobalSnapshot global = new GlobalSnapshot();
    private static final ThreadLocal<LayoutNode3> current = new ThreadLocal<>();
    public static List<OneArgFunction> applyObservers = new ArrayList<>();

    /** The snapshot entered on this thread, else the global one. */
    public static LayoutNode3 current() {
        LayoutNode3 snapshot = current.get();
        return snapshot == null ? global : snapshot;
    }

    /** Makes the snapshot current on this thread and returns the one it replaces (null for the global). */
    public static LayoutNode3 enter(LayoutNode3 snapshot) {
        LayoutNode3 previous = current.get();
        current.set(snapshot == global ? null : snapshot);
        return previous;
    }

    public static void leave(LayoutNode3 previous) {
        current.set(previous);
    }

    public static OneArgFunction mergeRead(OneArgFunction readObserver, OneArgFunction parentObserver, boolean mergeParent) {
        OneArgFunction parent = mergeParent ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                return parent.invoke(state);
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    public static OneArgFunction mergeWrite(OneArgFunction writeObserver, OneArgFunction parentObserver) {
        if (writeObserver != null && parentObserver != null && writeObserver != parentObserver) {
            return state -> {
                writeObserver.invoke(state);
                return parentObserver.invoke(state);
            };
        }
        return writeObserver != null ? writeObserver : parentObserver;
    }

    /** A read-only snapshot over the given one that observes reads with readObserver alone. */
    public static SnapshotScope wrapTransparent(SnapshotScope snapshot, OneArgFunction readObserver, boolean ownsParent) {
        return new SnapshotScope(snapshot, readObserver, ownsParent);
    }

    /** Registers an observer told of every state written in the global snapshot; returns a handle that unregisters it. */
    public static Action registerApplyObserver(OneArgFunction observer) {
        synchronized (lock) {
            List<OneArgFunction> next = new ArrayList<>(applyObservers);
            next.add(observer);
            applyObservers = next;
        }
        return () -> {
            synchronized (lock) {
                List<OneArgFunction> next = new ArrayList<>(applyObservers);
                next.remove(observer);
                applyObservers = next;
            }
        };
    }

    static void sendApplied(TrackedState state) {
        List<OneArgFunction> observers;
        synchronized (lock) {
            observers = applyObservers;
        }
        for (OneArgFunction observer : observers) {
            observer.invoke(state);
        }
    }
}
