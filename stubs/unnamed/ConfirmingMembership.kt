// Stand-in for the app's purchase-flow state: confirming: a payment is being confirmed.
package unnamed

object ConfirmingMembership : PurchaseState
