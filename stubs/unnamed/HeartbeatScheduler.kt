// Stand-in for the app's membership heartbeat scheduler: run is the first commit's RetryLoop (beats after banking the ledger, then waits as its interval set says, cut short by an ask for a heartbeat now: heartbeatRequests, no replay, one slot keeping the newest, so asking never suspends); stop and start end and restart its job.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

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

    /** The heartbeat loop (the first commit's RetryLoop): waits for the previous loop's job, then beats and waits until cancelled. */
    suspend fun run(previous: Job?) {
        coroutineScope {
            RetryLoop(this, RetryConfig(usageReporter, beat, busy, cadence, heartbeatRequests), previous)
        }
    }
}
