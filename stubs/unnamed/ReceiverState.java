// Stand-in for Media3's AudioCapabilitiesReceiver: the audio attributes and routed device it reads capabilities for, and the listeners told when they change.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class ReceiverState {
    public final Object config;
    public final Object routing;
    private final List<Consumer<BroadcastFactory.Capabilities>> listeners = new ArrayList<>();
    public BroadcastFactory.Capabilities capabilities;

    public ReceiverState(Object config, Object routing) {
        this.config = config;
        this.routing = routing;
    }

    public List getListeners() {
        return listeners;
    }

    /** Keeps new capabilities and tells the listeners, when they differ from the last ones. */
    public void dispatch(BroadcastFactory.Capabilities newCapabilities) {
        if (!Objects.equals(capabilities, newCapabilities)) {
            capabilities = newCapabilities;
            for (Consumer<BroadcastFactory.Capabilities> listener : listeners) {
                listener.accept(newCapabilities);
            }
        }
    }
}
