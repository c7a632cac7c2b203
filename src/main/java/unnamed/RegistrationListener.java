// NSD registration listener of one advertised service (kind 0 AirPlay, kind 1 RAOP) of AirPlayDiscovery's service manager.
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import kotlin.jvm.functions.Function2;

/** A failure clears the manager's registration, so a retry may register again, and is reported to the manager's listener. */
public final class RegistrationListener implements NsdManager.RegistrationListener {
    public final HeadersBuilder manager;
    public final byte kind;

    public RegistrationListener(HeadersBuilder manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    private String label() {
        return kind == 1 ? "RAOP" : "AirPlay";
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        Log.i("NsdServiceManager", label() + " registered as " + serviceInfo.getServiceName());
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        HeadersBuilder manager = this.manager;
        synchronized (manager) {
            // A listener already replaced or torn down reports nothing.
            if (kind == 1 && manager.raopRegistration == this) {
                manager.raopRegistration = null;
            } else if (kind == 0 && manager.airplayRegistration == this) {
                manager.airplayRegistration = null;
            } else {
                return;
            }
        }
        Log.e("NsdServiceManager", label() + " registration failed: " + errorCode);
        ((Function2) manager.listener).invoke(label(), errorCode);
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Log.i("NsdServiceManager", label() + " unregistered");
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Log.w("NsdServiceManager", label() + " unregistration failed: " + errorCode);
    }
}
