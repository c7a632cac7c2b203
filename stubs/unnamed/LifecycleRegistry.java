// Stand-in for androidx.lifecycle.LifecycleRegistry (moves observers through the states one event at a time), renamed.
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final boolean enforceMainThread;
    private final WeakReference<LifecycleOwner> owner;
    private LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private int addingObserverCounter;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this(owner, true);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    public void setCurrentState(LifecycleState next) {
        enforceMainThreadIfNeeded("setCurrentState");
        moveToState(next);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    private void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + state + " in component " + owner.get());
        }
        state = next;
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (state == LifecycleState.DESTROYED) {
            observers = new LinkedHashMap<>();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("addObserver");
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        // Every observer is cast to LifecycleEventListener here, so one that implements only
        // LifecycleObserver or DefaultLifecycleObserver throws ClassCastException. The library's
        // LifecycleRegistry instead adapts any LifecycleObserver kind into an event observer.
        ObserverWithState entry = new ObserverWithState((LifecycleEventListener) observer, initial);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        boolean reentrant = addingObserverCounter != 0 || handlingEvent;
        addingObserverCounter++;
        // A new observer is brought up to the current state one event at a time.
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(lifecycleOwner, event);
        }
        if (!reentrant) {
            sync();
        }
        addingObserverCounter--;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("removeObserver");
        observers.remove(observer);
    }

    private boolean isSynced() {
        for (ObserverWithState entry : observers.values()) {
            if (entry.state != state) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            backwardPass(lifecycleOwner);
            if (!newEventOccurred) {
                forwardPass(lifecycleOwner);
            }
        }
        newEventOccurred = false;
    }

    // Newest observers go down first, so observers added later leave before earlier ones.
    private void backwardPass(LifecycleOwner lifecycleOwner) {
        List<Map.Entry<LifecycleObserver, ObserverWithState>> entries = new ArrayList<>(observers.entrySet());
        for (int i = entries.size() - 1; i >= 0 && !newEventOccurred; i--) {
            Map.Entry<LifecycleObserver, ObserverWithState> item = entries.get(i);
            ObserverWithState entry = item.getValue();
            while (entry.state.compareTo(state) > 0 && !newEventOccurred && observers.containsKey(item.getKey())) {
                LifecycleEvent event = LifecycleEvent.downFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + entry.state);
                }
                entry.dispatchEvent(lifecycleOwner, event);
            }
        }
    }

    // Eldest observers go up first.
    private void forwardPass(LifecycleOwner lifecycleOwner) {
        List<Map.Entry<LifecycleObserver, ObserverWithState>> entries = new ArrayList<>(observers.entrySet());
        for (int i = 0; i < entries.size() && !newEventOccurred; i++) {
            Map.Entry<LifecycleObserver, ObserverWithState> item = entries.get(i);
            ObserverWithState entry = item.getValue();
            while (entry.state.compareTo(state) < 0 && !newEventOccurred && observers.containsKey(item.getKey())) {
                LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + entry.state);
                }
                entry.dispatchEvent(lifecycleOwner, event);
            }
        }
    }

    private void enforceMainThreadIfNeeded(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    private static final class ObserverWithState {
        LifecycleState state;
        final LifecycleEventListener observer;

        ObserverWithState(LifecycleEventListener observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
            LifecycleState next = event.getTargetState();
            if (next.compareTo(state) < 0) {
                state = next;
            }
            observer.onStateChanged(owner, event);
            state = next;
        }
    }
}
