// Stand-in for the membership manager's I/O steps (a decompiled suspend lambda, step chosen by kind); kind 1 re-sends a logout the server has not confirmed yet, with this device's credentials, before the next heartbeat.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ManagerStep(
    private val manager: EntitlementManager,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "no membership step of kind $kind" }
        val credentials = manager.installation
        if (!manager.prefs.getBoolean("entitlement_pending_server_logout", false) || !credentials.isRegistered()) return
        manager.retryPendingLogout(credentials.deviceId(), credentials.secret())
    }
}
