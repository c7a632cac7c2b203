/*
 * Advertises the server on the local network through Android's NsdManager as a _raop._tcp and an
 * _airplay._tcp service, and schedules re-registration retries on the given handler.
 * startDiscovery builds a HeadersBuilder holding the NsdManager, a non-counted multicast lock and
 * one registration listener slot per service type. registerServices then reads TXT records and
 * names from NativeBridge and registers both services on the current port, and stopDiscovery tears
 * the holder down and releases the lock. serviceManager, port and retryCount are shared by these
 * calls, so registerServices registers nothing until startDiscovery has set serviceManager and
 * port is non-null. The retry methods repost resetRetryTask only while state is RUNNING.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.github.torlabex.airplay.bridge.NativeBridge;
import io.github.torlabex.airplay.service.AirPlayService;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class AirPlayDiscovery {
    public final Context context;
    public final SharedPreferences prefs;
    public final Handler handler;
    public final Function1 callback;
    /**
     * Posted with a delay by both retry methods and removed by unregisterNetwork, so at most one
     * instance of it is pending at a time.
     */
    public final RetryTask resetRetryTask;
    public final RetryTask backoffRetryTask;
    public final NetworkRegistrationCallback networkCallback;
    /**
     * Null until startDiscovery and again after stopDiscovery; registerServices and stopDiscovery
     * skip their work while it is null.
     */
    public HeadersBuilder serviceManager;
    public Integer pendingPort;
    public String pendingName;
    /**
     * unregisterNetwork unregisters the callback only while this is true and then clears it, so
     * repeated calls do not unregister twice.
     */
    public boolean registered;
    public volatile Network network;
    /**
     * Port both services are advertised on; registerServices and both retry methods do nothing
     * while it is null.
     */
    public Integer port;
    /**
     * Backoff attempts since the last scheduleResetRetry; scheduleBackoffRetry stops scheduling
     * once it reaches 5.
     */
    public int retryCount;
    public final StateValue state;
    public final Function0 nativeHandleProvider;
    public final Function0 fallbackProvider;

    public AirPlayDiscovery(AirPlayService airPlayService, SharedPreferences sharedPreferences, Handler handler, StateValue state, Function0 nativeHandleProvider, Function0 fallbackProvider, Function1 upnpDeviceHandler) {
        // Each getClass() call dereferences its argument, so a null service, preferences, handler
        // or state fails here with NullPointerException; the function arguments are not checked.
        airPlayService.getClass();
        sharedPreferences.getClass();
        handler.getClass();
        state.getClass();
        this.context = airPlayService;
        this.prefs = sharedPreferences;
        this.handler = handler;
        this.state = state;
        this.nativeHandleProvider = nativeHandleProvider;
        this.fallbackProvider = fallbackProvider;
        this.callback = upnpDeviceHandler;
        // Both retry tasks and the network callback keep a reference back to this instance; the
        // byte argument is the only difference between the two tasks.
        this.resetRetryTask = new RetryTask(this, (byte) 0);
        this.backoffRetryTask = new RetryTask(this, (byte) 1);
        this.networkCallback = new NetworkRegistrationCallback(this);
    }

    /**
     * Creates a new holder on every call and replaces serviceManager without touching any previous
     * one.
     */
    public final void startDiscovery() {
        Context context = this.context;
        // registerServices invokes this listener with the service label and -1 when
        // registerService throws.
        ServiceCallback listener = new ServiceCallback(this, (byte) 10);
        HeadersBuilder manager = new HeadersBuilder();
        manager.listener = listener;
        // "servicediscovery" is the Context.NSD_SERVICE name, so the cast to NsdManager holds.
        Object systemService = context.getSystemService("servicediscovery");
        systemService.getClass();
        manager.nsdManager = (NsdManager) systemService;
        // The lock is created once per holder under its monitor; because it is not
        // reference-counted, the single release() in stopDiscovery frees it. Android needs this
        // lock held for Wi-Fi to deliver the multicast packets mDNS uses.
        synchronized (manager) {
            if (manager.multicastLock == null) {
                Object wifiService = context.getApplicationContext().getSystemService("wifi");
                wifiService.getClass();
                WifiManager.MulticastLock multicastLock = ((WifiManager) wifiService).createMulticastLock("airplay_mdns");
                multicastLock.setReferenceCounted(false);
                multicastLock.acquire();
                manager.multicastLock = multicastLock;
            }
        }
        this.serviceManager = manager;
    }

    /**
     * Asks the provider on every call, so the handle can change between calls; registerServices
     * skips all work when it is 0.
     */
    public final long getNativeHandle() {
        return ((Number) this.nativeHandleProvider.invoke()).longValue();
    }

    /**
     * Registers _raop._tcp (only when the advertise_audio preference is true, defaulting to true)
     * and then _airplay._tcp, both on the same port with TXT attributes from NativeBridge. Nothing
     * happens when port is null, the native handle is 0 or state is STOPPED. A call while a
     * listener is still held for a type is ignored with a warning for that type. If
     * registerService throws, the slot is cleared so a later call can retry, and the holder's
     * listener is told the label and -1.
     */
    public final void registerServices() {
        Integer currentPort = this.port;
        if (currentPort != null) {
            int portNumber = currentPort.intValue();
            if (getNativeHandle() != 0 && this.state.getValue() != ServerState.STOPPED) {
                Map raopTxtRecords = NativeBridge.INSTANCE.nativeGetRaopTxtRecords(getNativeHandle());
                // A null TXT map becomes an empty map, so the attribute loop below adds nothing.
                if (raopTxtRecords == null) {
                    raopTxtRecords = EmptyMapSingleton.INSTANCE;
                }
                Map airplayTxtRecords = NativeBridge.INSTANCE.nativeGetAirplayTxtRecords(getNativeHandle());
                if (airplayTxtRecords == null) {
                    airplayTxtRecords = EmptyMapSingleton.INSTANCE;
                }
                byte[] raopNameBytes = NativeBridge.INSTANCE.nativeGetRaopServiceName(getNativeHandle());
                String raopName = raopNameBytes == null ? "AirPlay" : new String(raopNameBytes, Charsets.UTF_8);
                // Service names are limited to 63 bytes; the part up to '@' is kept whole when it fits
                int atIndex = StringUtils.indexOf(raopName, '@', 0, 6);
                String raopServiceName;
                if (atIndex >= 0) {
                    int prefixEnd = atIndex + 1;
                    String prefix = raopName.substring(0, prefixEnd);
                    byte[] bytes = prefix.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    // Example: if '@' is at index 12, the prefix is 13 bytes, and the text after
                    // '@' is passed to truncate with a limit of 50 while the prefix stays whole.
                    int remaining = 63 - bytes.length;
                    // If the prefix alone takes all 63 bytes, the whole name is truncated instead
                    // of keeping the prefix.
                    if (remaining <= 0) {
                        raopServiceName = AnimationRunner.truncate(63, raopName);
                    } else {
                        raopServiceName = prefix.concat(AnimationRunner.truncate(remaining, raopName.substring(prefixEnd)));
                    }
                } else {
                    raopServiceName = AnimationRunner.truncate(63, raopName);
                }
                byte[] serverNameBytes = NativeBridge.INSTANCE.nativeGetServerName(getNativeHandle());
                String serverName = serverNameBytes == null ? "星幕投屏" : new String(serverNameBytes, Charsets.UTF_8);
                if (this.prefs.getBoolean("advertise_audio", true)) {
                    HeadersBuilder manager = this.serviceManager;
                    if (manager != null) {
                        // Holding the holder's monitor keeps this check-and-set from interleaving
                        // with stopDiscovery, which tears down under the same monitor.
                        synchronized (manager) {
                            if (manager.raopRegistration != null) {
                                Log.w("NsdServiceManager", "Ignoring duplicate RAOP registration");
                            } else {
                                NsdServiceInfo raopInfo = new NsdServiceInfo();
                                raopInfo.setServiceName(raopServiceName);
                                raopInfo.setServiceType("_raop._tcp");
                                raopInfo.setPort(portNumber);
                                for (Map.Entry entry : (Set<Map.Entry>) raopTxtRecords.entrySet()) {
                                    raopInfo.setAttribute((String) entry.getKey(), (String) entry.getValue());
                                }
                                // The listener is stored before registerService, so a repeated
                                // registerServices call sees the slot filled and treats it as a
                                // duplicate.
                                RegistrationListener raopListener = new RegistrationListener(manager, (byte) 1);
                                manager.raopRegistration = raopListener;
                                // Protocol 1 is NsdManager.PROTOCOL_DNS_SD; a RuntimeException
                                // from the platform, such as one for a listener already in use, is
                                // handled below.
                                try {
                                    ((NsdManager) manager.nsdManager).registerService(raopInfo, 1, raopListener);
                                } catch (RuntimeException e) {
                                    manager.raopRegistration = null;
                                    Log.e("NsdServiceManager", "RAOP registration threw", e);
                                    ((ServiceCallback) manager.listener).invoke("RAOP", -1);
                                }
                            }
                        }
                    }
                }
                // _airplay._tcp is registered whatever advertise_audio says, under the server name
                // rather than the RAOP name.
                HeadersBuilder airplayManager = this.serviceManager;
                if (airplayManager != null) {
                    synchronized (airplayManager) {
                        if (airplayManager.airplayRegistration != null) {
                            Log.w("NsdServiceManager", "Ignoring duplicate AirPlay registration");
                        } else {
                            NsdServiceInfo airplayInfo = new NsdServiceInfo();
                            airplayInfo.setServiceName(serverName);
                            airplayInfo.setServiceType("_airplay._tcp");
                            airplayInfo.setPort(portNumber);
                            for (Map.Entry entry : (Set<Map.Entry>) airplayTxtRecords.entrySet()) {
                                airplayInfo.setAttribute((String) entry.getKey(), (String) entry.getValue());
                            }
                            RegistrationListener airplayListener = new RegistrationListener(airplayManager, (byte) 0);
                            airplayManager.airplayRegistration = airplayListener;
                            try {
                                ((NsdManager) airplayManager.nsdManager).registerService(airplayInfo, 1, airplayListener);
                            } catch (RuntimeException e) {
                                airplayManager.airplayRegistration = null;
                                Log.e("NsdServiceManager", "AirPlay registration threw", e);
                                ((ServiceCallback) airplayManager.listener).invoke("AirPlay", -1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * tearDown and the lock release run under the holder's monitor, so they cannot interleave with
     * registerServices. After serviceManager is cleared, registerServices registers nothing until
     * startDiscovery runs again.
     */
    public final void stopDiscovery() {
        HeadersBuilder manager = this.serviceManager;
        if (manager != null) {
            synchronized (manager) {
                manager.tearDown();
                WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) manager.multicastLock;
                if (multicastLock != null) {
                    multicastLock.release();
                }
                manager.multicastLock = null;
            }
        }
        this.serviceManager = null;
    }

    /**
     * Must run on the main looper; called from any other thread it posts a RetryRunnable to
     * handler and returns. On the main thread it resets retryCount and replaces any pending
     * resetRetryTask with one due in 1500 ms, but only while state is RUNNING and port is set.
     */
    public final void scheduleResetRetry() {
        if (ArgListsKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (this.state.getValue() == ServerState.RUNNING && this.port != null) {
                this.retryCount = 0;
                this.handler.removeCallbacks(this.resetRetryTask);
                this.handler.postDelayed(this.resetRetryTask, 1500);
            }
            return;
        }
        this.handler.post(new RetryRunnable(this, (byte) 0));
    }

    /**
     * Linear backoff: attempt n waits n × 2000 ms, so the five allowed attempts are due after 2,
     * 4, 6, 8 and 10 s. After the fifth, nothing more is scheduled until scheduleResetRetry zeroes
     * retryCount. Off the main looper it posts a RetryRunnable instead.
     */
    public final void scheduleBackoffRetry() {
        if (ArgListsKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (this.state.getValue() == ServerState.RUNNING && this.port != null) {
                int attempts = this.retryCount;
                if (attempts < 5) {
                    this.retryCount = attempts + 1;
                    this.handler.removeCallbacks(this.resetRetryTask);
                    this.handler.postDelayed(this.resetRetryTask, ((long) this.retryCount) * 2000);
                }
            }
            return;
        }
        this.handler.post(new RetryRunnable(this, (byte) 1));
    }

    /**
     * Cancels any pending retry even when no callback is registered.
     */
    public final void unregisterNetwork() {
        this.handler.removeCallbacks(this.resetRetryTask);
        if (this.registered) {
            Object systemService = this.context.getApplicationContext().getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            try {
                // ConnectivityManager throws IllegalArgumentException for a callback it does not
                // know; that exception is ignored so the flag is still cleared.
                connectivityManager.unregisterNetworkCallback(this.networkCallback);
            } catch (IllegalArgumentException ignored) {
            }
            this.registered = false;
        }
    }
}
