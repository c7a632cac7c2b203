/*
 * Robolectric tests that start the AirPlay service with its start intent, then use the NSD shadow
 * to check what the service has registered. The started helper writes the device name and id into
 * the preference store before building the service, so those values are in place when startCommand
 * runs. The registered helper maps a listener back to the service info the shadow holds, and gives
 * null once that service is unregistered. assertTxt checks each advertised TXT attribute against
 * the map the native bridge returns for the same native handle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import io.github.torlabex.airplay.bridge.NativeBridge;
import io.github.torlabex.airplay.service.AirPlayService;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

/** AirPlay advertising over NSD: names and TXT records from the native bridge, truncation, retries, network changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirPlayAdvertisingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    /**
     * Set by started; stopServer and onSwitchChanged are later called on this same instance.
     */
    private AirPlayService service;

    /** The receiver started as the app starts it, under the stored name. */
    private AirPlayDiscovery started(String deviceName) {
        // commit writes synchronously, unlike apply, so the service created next already reads the
        // stored name and device id.
        PreferenceStore.get(context).edit().putString("server_name", deviceName)
                .putString(AirPlayService.DEVICE_ID_KEY, "02:11:22:33:44:55").commit();
        Intent start = new Intent(context, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER);
        service = Robolectric.buildService(AirPlayService.class, start).create().startCommand(0, 1).get();
        return service.getDiscovery();
    }

    private NsdServiceInfo registered(NsdManager.RegistrationListener listener) {
        // A null listener, such as one cleared after a failure or never created, yields null
        // instead of querying the shadow.
        return listener == null ? null : shadowOf(nsd).getRegisteredServiceInfo(listener);
    }

    private static void assertTxt(Map<String, String> expected, NsdServiceInfo info) {
        // Checking the size first makes an extra attribute fail the test, not only a differing
        // value; each value is decoded as UTF-8 before comparison.
        assertEquals(expected.size(), info.getAttributes().size());
        for (Map.Entry<String, String> entry : expected.entrySet()) {
            assertEquals(entry.getValue(), new String(info.getAttributes().get(entry.getKey()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theReceiverRegistersBridgeNamesAndTxtTruncatingLongNamesAndStopUnregistersBoth() {
        String name = "客厅的大屏幕电视".repeat(3); // 24 characters, 72 UTF-8 bytes
        AirPlayDiscovery discovery = started(name);
        // The handle lets the test ask the bridge for the TXT maps the service should have
        // advertised.
        long handle = service.getNativeHandle();
        NsdManager.RegistrationListener raopListener = discovery.serviceManager.raopRegistration;
        NsdManager.RegistrationListener airplayListener = discovery.serviceManager.airplayRegistration;
        WifiManager.MulticastLock lock = (WifiManager.MulticastLock) discovery.serviceManager.multicastLock;
        // The multicast lock is held while advertising; stopServer releases it further down.
        assertTrue(lock.isHeld());

        // Worked numbers for the truncation below: the prefix 021122334455@ is 13 bytes, leaving
        // 50 of the 63. Each character here takes 3 bytes, so 16 characters (48 bytes) fit, and a
        // 17th would reach 51.
        NsdServiceInfo raop = registered(raopListener);
        assertEquals("_raop._tcp", raop.getServiceType());
        assertEquals(7000, raop.getPort());
        // The "<device id>@" prefix stays whole; the rest is cut to the 63-byte limit on a character boundary.
        assertEquals("021122334455@" + name.substring(0, 16), raop.getServiceName());
        assertTxt(NativeBridge.INSTANCE.nativeGetRaopTxtRecords(handle), raop);

        NsdServiceInfo airplay = registered(airplayListener);
        assertEquals("_airplay._tcp", airplay.getServiceType());
        // The _airplay._tcp service keeps the full 24-character name, with no device-id prefix.
        assertEquals(name, airplay.getServiceName());
        assertTxt(NativeBridge.INSTANCE.nativeGetAirplayTxtRecords(handle), airplay);
        // The AirPlay TXT record carries the id in its stored colon form; the RAOP name above uses
        // it without colons.
        assertEquals("02:11:22:33:44:55", new String(airplay.getAttributes().get("deviceid"), StandardCharsets.UTF_8));
        // The PIN setting (on by default) reaches the native receiver: its status flags ask for a PIN.
        assertEquals("0xc", new String(airplay.getAttributes().get("flags"), StandardCharsets.UTF_8));

        service.stopServer();
        assertNull(registered(raopListener));
        assertNull(registered(airplayListener));
        assertFalse(lock.isHeld());
        // After stopping, the bridge reports no server name for the old handle.
        assertNull(NativeBridge.INSTANCE.nativeGetServerName(handle));

        // With audio advertising off only the AirPlay service is registered.
        PreferenceStore.get(context).edit().putBoolean("advertise_audio", false).commit();
        // Turning the switch on re-registers from the current preferences, so the RAOP listener
        // field stays null while audio advertising is off.
        AirPlayService.onSwitchChanged(service, true);
        assertNull(discovery.serviceManager.raopRegistration);
        assertNotNull(registered(discovery.serviceManager.airplayRegistration));
    }

    @Test
    public void failedRegistrationIsRetriedWithGrowingBackoffAndANetworkChangeRegistersAgain() {
        AirPlayDiscovery discovery = started("Living Room");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        NsdManager.RegistrationListener first = discovery.serviceManager.airplayRegistration;
        // A failure clears the listener field and schedules a retry on the main looper rather than
        // retrying at once.
        first.onRegistrationFailed(registered(first), NsdManager.FAILURE_INTERNAL_ERROR);
        assertNull(discovery.serviceManager.airplayRegistration);
        // 1999 ms is one short of the first delay, so nothing is registered yet; the next
        // millisecond fires the 2000 ms retry.
        looper.idleFor(Duration.ofMillis(1999));
        assertNull(discovery.serviceManager.airplayRegistration);
        looper.idleFor(Duration.ofMillis(1));
        NsdManager.RegistrationListener second = discovery.serviceManager.airplayRegistration;
        assertEquals("Living Room", registered(second).getServiceName());

        second.onRegistrationFailed(registered(second), NsdManager.FAILURE_INTERNAL_ERROR);
        // The second failure waits 4000 ms, twice the first delay, which the 3999/1 ms steps pin
        // down exactly.
        looper.idleFor(Duration.ofMillis(3999));
        assertNull(discovery.serviceManager.airplayRegistration);
        looper.idleFor(Duration.ofMillis(1));
        assertNotNull(registered(discovery.serviceManager.airplayRegistration));
        // retryCount counts both failures until something resets it.
        assertEquals(2, discovery.retryCount);

        // A new network: both services are registered again after 1.5 s and the back-off starts over.
        NsdManager.RegistrationListener raopBefore = discovery.serviceManager.raopRegistration;
        // Two availability callbacks in a row reset the count at once; the re-registration itself
        // waits for the delay.
        discovery.networkCallback.onAvailable(ShadowNetwork.newInstance(100));
        discovery.networkCallback.onAvailable(ShadowNetwork.newInstance(101));
        assertEquals(0, discovery.retryCount);
        looper.idleFor(Duration.ofMillis(1500));
        // The old RAOP listener is unregistered and a new listener object takes its place.
        assertNull(registered(raopBefore));
        assertNotSame(raopBefore, discovery.serviceManager.raopRegistration);
        assertNotNull(registered(discovery.serviceManager.raopRegistration));
    }
}
