// Stand-in for the app's order awaiting payment: its id, product, payment channel, where the purchase started and whether the plan is lifetime.
package unnamed

data class PendingOrder(val orderId: Long, val productId: Long, val channel: String?, val source: String?, val qrOnly: Boolean) {
    /** The order's analytics parameters; channel and source only when known. */
    fun values(): Map<String, ValueHolder> = buildMap {
        put("order_id", LongParam(orderId))
        put("product_id", LongParam(productId))
        channel?.let { put("channel", StringParam(it)) }
        source?.let { put("source", StringParam(it)) }
    }
}
