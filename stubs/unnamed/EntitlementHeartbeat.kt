// Stand-in for the heartbeat-scheduling half of the app's membership manager (EntitlementManager) that the first commit lacks, written from MembershipManager's calls: its status flow, the cadence, the heartbeat and local recompute, the region and busy reactions, the quota timer drive, the scheduler hooks and the forwarding of its events to MembershipManager.
package unnamed

import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The membership state as MembershipManager mirrors it. */
val EntitlementManager.statusFlow: StateFlow<MembershipState>
    get() = state

/**
 * The wait between heartbeats, in ms: the server's cadence (stored by writeRemoteConfig) for idle, member casting, casting
 * with little free quota left, or casting; where the server gave none, 15 min idle, 5 min for a casting member, 30 s
 * under 2 min of quota left and 1 min otherwise.
 */
fun EntitlementManager.heartbeatCadence(busy: Boolean): Long {
    val cadence = EntitlementUtil.readHeartbeatPrefs(prefs)
    val current = state.value
    val seconds =
        when {
            !busy -> cadence?.idleIntervalSeconds ?: 900L
            current.isMember -> cadence?.memberCastingIntervalSeconds ?: cadence?.castingIntervalSeconds ?: 300L
            current.quotaLimit - current.quotaUsed <= (cadence?.lowQuotaThresholdSeconds ?: 120L) ->
                cadence?.lowQuotaCastingIntervalSeconds ?: 30L
            else -> cadence?.castingIntervalSeconds ?: 60L
        }
    return seconds.coerceAtLeast(1L) * 1000L
}

/** One heartbeat (registering first when needed), again at once when the round asks for it; while heartbeats go unanswered the update fallback (GET /v1/update) runs. */
suspend fun EntitlementManager.sendHeartbeat() {
    if (runHeartbeatRound().shouldRetry) runHeartbeatRound()
    if (refreshing) withContext(ioDispatcher, EntitlementRefreshCoroutine(this, null, 7) as suspend CoroutineScope.() -> Unit)
}

/** The local recompute: the state from the cached certificate and the ledger, unless a heartbeat published a newer one meanwhile. */
suspend fun EntitlementManager.refresh() {
    withContext(ioDispatcher, EntitlementRefreshCoroutine(this, null, 3) as suspend CoroutineScope.() -> Unit)
}

/** Logs the region the membership state gives the cast picture: all of it, or a crop once the free quota is used up. */
fun EntitlementManager.applyRegion(region: Any?, config: AppConfig?) {
    val current = state.value
    logSink(
        if (region is CropRegion) {
            "QUOTA region=crop: free quota used up (${current.quotaUsed}/${current.quotaLimit} s)"
        } else {
            "QUOTA region=full" + if (current.isMember) " (member)" else " (${current.quotaUsed}/${current.quotaLimit} s used)"
        },
    )
}

/** A cast started or ended: reported with the current region, and a heartbeat asked for at once so the server books it. */
suspend fun EntitlementManager.onBusyChanged(isBusy: Boolean, regions: Flow<Any?>, callback: TwoArgFunction) {
    callback.invoke(isBusy, regions.first())
    certState?.invoke()
}

/**
 * Drives the heartbeat around the scheduler: an ask for a heartbeat now (certState) goes to it, and while casting a local
 * timer (MembershipQuotaTimer) armed on each membership state ends the membership or the free quota on time, asking for a
 * heartbeat and recomputing locally (refresh). The regions follow the same state, so a new region re-arms it too.
 */
suspend fun EntitlementManager.driveHeartbeat(
    busy: StateFlow<Boolean>,
    regions: Flow<Any?>,
    ledger: UsageLedger,
    scheduler: HeartbeatScheduler,
    refresh: suspend () -> Unit,
) {
    certState = object : ZeroArgFunction {
        override fun invoke(): Any = scheduler.heartbeatRequests.tryEmit(Unit)
    }
    val onExpired = object : u91 {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(obj: Any?): Any? = refresh.startCoroutineUninterceptedOrReturn(obj as kotlin.coroutines.Continuation<Unit>)
    }
    combine(busy, state, regions) { casting, membership, _ -> if (casting) membership else null }
        .distinctUntilChanged()
        .collectLatest { snapshot ->
            if (snapshot != null) {
                (MembershipQuotaTimer(this, ledger, scheduler, onExpired, null) as suspend (Any?) -> Any?).invoke(snapshot)
            }
        }
}

private val heartbeatHooks: MutableMap<EntitlementManager, Array<(() -> Unit)?>> = Collections.synchronizedMap(WeakHashMap())

/** Stops the heartbeat scheduler (set by whoever runs it). */
var EntitlementManager.stopHeartbeat: (() -> Unit)?
    get() = heartbeatHooks[this]?.get(0)
    set(value) {
        heartbeatHooks.getOrPut(this) { arrayOfNulls(2) }[0] = value
    }

/** Starts the heartbeat scheduler again (set by whoever runs it). */
var EntitlementManager.startHeartbeat: (() -> Unit)?
    get() = heartbeatHooks[this]?.get(1)
    set(value) {
        heartbeatHooks.getOrPut(this) { arrayOfNulls(2) }[1] = value
    }

/** The server config changed (a heartbeat delivered a new one): the screens are asked to read it again (DispatchCoroutine 3). */
suspend fun EntitlementManager.forwardRequests(manager: MembershipManager) {
    dispatchCoroutine(this, manager, 3)
}

/** Each change of whether this device is registered, after the current state (DispatchCoroutine 2). */
suspend fun EntitlementManager.forwardNotifications(manager: MembershipManager) {
    dispatchCoroutine(this, manager, 2)
}

/** Each new reason a certificate was refused (DispatchCoroutine 0). */
suspend fun EntitlementManager.forwardErrors(manager: MembershipManager) {
    dispatchCoroutine(this, manager, 0)
}

/** The reason the current certificate was refused (null when none), on each change. */
val EntitlementManager.certFlowState: Flow<CertRejection?>
    get() = state.map { it.certificateRejection }.distinctUntilChanged()

/** Whether this device is registered, on each change after the current state. */
val EntitlementManager.registeredState: Flow<Boolean>
    get() = registered.drop(1)

/** Each change of the server config that a heartbeat delivered. */
val EntitlementManager.logoutEventsReader: Flow<Unit>
    get() = events
