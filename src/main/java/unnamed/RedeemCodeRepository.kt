package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The redeem-code controller. A submit (BackgroundActionRunner kind 2, which names it SessionModel) runs
 * RedeemCodeContinuation on the dispatcher; that publishes the form's state in uiState and the end of the cool-down the
 * server asked for in cooldownUntil. Calls go to the backend signed with the device's id and secret.
 */
class RedeemCodeRepository(
    @JvmField val scope: CoroutineScope,
    @JvmField val client: BillingApiClient,
    @JvmField val deviceId: Long,
    @JvmField val secret: String,
    @JvmField val accountSync: EntitlementManager,
    @JvmField val analytics: AnalyticsSink,
    @JvmField val clock: () -> Long,
    @JvmField val dispatcher: CoroutineContext = Dispatchers.IO,
) {
    /** As the redeem screen makes it: the session's client, device id, secret and account, and its deps. */
    constructor(scope: CoroutineScope, client: BillingApiAdapter, deviceId: Long, secret: String, accountSync: EntitlementManager, deps: RedeemDeps) :
        this(scope, client.client, deviceId, secret, accountSync, deps.analytics, deps.clock)

    @JvmField val uiState = MutableStateFlow<RedeemState?>(null)

    /** uiState as the redeem screen reads it. */
    @JvmField val state: MutableStateFlow<RedeemState?> = uiState

    /** The code last entered, normalized (the screen starts a rebuilt controller from the saved code). */
    @JvmField var normalizedCode: String? = null

    /** Wall-clock millis until which a new submit waits (too_many_attempts), or null. */
    @JvmField val cooldownUntil = MutableStateFlow<Long?>(null)

    /** cooldownUntil as the redeem screen's form reads it. */
    @JvmField val cooldownState: MutableStateFlow<Long?> = cooldownUntil

    /** The code whose last call failed on the network: a later code_already_redeemed for it counts as success. */
    @JvmField var unconfirmedCode: String? = null

    /** Set while a submit runs, so that a second one does not start. */
    @JvmField var busy: Boolean = false

    /** The submit's name for uiState. */
    val status: MutableStateFlow<RedeemState?> get() = uiState

    /** Redeeming needs an account: the link is available once the device is signed in. */
    val link: AccountLink get() = AccountLink { accountSync.hasAccount() }

    fun interface AccountLink {
        fun isAvailable(): Boolean
    }

    companion object {
        /** The waits before each retry of a redeem answered redeem_unavailable (three tries). */
        @JvmField val retryDelays: LongArray = longArrayOf(1000L, 2000L, 4000L)
    }
}

/**
 * Refreshes the account after a redeem (a heartbeat round, which brings the new certificate), called as compiled
 * suspend code calls it: the suspension marker or the result.
 */
@Suppress("UNCHECKED_CAST")
fun EntitlementManager.refresh(continuation: Continuation<*>): Any? {
    val round: suspend () -> Unit = { refreshEntitlement() }
    return round.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
