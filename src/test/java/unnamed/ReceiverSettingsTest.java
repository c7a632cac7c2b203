/*
 * Drives a Robolectric-built AirPlayService through stored preference edits and checks what its
 * NSD registrations advertise afterwards. Each test first calls start, which writes the name and
 * device id into the shared preference store and then runs the start command. The tests assert
 * right after each commit, so they rely on the change having reached the service by the time
 * commit returns. The airplay and raop helpers read the advertised info back from the shadow
 * NsdManager, logged scans the service's log tag, and the DLNA test probes the renderer's ports
 * with real sockets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings changed while the receiver runs reach it: the name is advertised anew, a port or PIN change restarts it, a
 * DLNA port change moves the DLNA renderer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverSettingsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    /**
     * The store the running service is expected to watch; every edit in these tests goes through
     * it with commit, never apply.
     */
    private final SharedPreferences prefs = PreferenceStore.get(context);
    private AirPlayService service;

    private void start(String name, String deviceId) {
        // Name and device id are stored before the start command, so the first start already uses
        // them; a null device id clears the key, since putString with null acts as remove.
        prefs.edit().putString("server_name", name).putString(AirPlayService.DEVICE_ID_KEY, deviceId).commit();
        Intent start = new Intent(context, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER);
        // startCommand passes flags 0 and start id 1, and get hands back the started service for
        // the assertions.
        service = Robolectric.buildService(AirPlayService.class, start).create().startCommand(0, 1).get();
    }

    private NsdServiceInfo airplay() {
        // Reads back what the shadow NsdManager holds for the service's AirPlay registration, so
        // the name, port and TXT attributes can be checked as advertised.
        return shadowOf(nsd).getRegisteredServiceInfo(service.getDiscovery().serviceManager.airplayRegistration);
    }

    private NsdServiceInfo raop() {
        return shadowOf(nsd).getRegisteredServiceInfo(service.getDiscovery().serviceManager.raopRegistration);
    }

    /**
     * ShadowLog keeps every line for the test, so once a restart has been logged this stays true
     * for the rest of the test.
     */
    private static boolean logged(String fragment) {
        return ShadowLog.getLogsForTag("AirPlayService").stream().anyMatch(line -> line.msg.contains(fragment));
    }

    @Test
    public void aNewNameIsAdvertisedAtOnceAndAnEmptyOneFallsBackToTheAppName() {
        start("Living Room", "02:11:22:33:44:55");
        // The native handle is taken before the rename so the test can show that a rename replaces
        // the native instance.
        long before = service.getNativeHandle();
        // Surrounding spaces are trimmed before advertising: "  Bedroom TV " is advertised as
        // "Bedroom TV".
        prefs.edit().putString("server_name", "  Bedroom TV ").commit();
        assertEquals("Bedroom TV", airplay().getServiceName());
        // The RAOP name is the device id without colons, then @, then the name: 02:11:22:33:44:55
        // gives 021122334455@Bedroom TV.
        assertEquals("021122334455@Bedroom TV", raop().getServiceName());
        assertNotEquals(before, service.getNativeHandle());

        // A name of spaces only trims to empty, so the app_name string is advertised instead.
        prefs.edit().putString("server_name", "   ").commit();
        assertEquals(context.getString(R.string.app_name), airplay().getServiceName());

        // Stopped: nothing is advertised, and the next start takes the name stored meanwhile.
        service.stopServer();
        prefs.edit().putString("server_name", "Kitchen").commit();
        // Switching on again makes the service start and read the name stored while it was off.
        AirPlayService.onSwitchChanged(service, true);
        assertEquals("Kitchen", airplay().getServiceName());
    }

    @Test
    public void aPortOrPinChangeRestartsTheReceiverWithIt() {
        // The first start makes and stores the device id: a settings change that the start itself reads.
        start("Living Room", null);
        assertFalse(logged("Restarting"));
        // 7000 is the port advertised when no server_port has been stored.
        assertEquals(7000, airplay().getPort());
        prefs.edit().putInt("server_port", 7100).commit();
        // Both registrations move to the new port, and the restart message in the log shows the
        // move went through a restart.
        assertEquals(7100, airplay().getPort());
        assertEquals(7100, raop().getPort());
        assertTrue(logged("Restarting"));

        // The flags attribute is read as text: "0xc" while the PIN is required and "0x4" once it
        // is not, so turning requirePin off clears the 0x8 bit.
        assertEquals("0xc", new String(airplay().getAttributes().get("flags"), StandardCharsets.UTF_8));
        prefs.edit().putBoolean(SettingDefinitions.requirePin.key, false).commit();
        assertEquals("0x4", new String(airplay().getAttributes().get("flags"), StandardCharsets.UTF_8));
        // The name stored at start survives both restarts.
        assertEquals("Living Room", airplay().getServiceName());
    }

    /** The renderer starts on the executor and publishes its port on the main looper. */
    private static void awaitPort(DlnaRenderer renderer, int port) throws InterruptedException {
        // Up to 500 turns of 10 ms, about five seconds; the main looper is idled each turn so a
        // port posted from the executor is applied.
        for (int i = 0; i < 500 && renderer.port != port; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(port, renderer.port);
    }

    @Test
    public void aDlnaPortChangeMovesTheRenderer() throws Exception {
        int[] ports = new int[2];
        for (int i = 0; i < 2; i++) {
            // Binding port 0 makes the OS pick a free port; the socket closes at once, so each
            // port is only likely to stay free.
            try (ServerSocket free = new ServerSocket(0)) {
                ports[i] = free.getLocalPort();
            }
        }
        // Stored before start, so the renderer comes up on the first port.
        prefs.edit().putInt("dlna_port", ports[0]).commit();
        start("Living Room", "02:11:22:33:44:55");
        DlnaRenderer renderer = service.getDlnaController().getPlayerState();
        awaitPort(renderer, ports[0]);
        prefs.edit().putInt("dlna_port", ports[1]).commit();
        awaitPort(renderer, ports[1]);
        // The new port accepts a connection while the old one refuses, so the renderer left the
        // first port rather than listening on both.
        new Socket("127.0.0.1", ports[1]).close();
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", ports[0]));
    }

    @Test
    public void showingTheProfileTabLeavesTheRunningReceiverAlone() {
        // MainViewModel.refreshMembership launches the name-apply job (MembershipWiringJob kind 0): false restarts.
        start("Living Room", "02:11:22:33:44:55");
        MembershipControllers.context = context;
        MainViewModel model = new MainViewModel(context, new UmengAnalytics(context));
        model.setService(service);
        long handle = service.getNativeHandle();
        // The effect runs with true, the flag that per the comment above must not restart the
        // receiver.
        new EffectLambda(true, model, null, (byte) 3).invoke(null, QuotaRegionRulesTest.NONE);
        // Up to a second of main-looper work, so any job the effect posted has run before the
        // handle is compared.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // An unchanged native handle means the receiver was not restarted.
        assertEquals(handle, service.getNativeHandle());
    }
}
