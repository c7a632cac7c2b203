package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Derives the current billing period and "now" from server-provided anchors kept in preferences.
 *
 * Two anchors are stored, each as a pair of server epoch seconds and the elapsed-clock reading
 * at which it was taken, plus the boot count of that moment: the server date anchor (written by
 * {@link #onServerDate(long)}) and the usage anchor. An anchor is only trusted while the boot
 * count still matches (or, if a boot count is unknown, while the matching flag allows it) and the
 * elapsed clock has not gone backwards.
 *
 * "now" follows the server estimate only while the device clock is clearly off; the threshold
 * has hysteresis (60 s to switch on, 50 s to switch off) so a sync near the edge does not flicker.
 */
public final class ServerAnchoredUsageClock implements ServerTimeSync, UsageClock {

    private static final String LOG_TAG = "ServerAnchoredUsageClock";

    private static final String ANCHOR_SERVER_EPOCH_KEY = "usage_clock_anchor_server_epoch_seconds";
    private static final String ANCHOR_ELAPSED_KEY = "usage_clock_anchor_elapsed_millis";
    private static final String ANCHOR_BOOT_COUNT_KEY = "usage_clock_anchor_boot_count";
    private static final String ANCHOR_DATE_KEY = "server_clock_date_epoch_seconds";
    private static final String ANCHOR_DATE_ELAPSED_KEY = "server_clock_date_elapsed_millis";
    private static final String ANCHOR_DATE_BOOT_COUNT_KEY = "server_clock_date_boot_count";
    private static final String ANCHOR_OFFSET_MILLIS_KEY = "server_clock_offset_millis";
    private static final String ANCHOR_LAST_PERIOD_KEY = "usage_clock_last_period";
    private static final String ANCHOR_WINDOW_START_KEY = "usage_clock_period_starts_at";
    private static final String ANCHOR_WINDOW_END_KEY = "usage_clock_period_ends_at";

    // Tolerance within which a new sync is considered to agree with the stored date anchor.
    private static final long GRID_JITTER_MS = 2000L;

    // Maximum age of the stored date anchor before a sync rewrites it even if it still agrees.
    private static final long ANCHOR_REFRESH_MS = 600000L;

    // Device clock deviation at which "now" switches to the server estimate ...
    private static final long DEVICE_SKEW_MS = 60000L;

    // ... and the deviation below which it switches back to the device clock.
    private static final long DEVICE_CLOCK_BACK_MS = 50000L;

    /**
     * Trust flag for the usage anchor, passed to readAnchor. It decides only when either boot
     * count is unknown (-1); two known counts are compared instead.
     */
    public volatile boolean checkBootCount;

    // Session memory: server time and elapsed clock at the last sync of this process.
    public Long lastServerTimeMillis;
    public long lastElapsedMillis;

    /**
     * Trust flag for the date anchor, used like checkBootCount. It becomes true once this process
     * has written the date anchor.
     */
    public boolean dateChecked;

    // Last period start logged about, so the disagreement is logged only when it changes.
    public Long lastLoggedStart;

    // Whether "now" currently follows the server estimate instead of the device clock.
    public boolean deviceClockOff;

    public final SharedPreferences prefs;
    public final BootCountSupplier bootCounter;
    public final UsageClock elapsedClock;
    public final ZeroArgFunction deviceClock;

    public ServerAnchoredUsageClock(SharedPreferences prefs, BootCountSupplier bootCounter) {
        this.prefs = prefs;
        this.bootCounter = bootCounter;
        this.elapsedClock = SystemElapsedClock.INSTANCE;
        this.deviceClock = DeviceWallClock.INSTANCE;
    }

    // Returns the anchored server time in millis, or null when the anchor is missing, belongs to
    // another boot, or the elapsed clock is behind it.
    public final Long readAnchor(String epochKey, String elapsedKey, String bootKey, boolean useBootCount) {
        SharedPreferences prefs = this.prefs;
        if (prefs.contains(epochKey)) {
            long anchorElapsed = prefs.getLong(elapsedKey, 0L);
            long anchorBootCount = prefs.getLong(bootKey, -1L);
            long elapsed = elapsedClock.elapsedMillis();
            long bootCount = ((Number) bootCounter.invoke()).longValue();
            // -1 marks an unknown boot count. Only when both counts are known does their match
            // override the caller's flag.
            if (anchorBootCount != -1L && bootCount != -1L) {
                useBootCount = anchorBootCount == bootCount;
            }
            // An elapsed clock behind the anchor means it restarted since the anchor was taken.
            if (useBootCount && elapsed >= anchorElapsed) {
                // Example: anchor 1,000 s taken at elapsed 5,000 ms, elapsed now 8,000 ms: 3,000 +
                // 1,000,000 = 1,003,000 ms.
                return elapsed - anchorElapsed + prefs.getLong(epochKey, 0L) * 1000L;
            }
        }
        return null;
    }

    public final synchronized PeriodEnd anchoredTime(long periodStart) {
        PeriodWindow window = readPeriod();
        if (window == null) {
            return null;
        }
        Long servicedAt = readAnchor(ANCHOR_SERVER_EPOCH_KEY, ANCHOR_ELAPSED_KEY, ANCHOR_BOOT_COUNT_KEY,
                checkBootCount);
        if (servicedAt != null) {
            // The window is in seconds; floorDiv rounds down for negative millis too.
            long periodSeconds = Math.floorDiv(servicedAt.longValue(), 1000L);
            long end = window.end;
            long start = window.start;
            long currentStart;
            if (periodSeconds < end) {
                currentStart = start;
            } else {
                long length = end - start;
                // readPeriod guarantees length > 0. Example: window 100..200, anchor at 350 s: 150
                // / 100 * 100 + 200 = 300, so the period is 300..400.
                currentStart = (periodSeconds - end) / length * length + end;
            }
            // The anchor belongs to another cycle than the one asked about.
            if (currentStart != periodStart) {
                return null;
            }
            // Every cycle has the stored window's length.
            long periodEnd = end - start + periodStart;
            long anchorElapsed = this.prefs.getLong(ANCHOR_ELAPSED_KEY, 0L);
            long anchorEpochMillis = this.prefs.getLong(ANCHOR_SERVER_EPOCH_KEY, 0L) * 1000L;
            // The second value is the elapsed-clock reading at period end. Example: periodEnd 400
            // s, anchor 350 s taken at elapsed 9,000 ms: 400,000 - 350,000 + 9,000 = 59,000 ms.
            return new PeriodEnd(periodEnd, 1000L * periodEnd - anchorEpochMillis + anchorElapsed,
                    window.end - window.start);
        }
        return null;
    }

    @Override
    public final synchronized void onServerDate(long serverEpochSeconds) {
        // Read the elapsed clock before anything else so it matches the server second as closely
        // as possible.
        long elapsed = this.elapsedClock.elapsedMillis();
        long capturedAt = 1000L * serverEpochSeconds;
        // Positive when the device clock is behind the server.
        long offset = capturedAt - ((Number) deviceClock.invoke()).longValue();
        // The session memory is updated on every sync, even when the stored anchor is kept.
        lastServerTimeMillis = capturedAt;
        lastElapsedMillis = elapsed;
        Long external = readAnchor(ANCHOR_DATE_KEY, ANCHOR_DATE_ELAPSED_KEY, ANCHOR_DATE_BOOT_COUNT_KEY,
                dateChecked);
        // Keep the stored anchor while it still explains this sync, is fresh enough and the
        // device clock offset has not moved.
        if (external != null && Math.abs(capturedAt - external.longValue()) <= GRID_JITTER_MS
                && elapsed - prefs.getLong(ANCHOR_DATE_ELAPSED_KEY, 0L) <= ANCHOR_REFRESH_MS
                && Math.abs(offset - prefs.getLong(ANCHOR_OFFSET_MILLIS_KEY, 0L)) <= GRID_JITTER_MS) {
            return;
        }
        // This process wrote the anchor, so it may be trusted later even with an unknown boot
        // count.
        dateChecked = true;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ANCHOR_DATE_KEY, serverEpochSeconds);
        editor.putLong(ANCHOR_DATE_ELAPSED_KEY, elapsed);
        editor.putLong(ANCHOR_DATE_BOOT_COUNT_KEY, ((Number) bootCounter.invoke()).longValue());
        editor.putLong(ANCHOR_OFFSET_MILLIS_KEY, offset);
        editor.apply();
    }

    /**
     * Returns the start of the current period, persisting it when it changes. It never returns a
     * start earlier than the last one stored.
     */
    public final synchronized long currentPeriod() {
        String stored = this.prefs.getString(ANCHOR_LAST_PERIOD_KEY, null);
        Long lastStart = PeriodPolicy.parseLastPeriod(stored);
        Long servicedAt = readAnchor(ANCHOR_SERVER_EPOCH_KEY, ANCHOR_ELAPSED_KEY, ANCHOR_BOOT_COUNT_KEY,
                checkBootCount);
        if (servicedAt != null) {
            long servicedAtMillis = servicedAt.longValue();
            PeriodWindow window = readPeriod();
            long serverWindow;
            if (window != null) {
                // The period is the one the stored window belongs to, stepped forward by whole
                // window lengths once the window has passed.
                long seconds = Math.floorDiv(servicedAtMillis, 1000L);
                long end = window.end;
                serverWindow = window.start;
                if (seconds >= end) {
                    long length = end - serverWindow;
                    serverWindow = (seconds - end) / length * length + end;
                }
            } else {
                serverWindow = PeriodPolicy.periodStartOf(servicedAtMillis);
            }
            // An anchor older than the period already handed out must not rewind the calendar.
            if (lastStart != null && serverWindow < lastStart) {
                long lastStartValue = lastStart;
                Long lastLogged = this.lastLoggedStart;
                if (lastLogged == null || lastStartValue != lastLogged.longValue()) {
                    this.lastLoggedStart = lastStart;
                    Log.w(LOG_TAG,
                            "the anchored period (start " + serverWindow
                            + ") is earlier than the last one handed out (start " + lastStart
                            + "); keeping the later one. The anchor is stale -- most likely a reboot this device could not detect (no BOOT_COUNT).");
                }
                return lastStart;
            }
            String formatted = PeriodPolicy.formatPeriod(serverWindow);
            if (!Equality.areEqual(stored, formatted)) {
                // Write only on change, to avoid a preferences write on every call.
                this.prefs.edit().putString(ANCHOR_LAST_PERIOD_KEY, formatted).apply();
            }
            return serverWindow;
        }
        // With no usable anchor, keep the last period handed out, else derive one from now().
        return lastStart != null ? lastStart.longValue() : PeriodPolicy.periodStartOf(now());
    }

    /**
     * Only a window with end > start is returned, so callers may divide by its length.
     */
    public final PeriodWindow readPeriod() {
        SharedPreferences prefs = this.prefs;
        if (prefs.contains(ANCHOR_WINDOW_START_KEY) && prefs.contains(ANCHOR_WINDOW_END_KEY)) {
            long start = prefs.getLong(ANCHOR_WINDOW_START_KEY, 0L);
            long end = prefs.getLong(ANCHOR_WINDOW_END_KEY, 0L);
            if (end > start) {
                return new PeriodWindow(start, end);
            }
        }
        return null;
    }

    @Override
    public final synchronized long now() {
        long deviceNow = ((Number) deviceClock.invoke()).longValue();
        Long serverTime = this.lastServerTimeMillis;
        Long estimate;
        if (serverTime != null) {
            long serverTimeValue = serverTime.longValue();
            // The sync of this process wins over the stored date anchor.
            estimate = elapsedClock.elapsedMillis() - lastElapsedMillis + serverTimeValue;
        } else {
            estimate = readAnchor(ANCHOR_DATE_KEY, ANCHOR_DATE_ELAPSED_KEY, ANCHOR_DATE_BOOT_COUNT_KEY,
                    dateChecked);
        }
        Long anchorEpoch = readAnchor(ANCHOR_SERVER_EPOCH_KEY, ANCHOR_ELAPSED_KEY, ANCHOR_BOOT_COUNT_KEY,
                checkBootCount);
        // Use the later of the two server estimates.
        if (estimate != null && anchorEpoch != null) {
            estimate = Math.max(estimate.longValue(), anchorEpoch.longValue());
        } else if (estimate == null) {
            estimate = anchorEpoch;
        }
        long epoch;
        if (estimate != null) {
            epoch = estimate;
        } else {
            SharedPreferences prefs = this.prefs;
            // Without any server information, the device clock is all there is.
            if (!prefs.contains(ANCHOR_OFFSET_MILLIS_KEY)) {
                return deviceNow;
            }
            epoch = prefs.getLong(ANCHOR_OFFSET_MILLIS_KEY, 0L) + deviceNow;
        }
        long offsetFit = Math.abs(epoch - deviceNow);
        boolean wasOff = this.deviceClockOff;
        boolean skewed = false;
        // Hysteresis: at 55 s off, "now" switches only if it already followed the server; it
        // switches back below 50 s.
        if (wasOff ? offsetFit >= DEVICE_CLOCK_BACK_MS : offsetFit >= DEVICE_SKEW_MS) {
            skewed = true;
        }
        if (skewed != wasOff) {
            this.deviceClockOff = skewed;
            Log.i(LOG_TAG,
                    skewed
                    ? "device clock is " + offsetFit / 1000L
                    + "s off the server estimate: \"now\" follows the server estimate"
                    : "device clock is back within " + offsetFit / 1000L
                    + "s of the server estimate: \"now\" follows the device clock again");
        }
        return skewed ? epoch : deviceNow;
    }

    /**
     * True when the usage anchor is absent, from another boot, or ahead of the elapsed clock.
     */
    public final boolean isAnchorMissing() {
        return readAnchor(ANCHOR_SERVER_EPOCH_KEY, ANCHOR_ELAPSED_KEY, ANCHOR_BOOT_COUNT_KEY,
                checkBootCount) == null;
    }

    @Override
    public final long elapsedMillis() {
        return elapsedClock.elapsedMillis();
    }
}
