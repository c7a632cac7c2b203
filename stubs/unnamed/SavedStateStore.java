// Stand-in for AndroidX savedstate's SavedStateRegistryImpl state, renamed: the providers by key (under lock), the
// restored Bundle not yet consumed, whether it was restored and attached, and whether saving is allowed (from ON_START
// to ON_STOP of its owner's lifecycle).
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

public final class SavedStateStore {
    public final Object lock = new Object();
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public final LifecycleOwner owner;
    public Bundle restoredState;
    public boolean restored;
    public boolean attached;
    public boolean savingAllowed = true;

    public SavedStateStore(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** performAttach: only while the owner's lifecycle is INITIALIZED; saving follows its ON_START/ON_STOP. */
    public void attach() {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver((LifecycleEventListener) (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                savingAllowed = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                savingAllowed = false;
            }
        });
        attached = true;
    }
}
