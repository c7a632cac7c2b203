/*
 * Watches network capability changes and acts only on the change to a validated network. On that
 * change it clears the EntitlementManager's failure backoff and, if a refresh is outstanding, asks
 * for one at once through certState. hadValidatedNetwork remembers the last state it saw, so
 * repeated callbacks for an already validated network do nothing. onLost resets that flag so the
 * next validation counts again.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkValidationCallback extends ConnectivityManager.NetworkCallback {
    public boolean hadValidatedNetwork;
    public final EntitlementManager client;

    public NetworkValidationCallback(EntitlementManager client) {
        this.client = client;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        ZeroArgFunction cached;
        if (network == null) {
            throw new NullPointerException();
        } else {
            if (capabilities == null) {
                throw new NullPointerException();
            } else {
                boolean validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                if (validated && !this.hadValidatedNetwork) {
                    EntitlementManager client = this.client;
                    // Resets and logs only when failures were recorded, so a clean state produces
                    // no log line.
                    if (client.failureCount != 0) {
                        client.failureCount = 0;
                        client.lastRefreshAt = null;
                        client.logSink.invoke("UPDATE fallback: network validated; transport backoff cleared");
                    }
                    EntitlementManager client2 = this.client;
                    if (client2.refreshing) {
                        client2.logSink.invoke("HEARTBEAT network validated after an unanswered heartbeat; asking for one now");
                        cached = client2.certState;
                        // certState may be null, in which case only the log line is written.
                        if (cached != null) {
                            cached.invoke();
                        }
                    }
                }

                // Stored after the handling above, so only a false-to-true change triggers that
                // work.
                this.hadValidatedNetwork = validated;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        if (network == null) {
            throw new NullPointerException();
        }
        this.hadValidatedNetwork = false;
    }
}
