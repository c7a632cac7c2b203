// Stand-in for the app's membership heartbeat scheduler: run beats (after banking the ledger), then waits the cadence for the busy state, cut short by an ask for a heartbeat now (heartbeatRequests: no replay, one slot keeping the newest, so asking never suspends) or a change of the busy state; stop and start end and restart its job.
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class HeartbeatScheduler(
    private val scope: CoroutineScope,
    private val busy: StateFlow<Boolean>,
    private val beat: suspend () -> Unit,
    /** The wait between heartbeats, in milliseconds, for the busy state. */
    private val cadence: (Boolean) -> Long,
    /** Run before each heartbeat: banks the usage the heartbeat reports. */
    private val usageReporter: ZeroArgFunction,
) {
    @JvmField val heartbeatRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    /** The running loop; null while stopped. */
    @Volatile
    var job: Job? = null

    /** Ends the loop; start runs it again. */
    fun stop() {
        job?.cancel()
        job = null
    }

    /** Runs the loop unless it runs already; the previous job is waited for first. */
    fun start() {
        val previous = job
        if (previous == null || !previous.isActive) {
            job = scope.launch { run(previous) }
        }
    }

    /** The heartbeat loop: waits for the previous loop's job, then beats and waits until cancelled. */
    suspend fun run(previous: Job?) {
        previous?.join()
        while (currentCoroutineContext().isActive) {
            try {
                usageReporter.invoke()
                beat()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.w("HeartbeatScheduler", "heartbeat failed; the next one follows the cadence", t)
            }
            val interval = cadence(busy.value)
            withTimeoutOrNull(interval) { merge<Any?>(heartbeatRequests, busy.drop(1)).first() }
        }
    }
}
