/*
 * Builds a SeekTimer over a PlayerBridge on the main looper and checks the position it publishes
 * in getMinTime and the duration in getPendingTime. The first test reads values computed at
 * construction and after resetBounds; the second runs startLoop in a coroutine on the default
 * dispatcher and polls until the loop has caught up with a seek.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Looper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player's progress holder (job 6): position rounded to the tick interval, duration unset until known, kept current. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekTimerTest {
    private final PlayerBridge player = new PlayerBridge(Looper.getMainLooper(), new OkHttpClient());
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);

    @Test
    public void positionRoundsToTheTickIntervalAndDurationStaysUnsetUntilKnown() {
        player.seekTo(250);
        SeekTimer timer = new SeekTimer(player, 100, scope);
        // 250 with a 100 ms tick is rounded down to 200.
        assertEquals(200L, timer.getMinTime().getValue());
        // No duration is known yet, so the pending time holds TIME_UNSET.
        assertEquals(MediaFrame.TIME_UNSET, timer.getPendingTime().getValue());

        // Up to 10 ms short of a tick counts as the tick.
        player.seekTo(295);
        timer.resetBounds(player);
        // 295 is 5 ms short of 300, inside the allowance, so it reads as 300.
        assertEquals(300L, timer.getMinTime().getValue());

        // A tick of 0 leaves the position unrounded at 295; a negative tick is refused.
        assertEquals(295L, new SeekTimer(player, 0, scope).getMinTime().getValue());
        assertThrows(IllegalArgumentException.class, () -> new SeekTimer(player, -1, scope));
    }

    @Test
    public void observingFollowsASeekWhilePaused() throws Exception {
        SeekTimer timer = new SeekTimer(player, 100, scope);
        Job job = BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (s, continuation) -> timer.startLoop(continuation));
        // The seek is made without playback, so only the loop's own reading can carry 700 into the
        // timer.
        player.seekTo(700);
        // Polls every 20 ms for up to three seconds; the job is cancelled before the assertion so
        // a failure leaves no loop running.
        long deadline = System.currentTimeMillis() + 3000;
        while (!Long.valueOf(700L).equals(timer.getMinTime().getValue()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        job.cancel(null);
        assertEquals(700L, timer.getMinTime().getValue());
    }
}
