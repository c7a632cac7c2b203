/*
 * Tests AirPlayService and BootReceiver under Robolectric through its shadows: queued service
 * intents, the notification with id 1, the latest wake lock and the log lines under the
 * AirPlayService tag. Each service test builds the service with the start-server intent and then
 * idles the main looper, so posted state and notification updates land before any assertion.
 * Preferences from PreferenceStore control the boot auto-start and the server name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import io.github.torlabex.airplay.BootReceiver;
import io.github.torlabex.airplay.service.AirPlayService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

/** The receiver service: boot auto-start, start and stop with the notification, refused foreground, coalesced log lines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverServiceTest {

    /**
     * Every service here is built with this intent, so startCommand takes the start-server action.
     */
    private static Intent startIntent(Application app) {
        return new Intent(app, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER);
    }

    private static String shownTitle(Application app) {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is read under id 1, the id the running service is asserted to use for
        // its foreground notification.
        Notification shown = shadowOf(manager).getNotification(1);
        return shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    private static boolean logged(String fragment) {
        // Searches each message logged under the AirPlayService tag for the fragment as a
        // substring.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AirPlayService")) {
            if (item.msg.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bootStartsTheServiceOnlyWithConsentAndTheSettingOn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceStore.get(app);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        BootReceiver receiver = new BootReceiver();

        prefs.edit().putBoolean("boot_auto_start", true).commit();
        receiver.onReceive(app, boot);
        // With auto-start on but no privacy_consent_version stored, the boot broadcast queues no
        // service.
        assertNull("no consent", shadowOf(app).getNextStartedService());

        // Consent version 1 with the setting off also queues nothing, so both conditions are
        // needed.
        prefs.edit().putInt("privacy_consent_version", 1).putBoolean("boot_auto_start", false).commit();
        receiver.onReceive(app, boot);
        assertNull("setting off", shadowOf(app).getNextStartedService());

        prefs.edit().putBoolean("boot_auto_start", true).commit();
        // A broadcast other than boot completed is ignored even when consent and the setting both
        // allow a start.
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull("other action", shadowOf(app).getNextStartedService());
        receiver.onReceive(app, boot);
        // Only boot completed with consent and the setting on queues an intent for AirPlayService
        // with the start-server action.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AirPlayService.class.getName(), started.getComponent().getClassName());
        assertEquals(AirPlayService.ACTION_START_SERVER, started.getAction());
    }

    @Test
    public void startAndStopChangeTheStateTheNotificationAndTheWakeLock() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored name has spaces around it, and the service reports it trimmed.
        PreferenceStore.get(app).edit().putString("server_name", "  Living room  ").commit();
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class, startIntent(app));
        AirPlayService service = controller.create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();

        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        assertEquals("Living room", service.getServerName());
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(com.xingyuan.xingmucast.R.string.notification_title), shownTitle(app));
        // While running, the service is in the foreground under id 1 with the normal title and
        // holds a wake lock.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        service.stopServer();
        ShadowLooper.idleMainLooper();
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        assertEquals(app.getString(com.xingyuan.xingmucast.R.string.notification_title_receiver_stopped), shownTitle(app));
        // After stopping, the notification under id 1 switches to the stopped title and the wake
        // lock is released.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Restart applies only to a running receiver; the switch starts it again.
        assertFalse(service.restartServer("Den"));
        // restartServer returns false while the receiver is stopped; once onSwitchChanged starts
        // it, a restart succeeds and applies the new name.
        AirPlayService.onSwitchChanged(service, true);
        assertTrue(service.restartServer("Den"));
        assertEquals("Den", service.getServerName());
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        controller.destroy();
    }

    @Test
    public void aRefusedForegroundStartIsLoggedAndTheReceiverRuns() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class, startIntent(app));
        AirPlayService service = controller.create().get();
        // The shadow throws the given exception from startForeground, so every foreground attempt
        // is refused.
        shadowOf(service).setThrowInStartForeground(new ForegroundServiceStartNotAllowedException("not from the background"));

        controller.startCommand(0, 1);

        assertFalse(service.getNotifier().foregroundStarted);
        // Two refused attempts are logged, first with types 18 and then 16, each with the
        // exception's class and message.
        assertTrue(logged("startForeground(types=18) refused: ForegroundServiceStartNotAllowedException: not from the background"));
        assertTrue(logged("startForeground(types=16) refused"));
        // Even with the foreground refused, the receiver reaches RUNNING and the notifier records
        // no foreground start.
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
    }

    @Test
    public void clientEventsWithinAMinuteAreCoalescedIntoOneSummary() {
        Application app = RuntimeEnvironment.getApplication();
        AirPlayService service = Robolectric.buildService(AirPlayService.class, startIntent(app)).create().startCommand(0, 1).get();

        // A connect, a disconnect and a connect within one minute: only the first connect is
        // logged at once, and the count ends at 1.
        service.onClientCountChanged(1, true);
        service.onClientCountChanged(0, false);
        service.onClientCountChanged(1, true);
        assertTrue(logged("Client connected (1)"));
        assertFalse(logged("coalesced"));
        assertEquals(1, (int) service.getConnectionCount().getValue());

        // After 61 s of looper time the summary line appears, counting the events not logged since
        // the last line: one connect, one disconnect, and the current count of 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(logged("Client connections coalesced: 1 connected, 1 disconnected since last line (now 1)"));
    }

    @Test
    public void theNotificationShowsAPendingPinBeforeTheMirroringSource() {
        Application app = RuntimeEnvironment.getApplication();
        AirPlayService service = Robolectric.buildService(AirPlayService.class, startIntent(app)).create().startCommand(0, 1).get();
        service.setMirrorSourceName("Ann's iPhone");
        service.setPendingPin("4821");
        AirPlayService.onOptionChanged(service, true);
        ShadowLooper.idleMainLooper();
        // With both a mirroring source and a pending PIN set, the title is Pairing code, so the
        // PIN takes precedence.
        assertEquals("Pairing code", shownTitle(app));

        service.setPendingPin(null);
        service.getNotifier().refreshNotification();
        // With the PIN cleared, the title names the mirroring source.
        assertEquals("Mirroring Ann's iPhone", shownTitle(app));
        service.setMirrorSourceName(" ");
        service.getNotifier().refreshNotification();
        // A source name of only whitespace falls back to the generic Screen mirroring title.
        assertEquals("Screen mirroring", shownTitle(app));
    }
}
