// Stand-in for the app's purchase-flow state: idle, no purchase under way.
package unnamed

object IdleMembership : PurchaseState
