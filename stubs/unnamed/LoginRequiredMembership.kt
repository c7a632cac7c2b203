// Stand-in for the app's purchase-flow state: sign-in needed before an order can be made.
package unnamed

object LoginRequiredMembership : PurchaseState
