/*
 * Renders ComposeUtils2.UpdateStatusHost in a Robolectric activity, driven by two state holders.
 * One holds the pending update and the other holds its download stage. Nothing is shown while no
 * update is pending. Once one is set, the dialog lists its title, release notes, a status line for
 * the stage, and an action. The main looper is idled after each state change so that recomposition
 * runs before the texts are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The update status (ComposeUtils2.UpdateStatusHost) opens the forced-update dialog once an update is pending, with the status line of its stage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateStatusTest {
    @Test
    public void aPendingUpdateOpensTheForcedUpdateDialogWithItsStatusLine() {
        PendingUpdate update = new PendingUpdate(91, "0.91", "https://example.com/app.apk", "ab".repeat(32), 10, "Faster casting", 0L, Long.MAX_VALUE, true);
        MutableStateHolder pending = StateSupport.mutableStateOf(null);
        // The status already holds a failure before any update is pending, which shows that the
        // dialog depends on the pending holder alone.
        MutableStateHolder status = StateSupport.mutableStateOf(new FailedUpdate(update, UpdateFailure.CHECKSUM_MISMATCH));
        ZeroArgFunction none = () -> Unit.INSTANCE;
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((composer, changed) -> {
            ComposeUtils2.UpdateStatusHost(pending, status, none, none, none, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // With pending null, the failed status alone puts no text on screen.
        assertEquals(List.of(), PlayerScreenTest.texts(host));

        pending.setValue(update);
        ShadowLooper.idleMainLooper();
        // A CHECKSUM_MISMATCH failure gives the "could not be verified" line and a Retry action.
        assertEquals(List.of("Update required", "Faster casting", "The downloaded update could not be verified.", "Retry"),
                PlayerScreenTest.texts(host));

        // while it downloads, the status line gives the share received in whole percent
        status.setValue(new DownloadingUpdate(update, 0.42f));
        ShadowLooper.idleMainLooper();
        // A progress of 0.42f is shown in whole percent as "42%".
        assertEquals(true, PlayerScreenTest.texts(host).contains("Downloading update\u2026 42%"));
    }
}
