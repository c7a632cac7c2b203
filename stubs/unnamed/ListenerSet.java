// Stand-in for Media3's ListenerSet: listeners told of each event in the order they were added; a(listener) adds one.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void sendEvent(y12 event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
