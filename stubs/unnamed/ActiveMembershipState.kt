// Stand-in for the app's purchase-flow state: a purchase started, its products loading.
package unnamed

object ActiveMembershipState : PurchaseState
