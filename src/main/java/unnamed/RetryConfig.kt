package unnamed

import android.util.Log
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the membership heartbeat loop (RetryLoop) runs on, written for the missing class from the loop's use: the step
 * run around each heartbeat (signal: banks the usage the heartbeat reports), the heartbeat (sync), the busy state it
 * follows (enabledState), the intervals for it (heartbeatConfig, from the heartbeat cadence) and the last failure
 * (lastStatus, recorded by onError and cleared by a heartbeat that ran).
 */
class RetryConfig(
    usageReporter: ZeroArgFunction,
    private val beat: suspend () -> Unit,
    @JvmField val enabledState: StateFlow<Boolean>,
    /** The wait between heartbeats, in ms, for the busy state. */
    private val cadence: (Boolean) -> Long,
    /** Asks for a heartbeat now. */
    @JvmField val requests: SharedFlow<Unit>,
) {
    @JvmField val signal = RetrySignal(usageReporter)

    @Volatile
    private var status: SyncStatus? = null

    /** One heartbeat; a heartbeat that ran clears the last failure. */
    suspend fun sync() {
        beat()
        status = null
    }

    /** A heartbeat failed: logged, and the next wait follows the failure. */
    fun onError(t: Throwable) {
        Log.w("HeartbeatScheduler", "heartbeat failed; the next one follows the failure interval", t)
        status = SyncStatus(null, null, false)
    }

    /** The intervals for now: the cadence while idle (disabled) and while busy (base), the rest as DEFAULT. */
    fun heartbeatConfig(): RetryIntervals =
        RetryIntervals.DEFAULT.withCadence(cadence(false), cadence(true))

    /** The last heartbeat's failure; null after one that ran. */
    fun lastStatus(): SyncStatus? = status
}

/** The step run before and after each heartbeat: banks the open usage segment so the heartbeat reports it. */
class RetrySignal(private val step: ZeroArgFunction) {
    fun r() {
        step.invoke()
    }
}
