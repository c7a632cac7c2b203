// Stand-in for the app's purchase-flow state: loading: products or an order on the way.
package unnamed

object LoadingMembership : PurchaseState
