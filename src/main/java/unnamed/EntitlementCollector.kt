package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes what the entitlement manager's flows give on to MembershipManager (written for the missing class from
 * DispatchCoroutine's use; kind chooses the flow): 0 a reason a certificate was refused (errors; none is skipped),
 * 1 and 2 a change of the registration, its device id or whether the device is registered (notifications), 3 a
 * change of the server config (requests).
 */
class EntitlementCollector(private val manager: MembershipManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) manager._errors.emit(value)
            1, 2 -> if (value != null) manager._notifications.emit(value)
            else -> if (value != null) manager._requests.emit(value)
        }
    }
}
