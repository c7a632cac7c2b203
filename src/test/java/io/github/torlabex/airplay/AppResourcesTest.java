/*
 * Checks under Robolectric that the package name, a formatted notification string and the
 * manifest's boot receiver come out as the app declares them.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.xingyuan.xingmucast.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's own manifest and resources, as aapt links them and Robolectric loads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void notificationStringsResolveWithTheirArguments() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.xingyuan.xingmucast", context.getPackageName());
        // Only checks that the argument appears in the formatted text, so a change in the rest of
        // the wording still passes.
        assertTrue(context.getString(R.string.notification_pin_text, "4821").contains("4821"));
    }

    @Test
    public void bootReceiverIsDeclaredForEachRestartAction() {
        Context context = RuntimeEnvironment.getApplication();
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED,
                "android.intent.action.QUICKBOOT_POWERON", Intent.ACTION_MY_PACKAGE_REPLACED}) {
            List<ResolveInfo> receivers = context.getPackageManager()
                    .queryBroadcastReceivers(new Intent(action).setPackage(context.getPackageName()), 0);
            // Exactly one receiver per action: a second receiver declared for the same action
            // fails here, with the action as the message.
            assertEquals(action, 1, receivers.size());
            assertEquals("io.github.torlabex.airplay.BootReceiver", receivers.get(0).activityInfo.name);
        }
    }
}
