package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Process-wide membership controller: the state of the signed-in session's membership data (loading,
 * syncing during a restore, then what the sync loaded), its payment state and order, and the screens that
 * asked for a sync (requests). MainViewModel swaps the session config and starts syncs.
 */
class MembershipController(val context: Context, val analytics: UmengAnalytics) {
    val state = MutableStateFlow<Any?>(LoadingState.INSTANCE)
    val stateFlow: StateFlow<Any?> = state.asStateFlow()
    val paymentState = MutableStateFlow(PaymentState.IDLE)
    val order = MutableStateFlow<Any?>(null)
    var config: MembershipSessionConfig? = null
    var activeSession: AutoCloseable? = null
    var pendingJob: Job? = null
    var restoring = false
    val requests = LinkedHashMap<Any, Boolean>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // The latest screen whose request is still on, or null when none is.
    fun currentRequest(): Any? = requests.entries.lastOrNull { it.value }?.key

    // Loads the session's products for the request; the answer (a product list or an API error) becomes the
    // state. A sync for a session that changed meanwhile is dropped.
    fun sync(request: Any?) {
        val session = config ?: return
        pendingJob?.cancel()
        state.value = if (restoring) SyncingState.INSTANCE else LoadingState.INSTANCE
        pendingJob = scope.launch {
            val answer = session.products.listProducts2(session.accountId, session.token)
            if (config === session) state.value = answer
        }
    }
}
