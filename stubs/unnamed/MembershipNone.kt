// Stand-in for the app's purchase-flow state: ended without payment (the order ran out or was closed).
package unnamed

object MembershipNone : PurchaseState
