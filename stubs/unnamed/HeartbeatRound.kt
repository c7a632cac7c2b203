// Stand-in for the membership manager's heartbeat round (a decompiled suspend lambda): under the heartbeat lock it registers first when asked and needed, re-sends a pending logout, reports the ledger's usage with this device's credentials through HeartbeatSender, applies the answer (or classifies a refusal) and publishes the state again.
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class HeartbeatRound(
    private val completion: Continuation<*>?,
    private val manager: EntitlementManager,
    private val registerIfNeeded: Boolean,
) : suspend (CoroutineScope) -> HeartbeatOutcome {
    override suspend fun invoke(scope: CoroutineScope): HeartbeatOutcome =
        manager.heartbeatMutex.withLock { beat(scope) }

    private suspend fun beat(scope: CoroutineScope): HeartbeatOutcome {
        val m = manager
        if (registerIfNeeded) m.registerIfUnregistered()
        val credentials = m.installation
        if (!credentials.isRegistered()) return HeartbeatOutcome(adopted = false, shouldRetry = false)
        ManagerStep(m, null, 1).invoke(scope)
        val deviceId = credentials.deviceId()
        val usage = m.usageLedger.snapshot()
        val result = m.configSource.sendHeartbeat(
            deviceId,
            credentials.secret(),
            m.reportableUsageSeconds(usage),
            m.hasAccount(),
            usage.periodStartSeconds,
            m.prefs.getString("entitlement_config_version", null),
        )
        val outcome =
            when (result) {
                is AppConfig -> {
                    // An answer ends any 401 streak and clears the blame on the last re-registration.
                    m.clearClockSkewMarkers()
                    m.reregistrationPending = false
                    val applied = m.applyCertificateResponse(deviceId, result)
                    HeartbeatOutcome(applied.adopted, m.prefs.getBoolean("entitlement_pending_server_logout", false))
                }
                is HeartbeatRefusal -> HeartbeatOutcome(false, m.handleUnauthorizedHeartbeat(result))
                else -> {
                    Log.w("EntitlementManager", "heartbeat unanswered: " + (result as HeartbeatFailure).message)
                    HeartbeatOutcome(adopted = false, shouldRetry = false)
                }
            }
        // Only an unanswered heartbeat leaves one owed, for a validated network to ask for at once.
        m.refreshing = result is HeartbeatFailure
        m.stateFlow.value = m.loadCachedEntitlement(true)
        if (m.configChanged) {
            m.configChanged = false
            m.eventsFlow.tryEmit(Unit)
        }
        return outcome
    }
}
