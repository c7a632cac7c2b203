// Stand-in for Compose runtime's SnapshotStateObserver (obfuscated name): records the states each scope reads (in a
// read-observing snapshot) and, when an applied write changes one of them, runs that scope's change callback.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class xz3 implements et1 {
    private final HashMap<Object, Set<Object>> reads = new HashMap<>();
    private final HashMap<Object, Runnable> callbacks = new HashMap<>();
    private Action applyHandle;

    public xz3() {
        // Registers the apply observer as soon as the object is built, unlike Compose's
        // SnapshotStateObserver, which does so only in start().
        applyHandle = SnapshotRegistry.registerApplyObserver(state -> {
            onApplied(state);
            return Unit.INSTANCE;
        });
    }

    private void onApplied(Object state) {
        Runnable[] changed;
        synchronized (reads) {
            changed = reads.entrySet().stream().filter(e -> e.getValue().contains(state))
                    .map(e -> callbacks.get(e.getKey())).toArray(Runnable[]::new);
        }
        for (Runnable callback : changed) {
            if (callback != null) {
                // Runs the callback directly on the thread applying the change, unlike Compose,
                // which passes it to the observer's onChangedExecutor.
                callback.run();
            }
        }
    }

    @Override
    public Object observe(Object scope, Runnable onChanged, s91 block) {
        HashSet<Object> scopeReads = new HashSet<>();
        SnapshotScope snapshot = SnapshotRegistry.current().takeNestedSnapshot(state -> {
            scopeReads.add(state);
            return Unit.INSTANCE;
        });
        LayoutNode3 previous = SnapshotRegistry.enter(snapshot);
        try {
            return block.invoke();
        } finally {
            SnapshotRegistry.leave(previous);
            snapshot.close();
            synchronized (reads) {
                reads.put(scope, scopeReads);
                callbacks.put(scope, onChanged);
            }
        }
    }

    @Override
    public void p(Object scope) {
        synchronized (reads) {
            reads.remove(scope);
            callbacks.remove(scope);
        }
    }

    @Override
    public void d() {
        if (applyHandle != null) {
            applyHandle.run();
            applyHandle = null;
        }
    }
}
