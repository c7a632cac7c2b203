// Stand-in for androidx.activity's ActivityResultRegistry.LifecycleContainer (one key's lifecycle and its observers), renamed.
package unnamed;

import java.util.ArrayList;

public final class ObserverGroup {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList<>();

    public ObserverGroup(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleEventListener observer) {
        lifecycle.addObserver(observer);
        observers.add(observer);
    }
}
