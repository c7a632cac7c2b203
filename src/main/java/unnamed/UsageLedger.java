package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.TimeZone;

/**
 * Persists the seconds of usage banked in the current period and tracks the open session segment
 * against an elapsed clock. The period and the banked seconds survive app restarts; an open
 * segment left by an earlier process does not.
 *
 * The public entry points that read or change the ledger are synchronized.
 */
public final class UsageLedger
{
	public final SharedPreferences prefs;
	public final ServerAnchoredUsageClock clock;

	/** Start of the current period, in seconds. */
	public long periodStartSeconds;

	/** Seconds banked in the current period (a whole number of seconds). */
	public long committedSeconds;

	/**
	 * Elapsed-clock millis at which the active segment was last accrued, or `null` when no session
	 * is open.
	 */
	public Long sessionAnchorElapsedMillis;

	/**
	 * Boot-session id current when [sessionAnchorElapsedMillis] was taken; the open segment is only
	 * meaningful within it.
	 */
	public Long sessionAnchorBootId;

	public UsageLedger(SharedPreferences prefs, ServerAnchoredUsageClock clock)
	{
		this.prefs = prefs;
		this.clock = clock;
		final String storedPeriod = prefs.getString(KEY_PERIOD, null);
		final Long parsedStart = PeriodPolicy.parseLastPeriod(storedPeriod);
		// A missing or unparseable stored period falls back to the clock's current period.
		periodStartSeconds = parsedStart != null ? parsedStart : clock.currentPeriod();
		// The stored seconds are read even when the period fell back, so they carry over into that
		// period.
		committedSeconds = prefs.getLong(KEY_COMMITTED_SECONDS, 0L);
		// A stored period whose text differs from the current format is rewritten, keeping its seconds.
		if (storedPeriod != null && !storedPeriod.equals(PeriodPolicy.formatPeriod(periodStartSeconds)))
		{
			Log.i(TAG, "usage period migrated: '" + storedPeriod + "' -> start " + periodStartSeconds + " (seconds kept: " + committedSeconds + ")");
			prefs.edit().putString(KEY_PERIOD, PeriodPolicy.formatPeriod(periodStartSeconds)).apply();
		}

		// A session anchor left by an earlier process is dropped: its segment is not credited.
		sessionAnchorElapsedMillis = null;
		sessionAnchorBootId = null;
		// Either key alone is enough to trigger removal of both, keeping the pair consistent.
		if (prefs.contains(KEY_SESSION_ANCHOR_ELAPSED_MILLIS) || prefs.contains(KEY_SESSION_ANCHOR_BOOT_ID))
		{
			Log.i(TAG, "dropping a usage session anchor left by an earlier process: the segment since its last sample is not credited.");
			prefs.edit()
			     .remove(KEY_SESSION_ANCHOR_ELAPSED_MILLIS)
			     .remove(KEY_SESSION_ANCHOR_BOOT_ID)
			     .apply();
		}
	}

	/**
	 * Folds the open segment, in whole seconds, into the total. When [keepAnchor] is set the anchor
	 * advances by exactly the credited seconds, so the leftover milliseconds stay in the open
	 * segment; otherwise the session is closed.
	 *
	 * A negative delta is clamped to zero.
	 */
	public final void accrueSegment(boolean keepAnchor)
	{
		final Long anchor = sessionAnchorElapsedMillis;
		if (anchor == null)
		{
			return;
		}
		final long deltaMillis = clock.elapsedClock.elapsedMillis() - anchor;
		// Only whole seconds are banked: anchor 10000 and now 12750 give 2750 ms, so 2 s are
		// credited.
		final long deltaSeconds = (deltaMillis < 0L ? 0L : deltaMillis) / 1000L;
		committedSeconds += deltaSeconds;
		if (keepAnchor)
		{
			// In that example the anchor moves to 12000, leaving 750 ms in the open segment.
			sessionAnchorElapsedMillis = anchor + deltaSeconds * 1000L;
		}
		else
		{
			sessionAnchorElapsedMillis = null;
			sessionAnchorBootId = null;
		}
	}

	/**
	 * Discards a session anchor that belongs to another boot session, or lies ahead of the elapsed
	 * clock, so its segment is not credited.
	 */
	public final void dropStaleAnchor()
	{
		final ServerAnchoredUsageClock clk = clock;
		final UsageClock elapsedClock = clk.elapsedClock;
		final Long anchor = sessionAnchorElapsedMillis;
		if (anchor == null)
		{
			return;
		}
		final Long anchorBoot = sessionAnchorBootId;
		// Three cases drop the anchor: no boot id, a different boot id, or an anchor ahead of the
		// elapsed clock.
		if (anchorBoot == null || ((Number) clk.bootCounter.invoke()).longValue() != anchorBoot ||
		    elapsedClock.elapsedMillis() < anchor)
		{
			final long anchorMillis = anchor;
			final long nowMillis = elapsedClock.elapsedMillis();
			Log.i(TAG, "dropping a usage session anchor from another boot session (anchor=" + anchorMillis + " ms, elapsed=" + nowMillis + " ms): the segment it covered is not credited.");
			sessionAnchorElapsedMillis = null;
			sessionAnchorBootId = null;

			// Persisted at once so the stored anchor keys go away with the fields.
			save();
		}
	}

	/** Persists the ledger. */
	public final void save()
	{
		final SharedPreferences.Editor edit = prefs.edit();
		final TimeZone zone = PeriodPolicy.ZONE;
		final SharedPreferences.Editor putLong = edit.putString(KEY_PERIOD, PeriodPolicy.formatPeriod(periodStartSeconds)).putLong(KEY_COMMITTED_SECONDS, committedSeconds);
		final Long anchor;
		if ((anchor = sessionAnchorElapsedMillis) != null)
		{
			putLong.putLong(KEY_SESSION_ANCHOR_ELAPSED_MILLIS, anchor);
		}
		else
		{
			putLong.remove(KEY_SESSION_ANCHOR_ELAPSED_MILLIS);
		}
		// The boot id is written only alongside an anchor; without one both keys are removed.
		if (anchor != null)
		{
			final Long anchorBoot = sessionAnchorBootId;
			if (anchorBoot != null)
			{
				putLong.putLong(KEY_SESSION_ANCHOR_BOOT_ID, anchorBoot);
			}
			else
			{
				putLong.remove(KEY_SESSION_ANCHOR_BOOT_ID);
			}
		}
		else
		{
			putLong.remove(KEY_SESSION_ANCHOR_BOOT_ID);
		}
		putLong.apply();
	}

	/**
	 * Returns the period start and the seconds banked in it, counting a session still in progress,
	 * after dropping a stale anchor and rolling into a newer period if one has started.
	 */
	public final synchronized UsageSnapshot snapshot()
	{
		// Order matters: rollOverPeriod re-anchors with the current boot id, which would make a
		// stale anchor look valid if it ran first.
		dropStaleAnchor();
		rollOverPeriod();

		final Long anchor = sessionAnchorElapsedMillis;
		if (anchor != null)
		{
			final long anchorMillis = anchor;
			final UsageClock elapsedClock = clock.elapsedClock;
			final long nowMillis = elapsedClock.elapsedMillis();
			final long deltaMillis = nowMillis - anchorMillis;
			// The open segment is counted here but not banked; committedSeconds is unchanged.
			final long deltaSeconds = (deltaMillis >= 0L ? deltaMillis : 0L) / 1000L;
			return new UsageSnapshot(periodStartSeconds, committedSeconds + deltaSeconds);
		}
		return new UsageSnapshot(periodStartSeconds, committedSeconds);
	}

	/**
	 * Rolls the ledger into the current period when a newer one has started, resetting the committed
	 * total and re-anchoring any open segment at now.
	 */
	public final void rollOverPeriod()
	{
		final ServerAnchoredUsageClock clk = clock;
		final long currentStart = clk.currentPeriod();
		// Only a strictly newer period rolls over; an equal or earlier current period leaves the
		// ledger as is.
		if (currentStart <= periodStartSeconds)
		{
			return;
		}
		periodStartSeconds = currentStart;
		committedSeconds = 0L;
		if (sessionAnchorElapsedMillis != null)
		{
			// Re-anchoring at now drops the open segment's unbanked time instead of carrying it
			// into the new period.
			sessionAnchorElapsedMillis = clk.elapsedClock.elapsedMillis();
			sessionAnchorBootId = ((Number) clk.bootCounter.invoke()).longValue();
		}

		save();
	}

	/**
	 * Banks the open segment and persists the ledger, keeping the session open. No-op when no
	 * session is open.
	 */
	public final synchronized void commitSession()
	{
		dropStaleAnchor();
		rollOverPeriod();
		// With no open session nothing is saved here; a rollover has already saved its own
		// changes.
		if (sessionAnchorElapsedMillis == null)
		{
			return;
		}
		accrueSegment(true);
		save();
	}

	private static final String TAG = "UsageLedger";

	private static final String KEY_PERIOD = "usage_period";
	private static final String KEY_COMMITTED_SECONDS = "usage_committed_seconds";
	private static final String KEY_SESSION_ANCHOR_ELAPSED_MILLIS = "usage_session_anchor_elapsed_millis";
	private static final String KEY_SESSION_ANCHOR_BOOT_ID = "usage_session_anchor_boot_id";

	/** The seconds banked so far in the current period, counting a session still in progress. */
	public final synchronized long getTotalSeconds()
	{
		// snapshot is also synchronized; the lock is reentrant, so this nested call does not
		// block.
		return snapshot().totalSeconds;
	}
}
