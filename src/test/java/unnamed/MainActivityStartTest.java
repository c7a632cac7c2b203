/*
 * Robolectric tests of MainActivity's start-up, steered by settings committed to PreferenceStore
 * before the activity is built. Without a privacy consent version nothing is bound. With one, a
 * created AirPlayService is registered as the answer to the activity's bind, so the tests can read
 * the very instance the activity received. After setup each test idles the main looper so that
 * posted work, such as binding and auto start, runs before any assertion. Where the view model's
 * copy of the server state matters, the tests set it by hand from the service.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The main activity's start: nothing before privacy consent; with it, the receiver service is bound and auto start starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityStartTest {

    /**
     * MembershipControllers.context is a static that must be set before any view model is created,
     * so it is set before every test.
     */
    @Before
    public void setUp() {
        // what the app's start sets (Hilt_AirPlayApp) before the first view model is made
        MembershipControllers.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void withoutConsentNothingIsBound() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling for a second lets delayed posts run; with no consent the service reference stays
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertNull(activity.getAirPlayService());
        assertEquals(Boolean.FALSE, activity.getPermissionRequested().getValue());
    }

    @Test
    public void withConsentTheServiceIsBoundAndAutoStartStartsTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so consent version 1 and auto start are in place when the
        // activity reads them at creation.
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).putBoolean("auto_start", true).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        // Any bindService for an intent equal to this one is answered with this service's binder,
        // which is why the activity ends up holding this exact object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The same service reaches the view model, and the activity hands its PIN callback to it.
        assertSame(service, activity.getAirPlayService());
        assertSame(service, activity.getViewModel().getService());
        assertSame(activity.getPinCallback(), service.getPinCallback());
        assertEquals(Boolean.TRUE, activity.getNotificationGranted().getValue());
        // RUNNING because auto_start was set and the notification permission was granted above.
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
    }

    @Test
    public void leavingTheScreenStopsTheReceiverAndComingBackRestartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // run_in_background false is what makes leaving the screen stop the receiver.
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).putBoolean("auto_start", true)
                .putBoolean("run_in_background", false).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        io.github.torlabex.airplay.viewmodel.MainViewModel model = controller.get().getViewModel();
        // the service's status as the view model's status sync carries it
        model.getMutableServerState().setValue(service.getServerState().getValue());
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());

        // Pause and stop stop the receiver and set the view model's stopped-in-background flag.
        controller.pause().stop();
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        assertTrue(model.getServerStoppedInBackground());

        // Refreshes the model's copy to STOPPED before the return, as the status sync would.
        model.getMutableServerState().setValue(service.getServerState().getValue());
        // Back in the foreground the receiver runs again and the flag is cleared.
        controller.restart().resume();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        assertFalse(model.getServerStoppedInBackground());
    }

    @Test
    public void theNotificationPromptRequestsThePermissionAndItsResultIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Consent only, with no permission granted, so the notification prompt is left pending and
        // nothing has been requested yet.
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Boolean.TRUE, activity.getPermissionPending().getValue());
        assertEquals(Boolean.FALSE, activity.getPermissionRequested().getValue());

        // Answering the prompt with true issues the permission request once the looper is idled.
        activity.finishNotificationPrompt(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the last requestPermissions call; its requestCode is fed back in the
        // result below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = {"android.permission.POST_NOTIFICATIONS"};
        assertArrayEquals(asked, request.requestedPermissions);
        // Granted in the shadow first so that checks made after the callback see the permission; 0
        // in the results is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(request.requestCode, asked, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, activity.getNotificationGranted().getValue());
        assertEquals(Boolean.TRUE, activity.getPermissionRequested().getValue());
        // The fact that it was asked is also kept in preferences.
        assertTrue(PreferenceStore.get(app).getBoolean("notification_permission_asked", false));
    }
}
