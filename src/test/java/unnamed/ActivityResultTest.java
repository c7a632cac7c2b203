/*
 * Drives two result launchers on an activity under Robolectric. One requests permissions and is
 * answered through onRequestPermissionsResult. The other starts an activity for a result and is
 * answered through the shadow's receiveResult. Each callback appends to the host's results list,
 * so its size counts deliveries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The activity-result round trip that the notification-permission prompt and the installer result use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityResultTest {

    /**
     * The launchers are registered in field initializers, that is during construction, before the
     * activity is created or started.
     */
    public static class Host extends ComponentActivity {
        final List<Object> results = new ArrayList<>();
        final ResultLauncher permissions = j(results::add, new ActivityContract((byte) 0));
        final ResultLauncher forResult = j(results::add, new ActivityContract((byte) 1));
    }

    @Test
    public void permissionPromptAnswersTheCallbackWithEachGrant() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.permissions.launch(new String[] {Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA});

        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // The shadow only records the request. The answer is fed back by hand, granting the first
        // permission and denying the second.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // Both grants arrive in one callback, as a map from permission to Boolean.
        assertEquals(1, host.results.size());
        Map<?, ?> grants = (Map<?, ?>) host.results.get(0);
        assertEquals(Boolean.TRUE, grants.get(Manifest.permission.POST_NOTIFICATIONS));
        assertEquals(Boolean.FALSE, grants.get(Manifest.permission.CAMERA));
    }

    @Test
    public void nothingToAskAnswersAtOnceWithoutAPrompt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.permissions.launch(new String[0]);
        // The looper is idled before checking, so an answer posted to the main thread is also
        // seen.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // An empty request records no permission prompt, yet still answers the callback once, with
        // an empty map.
        assertNull(shadowOf(host).getLastRequestedPermission());
        assertEquals(Collections.singletonList(Collections.emptyMap()), host.results);
    }

    @Test
    public void resultArrivingWhileStoppedIsHeldUntilStartAndDeliveredOnce() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        Intent install = new Intent("android.intent.action.INSTALL_PACKAGE");
        host.forResult.launch(install);
        // The launcher must start the exact intent it was given, for a result.
        assertEquals(install, shadowOf(host).getNextStartedActivityForResult().intent);

        controller.pause().stop();
        Intent data = new Intent().putExtra("android.intent.extra.INSTALL_RESULT", -3);
        // RESULT_CANCELED with extra -3 arrives while the activity is stopped, so the callback
        // must not run yet.
        shadowOf(host).receiveResult(install, Activity.RESULT_CANCELED, data);
        assertTrue(host.results.isEmpty());

        controller.start();
        assertEquals(1, host.results.size());
        // A second stop and start must not deliver the held result again.
        controller.stop().start();
        assertEquals(1, host.results.size());
        StoredResult result = (StoredResult) host.results.get(0);
        assertEquals(Activity.RESULT_CANCELED, result.resultCode);
        assertEquals(-3, result.data.getIntExtra("android.intent.extra.INSTALL_RESULT", 0));
    }
}
