// Stand-in for the app's purchase-flow state: failed, with the reason (a server reason or network_failure, products_unavailable, channel_mismatch).
package unnamed

data class MembershipUnknown(val reason: String) : PurchaseState
