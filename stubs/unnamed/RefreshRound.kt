// Stand-in for the membership manager's refresh-now lambda (decompiled): one heartbeat round, registering first when asked and the device is not registered yet.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshRound(
    private val completion: Continuation<*>?,
    private val manager: EntitlementManager,
    private val registerIfNeeded: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HeartbeatRound(null, manager, registerIfNeeded).invoke(scope)
    }
}
