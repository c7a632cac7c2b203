// Stand-in for a renamed class that several callers name: the no-argument form is AirPlayDiscovery's NSD service manager (NsdManager, failure listener, multicast lock, the RAOP and AirPlay registrations).
package unnamed;

import android.net.nsd.NsdManager;
import android.util.Log;

public final class HeadersBuilder {
    public Object listener;
    public Object nsdManager;
    public Object multicastLock;
    public NsdManager.RegistrationListener raopRegistration;
    public NsdManager.RegistrationListener airplayRegistration;

    public HeadersBuilder() {
    }

    /** Unregisters both services and forgets their listeners. */
    public void tearDown() {
        synchronized (this) {
            unregister(raopRegistration);
            raopRegistration = null;
            unregister(airplayRegistration);
            airplayRegistration = null;
        }
    }

    private void unregister(NsdManager.RegistrationListener registration) {
        if (registration == null) {
            return;
        }
        try {
            ((NsdManager) nsdManager).unregisterService(registration);
        } catch (IllegalArgumentException e) {
            // NSD no longer knows this listener (its registration never completed).
            Log.w("NsdServiceManager", "Unregister skipped: " + e.getMessage());
        }
    }
}
