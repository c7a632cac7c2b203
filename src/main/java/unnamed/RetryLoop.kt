/*
 * Repeating sync loop. Each pass runs config.sync and reports failures through onError. It then
 * picks a wait interval from the enabled flag, the heartbeat intervals and the last sync status.
 * The wait is spent in three phases: a fixed delay, a bounded ProductSync, and a bounded wait on
 * enabled-state updates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun RetryLoop(scope: oe0, config: RetryConfig, job: kr1?) {
    // Waits for the given job before the loop starts
    job?.A()

    while (oq1.L(scope)) {
        config.signal.r()
        try {
            config.sync()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            config.onError(t)
        }
        config.signal.r()

        val enabled = config.enabledState.value as Boolean
        // A failing heartbeatConfig falls back to RetryIntervals.DEFAULT.
        val userConfig = (try { config.heartbeatConfig() } catch (t: Throwable) { RetryIntervals.DEFAULT }) as RetryIntervals

        val intervalMs: Long
        if (!enabled) {
            intervalMs = userConfig.disabledIntervalMs
        } else {
            // A failing lastStatus counts as no error, so the base interval is used.
            val error = (try { config.lastStatus() } catch (t: Throwable) { null }) as SyncStatus?
            when {
                error == null -> intervalMs = userConfig.baseIntervalMs
                error.hasRetryAfter() -> {
                    val retryAfterMs = error.retryAfterSeconds()?.toLong()?.times(1000)
                    intervalMs = userConfig.retryAfterIntervalMs
                        .let { if (retryAfterMs != null) minOf(it, maxOf(retryAfterMs, 10000L)) else it }
                }
                error.hasBackoff() -> {
                    val base = if (error.isLongBackoff()) userConfig.longBackoffLimit else userConfig.backoffLimit
                    val base2 = if (error.backoffSeconds() > base) userConfig.baseIntervalMs else userConfig.fallbackIntervalMs
                    intervalMs = if (error.backoffSeconds() > 0) {
                        // For example, 20 s backoff gives 20000 ms, then is capped at base2. A
                        // zero or negative backoff uses base2 directly.
                        minOf(base2, maxOf(error.backoffSeconds() * 1000L, 10_000L))
                    } else {
                        base2
                    }
                }
                else -> intervalMs = userConfig.fallbackIntervalMs
            }
        }

        val trigger = GatedFlow(config.enabledState, enabled)
        val syncUpdates = RetryFlow(trigger, 0)
        val syncWindow = minOf(userConfig.syncWindowMs, intervalMs)
        // For example, syncWindowMs 30000 and interval 60000 give a 10000 ms delay, up to 20000 ms
        // of ProductSync, then up to 30000 ms waiting on updates.
        val initialDelay = minOf(10_000L, syncWindow)

        // Waits first, then gives ProductSync the rest of the sync window and,
        // if it did not finish, waits on the updates for the rest of the interval
        delay(initialDelay)
        val synced = withTimeoutOrNull(syncWindow - initialDelay, ProductSync(config, null, 5))
        if (synced == null) {
            withTimeoutOrNull(intervalMs - syncWindow, ResumableActionLambda(syncUpdates, config, null, 14))
        }
    }
}
