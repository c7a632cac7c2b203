/*
 * Collects one of the manager's four flows into an EntitlementCollector for paymentState; n 0 to 2
 * pick a flow with the same tag, and any other n, negative included, takes logout events with tag
 * 3.
 */
package unnamed

internal suspend fun dispatchCoroutine(manager: EntitlementManager, paymentState: MembershipManager, n: Int) {
    when (n) {
        0 -> manager.certFlowState.collector.collect(EntitlementCollector(paymentState, 0))
        1 -> manager.deviceIdFlow.collector.collect(EntitlementCollector(paymentState, 1))
        2 -> manager.registeredState.collector.collect(EntitlementCollector(paymentState, 2))
        else -> manager.logoutEventsReader.collector.collect(EntitlementCollector(paymentState, 3))
    }
}
