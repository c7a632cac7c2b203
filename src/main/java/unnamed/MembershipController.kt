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
    // IDLE, or Succeeded once a purchase that the membership screen asked for is paid (FlowStarter kind 1).
    val paymentState = MutableStateFlow<Any>(PaymentState.IDLE)
    val order = MutableStateFlow<Any?>(null)
    var config: MembershipSessionConfig? = null
    var activeSession: OrderPurchaseController? = null
    // Set by close(): a closed controller starts no purchase from the membership screen.
    @JvmField var closed = false
    var pendingJob: Job? = null
    @JvmField var restoring = false
    @JvmField val requests = LinkedHashMap<Any, Boolean>()
    // The last membership update's active flag and stamp, and its default pay channel (ViewModelStateHandler).
    @JvmField var wasActive = false
    @JvmField var lastStamp: Long? = null
    @JvmField var lastPayChannel: String? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // When the last unfinished-purchase report went out (clock()), or null before the first.
    var lastSentAt: Long? = null
    // This controller's id in its purchase reports: one per process-wide controller.
    val sessionId: String = java.util.UUID.randomUUID().toString()

    // The names FlowStarter kind 1 (the purchase state collector) uses: the state, whether a restore runs, the open
    // purchase, the screens' requests and the payment state.
    val stateLive get() = state
    val paused get() = restoring
    val session get() = activeSession
    val flags get() = requests
    val statusLive get() = paymentState

    fun clock(): Long = android.os.SystemClock.elapsedRealtime()

    // The report's parameters: the screens whose request is on.
    fun buildParams(): Map<String, ValueHolder> =
        mapOf("screens" to StringParam(requests.filterValues { it }.keys.joinToString(",")))

    // The latest screen whose request is still on, or null when none is.
    fun currentRequest(): Any? = requests.entries.lastOrNull { it.value }?.key

    // The open purchase's state collection (CoroutineTaskLambda kind 11); a new purchase session replaces it.
    private var purchaseJob: Job? = null

    // Loads the session's products for the request; the answer (a product list or an API error) becomes the
    // state. A sync for a session that changed meanwhile is dropped. Without an open purchase, the session's purchase
    // (OrderPurchaseController) is made and its states collected into this controller.
    fun sync(request: Any?) {
        val session = config ?: return
        if (activeSession == null) {
            val purchase = OrderPurchaseController(scope, session.products, session.orders, session.poller, session.accountId,
                session.token, session.entitlements, analytics)
            activeSession = purchase
            purchaseJob?.cancel()
            purchaseJob = LaunchHelper.launch(scope, null, CoroutineTaskLambda(purchase, this, null, 11), 3)
        }
        pendingJob?.cancel()
        state.value = if (restoring) SyncingState.INSTANCE else LoadingState.INSTANCE
        pendingJob = scope.launch {
            val answer = session.products.listProducts2(session.accountId, session.token)
            if (config === session) state.value = answer
        }
    }

    // A restore starts or ends; while it runs the state shows syncing and syncs wait.
    fun setRestoring(on: Boolean) {
        restoring = on
        if (on) {
            pendingJob?.cancel()
            state.value = SyncingState.INSTANCE
        }
    }

    // The open purchase of the signed-in session, if any.
    fun currentSession(): OrderPurchaseController? = activeSession

    // Shuts the controller down: its purchase and sync are dropped and no new purchase starts.
    fun close() {
        closed = true
        reset()
    }

    // Drops the session's open purchase and pending sync and returns the state to loading.
    fun reset() {
        activeSession?.close()
        activeSession = null
        pendingJob?.cancel()
        pendingJob = null
        state.value = if (restoring) SyncingState.INSTANCE else LoadingState.INSTANCE
        paymentState.value = PaymentState.IDLE
        order.value = null
    }
}
