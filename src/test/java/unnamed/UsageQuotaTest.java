package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The free-usage ledger on the server-anchored clock: seconds banked in a period, and the roll into the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageQuotaTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("usage_quota_test", Context.MODE_PRIVATE);
    }

    /** Anchors the clock: the server said serverSeconds at this elapsed moment of boot 7, inside the window start..end. */
    private static ServerAnchoredUsageClock anchoredClock(SharedPreferences prefs, long start, long end, long serverSeconds) {
        prefs.edit()
                .putLong("usage_clock_period_starts_at", start)
                .putLong("usage_clock_period_ends_at", end)
                .putLong("usage_clock_anchor_server_epoch_seconds", serverSeconds)
                .putLong("usage_clock_anchor_elapsed_millis", SystemClock.elapsedRealtime())
                .putLong("usage_clock_anchor_boot_count", 7L)
                .commit();
        return new ServerAnchoredUsageClock(prefs, () -> 7L);
    }

    @Test
    public void usageIsBankedInWholeSecondsAndStartsAfreshInTheNextPeriod() {
        SharedPreferences prefs = prefs();
        ServerAnchoredUsageClock clock = anchoredClock(prefs, 1_000_000L, 1_000_600L, 1_000_100L);
        UsageLedger ledger = new UsageLedger(prefs, clock);
        assertEquals(1_000_000L, ledger.periodStartSeconds);

        // a casting session opens now
        ledger.sessionAnchorElapsedMillis = SystemClock.elapsedRealtime();
        ledger.sessionAnchorBootId = 7L;
        ShadowSystemClock.advanceBy(Duration.ofMillis(250_700L));
        ledger.commitSession();
        assertEquals(250L, ledger.committedSeconds);
        assertEquals(250L, prefs.getLong("usage_committed_seconds", -1L));

        // server time 1_000_100 + 550.7 s passes the window's end 1_000_600: a new period of the same length
        ShadowSystemClock.advanceBy(Duration.ofMillis(300_000L));
        assertEquals(1_000_600L, clock.currentPeriod());
        UsageSnapshot rolled = ledger.snapshot();
        assertEquals(1_000_600L, rolled.periodStartSeconds);
        assertEquals(0L, rolled.totalSeconds);
        assertEquals("1000600", prefs.getString("usage_period", null));

        // the open session goes on counting in the new period
        ShadowSystemClock.advanceBy(Duration.ofSeconds(12L));
        assertEquals(12L, ledger.getTotalSeconds());
    }

    @Test
    public void anAnchorFromAnotherBootNeitherCountsNorRewindsThePeriod() {
        SharedPreferences prefs = prefs();
        ServerAnchoredUsageClock clock = anchoredClock(prefs, 2_000_000L, 2_000_600L, 2_000_700L);
        assertEquals(2_000_600L, clock.currentPeriod());

        // after a reboot (boot count 8) the stored anchor is not trusted and the period handed out stays
        ServerAnchoredUsageClock rebooted = new ServerAnchoredUsageClock(prefs, () -> 8L);
        assertEquals(true, rebooted.isAnchorMissing());
        assertEquals(2_000_600L, rebooted.currentPeriod());

        UsageLedger ledger = new UsageLedger(prefs, rebooted);
        ledger.sessionAnchorElapsedMillis = SystemClock.elapsedRealtime();
        ledger.sessionAnchorBootId = 7L;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90L));
        // the session anchor belongs to boot 7, so its segment is dropped, not credited
        assertEquals(0L, ledger.getTotalSeconds());
    }
}
