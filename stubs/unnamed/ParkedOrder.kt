// Stand-in for the app's parked order: an order left unpaid, checked in the background until its deadline (elapsed-realtime ms).
package unnamed

data class ParkedOrder(val order: PendingOrder, val deadline: Long)
