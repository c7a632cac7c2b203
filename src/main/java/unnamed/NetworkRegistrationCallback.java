// AirPlayDiscovery's network callback: keeps the current network and registers the services again when it changes.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkRegistrationCallback extends ConnectivityManager.NetworkCallback {
    public final AirPlayDiscovery discovery;

    public NetworkRegistrationCallback(AirPlayDiscovery discovery) {
        this.discovery = discovery;
    }

    /** The first network seen is only noted; a different one afterwards (a reconnect gives a new one) re-registers. */
    @Override
    public void onAvailable(Network network) {
        Network previous = discovery.network;
        discovery.network = network;
        if (previous != null && !previous.equals(network)) {
            discovery.scheduleResetRetry();
        }
    }
}
