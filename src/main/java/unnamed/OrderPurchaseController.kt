/*
 * Runs a membership purchase: it loads the product list, places an order for one product,
 * publishes a payment countdown while polling that order until it is paid, closed or expired, and
 * reports failures to analytics. beginPurchase and selectProduct cancel the running purchase job
 * and launch a new one in the given scope. loadAndPurchase fetches products and then calls
 * purchaseProduct, which retries order creation with backoff and hands a created order to
 * awaitOrderPayment. Purchase state goes out through one MutableStateFlow and the product list
 * through another. An order replaced by a new selection is parked and rechecked every ten seconds;
 * pause, reset and close cancel these jobs.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every repository and poll call uses the single accountId and userToken given here.
 */
class OrderPurchaseController(
    private val scope: CoroutineScope,
    private val productRepository: ListProductsCaller,
    @JvmField internal val orderRepository: CreateOrderReference,
    private val connectionManager: OrderPoller,
    @JvmField internal val accountId: Long,
    @JvmField internal val userToken: String,
    val billingClient: EntitlementManager,
    private val analytics: AnalyticsSink,
) : AutoCloseable {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Public and writable; stateFlow is the read-only view of the same flow.
     */
    val state = MutableStateFlow<PurchaseState>(IdleMembership)
    val stateFlow: StateFlow<PurchaseState> = state.asStateFlow()
    /**
     * Part of ProductListState, so every change is followed by publishProducts.
     */
    private var selectedProduct: MembershipRecord? = null
    private var products: List<MembershipRecord> = emptyList()
    private val productsState = MutableStateFlow(ProductListState.EMPTY)
    val productsStateFlow: StateFlow<ProductListState> = productsState.asStateFlow()
    private var pendingOrder: PendingOrder? = null

    /**
     * Set only by beginPurchase after the account check; selectProduct reuses it, and mode exposes
     * it.
     */
    private var pendingSku: String? = null
    var pendingExtra: String? = null
    /**
     * Set to expiresAt when an order is created; parkPendingOrder adds 600_000 ms to it, so an
     * order that expires at 1_000_000 ms elapsed stays parked until 1_600_000 ms.
     */
    private var pendingSince: Long = 0L
    /**
     * Holds at most three parked orders, oldest first.
     */
    private val recentOrders = ArrayList<ParkedOrder>()
    private var cleanupJob: Job? = null
    /**
     * Holds the last failure reported, so reportFailure can skip analytics for a repeat of it.
     */
    private var lastFailure: MembershipUnknown? = null
    /**
     * Set by pause and cleared by selectProduct and beginPurchase; the retry loop checks it before
     * and after each backoff delay.
     */
    private var stopped = false
    /**
     * True only while an order-creation request is in flight; beginPurchase and selectNextProduct
     * do nothing during that time.
     */
    private var purchasing = false
    private var fallbackJob: Job? = null
    /**
     * Ids already counted as paid; they keep order_paid to one event per id and block
     * order_expired for those ids.
     */
    private val finishedOrderIds = LinkedHashSet<Long>()
    private val expiredOrderIds = LinkedHashSet<Long>()
    /**
     * Keeps the first elapsedRealtime seen for each order id, so order_paid measures from the
     * first session even when the same id comes back.
     */
    private val orderStartTimes = LinkedHashMap<Long, Long>()
    /**
     * True while onOrderPaid runs; it keeps cleanup code from replacing ConfirmingMembership with
     * MembershipNone, and beginPurchase returns while it is set.
     */
    private var processingPaid = false
    /**
     * elapsedRealtime deadline of the latest order; a new order overwrites it, and polling reads
     * it on every pass.
     */
    private var expiresAt: Long = 0L

    // A paused purchase (the screen was left) is finished until a purchase starts again.
    val finished: Boolean
        get() = stopped

    val isPurchaseActive: Boolean
        get() = purchaseJob?.isActive == true

    override fun close() = reset()

    /**
     * The purchase job keeps running while the screen is away if it is awaiting payment, loading
     * or confirming; in any other state everything is cancelled.
     */
    fun pause() {
        stopped = true
        val s = state.value
        val active = s is AwaitingPaymentState ||
            s == LoadingMembership ||
            s == ConfirmingMembership
        // For example, AwaitingPaymentState with a live job leaves the jobs running, while an
        // error state or a finished job leads to cancelJobs.
        if (!active || purchaseJob?.isActive != true) cancelJobs()
    }

    /**
     * Cancels every job, clears the selection, products and parked orders, and returns to
     * IdleMembership. finishedOrderIds, expiredOrderIds and orderStartTimes are kept.
     */
    fun reset() {
        purchaseJob?.cancel()
        purchaseJob = null
        fallbackJob?.cancel()
        fallbackJob = null
        selectedProduct = null
        publishProducts()
        products = emptyList()
        publishProducts()
        pendingSku = null
        pendingExtra = null
        pendingOrder = null
        recentOrders.clear()
        cleanupJob?.cancel()
        cleanupJob = null
        state.value = IdleMembership
    }

    fun selectProduct(product: MembershipRecord, extra: String?) {
        analytics.track(AnalyticsEvent("product_selected", mapOf("product_id" to LongParam(product.id))))
        stopped = false
        // Parks the current order before cancelling its job, so a late payment on it can still be
        // picked up.
        parkPendingOrder()
        purchaseJob?.cancel()
        pendingExtra = extra
        state.value = LoadingMembership
        // allowRefresh is false here, so an unavailable product ends with a failure and no product
        // refresh.
        purchaseJob = scope.launch { purchaseProduct(pendingSku, product, extra, false) }
    }

    fun selectNextProduct() {
        if (purchasing) return
        if (state.value !is AwaitingPaymentState) return
        val list = products
        if (list.size < 2) return
        val current = selectedProduct
        // When the current product is not found, idx is -1 and the step picks index 0. With three
        // products and the current one at index 2, (2 + 1).mod(3) = 0 wraps to the first.
        val idx = list.indexOfFirst { current != null && it.id == current.id }
        val next = list[(idx + 1).mod(list.size)]
        selectProduct(next, "shrunk_overlay")
    }

    private var purchaseJob: Job? = null

    // The names CoroutineTaskLambda (kinds 9, 10 and 11) and FlowStarter kind 1 use.
    /** The pay channel of the last beginPurchase. */
    val mode: String? get() = pendingSku
    /** The purchase states, as the membership controller collects them. */
    val events: StateFlow<PurchaseState> get() = stateFlow

    /** purchaseProduct with an explicit continuation: Unit, or the suspension marker while it runs. */
    fun submitOrder(sku: String?, product: MembershipRecord, extra: String?, allowRefresh: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { purchaseProduct(sku, product, extra, allowRefresh) }.startCoroutineUninterceptedOrReturn(continuation)

    /** loadAndPurchase with an explicit continuation: Unit, or the suspension marker while it runs. */
    fun confirmOrder(sku: String?, extra: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { loadAndPurchase(sku, extra) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A purchase that a screen asked for ended unpaid: reported once with the controller's id and parameters. */
    fun report(sessionId: String, params: Map<String, ValueHolder>) {
        // The caller's params are merged with session_id; a session_id key already in params is
        // replaced.
        analytics.track(AnalyticsEvent("purchase_unfinished", params + ("session_id" to StringParam(sessionId))))
    }

    fun beginPurchase(sku: String?, extra: String?) {
        // Ignored while an order request is in flight or a paid order is being confirmed.
        if (purchasing || processingPaid) return
        stopped = false
        parkPendingOrder()
        purchaseJob?.cancel()
        fallbackJob?.cancel()
        pendingExtra = extra
        lastFailure = null
        // Without an account the flow stops at LoginRequiredMembership and only refreshes the
        // product list; pendingSku stays as it was.
        if (!billingClient.hasAccount()) {
            purchaseJob = null
            state.value = LoginRequiredMembership
            fallbackJob = scope.launch { reloadProducts() }
            return
        }
        pendingSku = sku
        state.value = ActiveMembershipState
        purchaseJob = scope.launch { loadAndPurchase(sku, extra) }
    }

    /**
     * Loops until an order is created or a non-retryable error occurs. Network errors and
     * retryable API errors wait and then try again.
     */
    private suspend fun purchaseProduct(sku: String?, product: MembershipRecord, extra: String?, allowRefresh: Boolean) {
        selectedProduct = product
        publishProducts()
        lastFailure = null
        var attempts = 0
        while (true) {
            // From the second attempt on, the loading state replaces the failure state shown
            // during the backoff.
            if (attempts > 0) state.value = LoadingMembership
            val reply = try {
                purchasing = true
                withContext(ioDispatcher, PlaceOrderCoroutine(this, sku, product, null, 1) as suspend CoroutineScope.() -> OrderResult)
            } finally {
                // Cleared in finally, so cancellation or an exception never leaves beginPurchase
                // blocked.
                purchasing = false
            }
            var retryAfterMs: Long? = null
            when (reply) {
                is OrderCreated -> {
                    // When a channel was requested, the order must come from that provider;
                    // otherwise the purchase stops.
                    if (sku != null && reply.provider != sku) {
                        reportFailure("channel_mismatch", product.id, sku, extra)
                        return
                    }
                    // The last argument is true when the product has no durationDays.
                    val order = PendingOrder(reply.orderId, product.id, reply.provider, extra, product.durationDays == null)
                    analytics.track(AnalyticsEvent("order_created", order.values()))

                    val now = SystemClock.elapsedRealtime()
                    orderStartTimes.getOrPut(reply.orderId) { now } // 同一 id 首次会话起点
                    // For example, expiresInSeconds = 900 puts the deadline 900_000 ms after now.
                    expiresAt = now + reply.expiresInSeconds * 1000L
                    // Drops a parked copy of the same id, so it is not polled by two loops at
                    // once.
                    recentOrders.removeAll { it.order.orderId == reply.orderId }
                    pendingOrder = order
                    pendingSince = expiresAt
                    // checkExpiry shows the countdown and returns true only if the order is
                    // already expired; polling starts only when it returns false. The reply's
                    // codeUrl and amountFen are passed as sku and planCount.
                    if (!checkExpiry(order, reply.codeUrl, reply.amountFen)) {
                        awaitOrderPayment(order, reply.codeUrl, reply.amountFen)
                    }
                    return
                }
                is ApiErrorResult -> {
                    // allowRefresh is true only when called from loadAndPurchase, and the
                    // recursive call passes false, so a product is swapped at most once.
                    if (
                        allowRefresh &&
                        !stopped &&
                        reply.reason == "product_unavailable" &&
                        reply.httpStatus in 400..499
                    ) {
                        val alt = refreshProducts()
                        if (alt != null) {
                            purchaseProduct(sku, alt, extra, false)
                            return
                        }
                    }
                    // A false result means the error is final, and the state is already set.
                    if (!handlePurchaseError(reply, product.id, sku, extra)) return
                    // A positive retryAfterSeconds of 30 gives a 30_000 ms wait; otherwise the
                    // standard backoff is used.
                    if (reply.httpStatus == 429) {
                        // 服务端给出的等待秒数优先于默认退避
                        retryAfterMs = reply.retryAfterSeconds?.takeIf { it > 0L }?.let { it * 1000L }
                    }
                }
                is ErrorResult -> reportFailure("network_failure", product.id, sku, extra)
            }
            if (stopped) return
            // Attempts 1, 2 and 3 wait 5, 15 and 60 seconds; every later attempt waits 300
            // seconds.
            attempts++
            delay(retryAfterMs ?: retryDelayMs(attempts))
            if (stopped) return
        }
    }

    /**
     * Retries the product list with the same backoff until it succeeds. It keeps the selected
     * product if the new list still has it, and otherwise takes the first product.
     */
    private suspend fun loadAndPurchase(sku: String?, extra: String?) {
        var attempts = 0
        while (true) {
            when (val result = withContext(ioDispatcher) { productRepository.listProducts2(accountId, userToken) }) {
                is ProductListResult -> {
                    val items = result.items
                    products = items
                    publishProducts()
                    val current = selectedProduct
                    val product = items.firstOrNull { current != null && it.id == current.id }
                        ?: items.firstOrNull()
                    // An empty list is final and is not retried.
                    if (product == null) {
                        reportFailure("products_unavailable", null, sku, extra)
                        return
                    }
                    state.value = LoadingMembership
                    purchaseProduct(sku, product, extra, true)
                    return
                }
                is ApiError2 -> reportFailure("products_unavailable", null, sku, extra)
                is ProductListError -> reportFailure("network_failure", null, sku, extra)
            }
            attempts++
            delay(retryDelayMs(attempts))
        }
    }

    /**
     * Returns the first product of a fresh, non-empty list. On an error or an empty list, products
     * stay as they were and null is returned.
     */
    suspend fun refreshProducts(): MembershipRecord? {
        val result = withContext(ioDispatcher) { productRepository.listProducts2(accountId, userToken) }
        if (result is ProductListResult) {
            val items = result.items
            val first = items.firstOrNull()
            if (first != null) {
                products = items
                publishProducts()
                return first
            }
        }
        return null
    }

    /**
     * Only updates products on success; errors are ignored.
     */
    suspend fun reloadProducts() {
        val result = withContext(ioDispatcher) { productRepository.listProducts2(accountId, userToken) }
        if (result is ProductListResult) {
            products = result.items
            publishProducts()
        }
    }

    private fun publishProducts() {
        val selected = selectedProduct
        productsState.value = ProductListState(products, selected?.id)
    }

    /**
     * The state is always set. Analytics fires only when the new failure differs from both the
     * current state and lastFailure, so a retry loop that keeps hitting one reason tracks it once.
     */
    private fun reportFailure(reason: String, productId: Long?, sku: String?, extra: String?) {
        val failure = MembershipUnknown(reason)
        val previous = state.value
        val same = previous == failure || lastFailure == failure
        lastFailure = failure
        state.value = failure
        if (same) return

        analytics.track(
            AnalyticsEvent(
                "order_failed", buildMap<String, ValueHolder> {
                    put("reason", StringParam(reason))
                    productId?.let { put("product_id", LongParam(it)) }
                    sku?.let { put("channel", StringParam(it)) }
                    extra?.let { put("source", StringParam(it)) }
                },
            ),
        )
    }

    // 返回值表示该错误是否值得重试
    private suspend fun handlePurchaseError(error: ApiErrorResult, productId: Long, sku: String?, extra: String?): Boolean {
        // login_required and already_member set no failure of their own; already_member refreshes
        // the entitlement on the main thread.
        when (error.reason) {
            "login_required" -> {
                state.value = LoginRequiredMembership
                return false
            }
            "already_member" -> {
                withContext(Dispatchers.Main) { billingClient.refreshEntitlement() }
                return false
            }
            "purchase_disabled" -> {
                reportFailure("purchase_disabled", productId, sku, extra)
                billingClient.certState?.invoke()
                return false
            }
        }
        reportFailure(error.reason, productId, sku, extra)
        // Retryable cases are payment_provider_unavailable, any 5xx, and 429. Other reasons, such
        // as most 4xx errors, stop after being reported.
        return error.reason == "payment_provider_unavailable" || error.httpStatus >= 500 || error.httpStatus == 429
    }

    /**
     * Whenever polling ends, cancellation included, a leftover ConfirmingMembership becomes
     * MembershipNone unless a paid order is being processed.
     */
    suspend fun awaitOrderPayment(pending: PendingOrder, sku: String?, planCount: Int) {
        try {
            pollOrderUntilDone(pending, sku, planCount)
        } finally {
            if (state.value == ConfirmingMembership && !processingPaid) {
                state.value = MembershipNone
            }
        }
    }

    private suspend fun pollOrderUntilDone(pending: PendingOrder, sku: String?, planCount: Int) {
        val orderId = pending.orderId
        val startedAt = SystemClock.elapsedRealtime()
        while (true) {
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            // 两分钟后放慢轮询
            val interval = if (elapsed >= 120_000L) 5_000L else 2_000L
            delay(interval)
            // Whole seconds with truncation, so 900 ms left counts as 0 and the order is treated
            // as expired.
            val expired = (expiresAt - SystemClock.elapsedRealtime()) / 1000L <= 0L
            // Before expiry, checkExpiry refreshes the countdown on each pass.
            if (!expired && checkExpiry(pending, sku, planCount)) return
            // After expiry, one last poll runs under ConfirmingMembership to catch a payment made
            // at the deadline.
            if (expired) state.value = ConfirmingMembership
            // Runtime exceptions become OrderPollError and polling goes on; cancellation is
            // rethrown so the job can stop.
            val result = try {
                withContext(ioDispatcher) { connectionManager.pollOrder(accountId, orderId, userToken) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: RuntimeException) {
                OrderPollError(e.javaClass.simpleName)
            }
            when (result) {
                is PaymentResult -> {
                    if (result.status == "PAID") {
                        withContext(Dispatchers.Main) { onOrderPaid(pending) }
                        return
                    }
                    // A closed order before expiry is parked and the state drops to
                    // MembershipNone.
                    if (result.status == "CLOSED" && !expired) {
                        parkPendingOrder()
                        state.value = MembershipNone
                        return
                    }
                }
                is ApiError -> {
                    // Before expiry, a 4xx other than 401 or 429 is final. 5xx, 401 and 429 keep
                    // polling.
                    if (result.httpStatus < 500 && result.httpStatus != 401 && result.httpStatus != 429 && !expired) {
                        reportFailure(result.reason, pending.productId, pending.channel, pending.source)
                        return
                    }
                }
                is OrderPollError -> {}
            }
            if (expired) {
                // After the last poll, this sets MembershipNone and tracks order_expired.
                checkExpiry(pending, sku, planCount)
                return
            }
        }
    }

    /**
     * Returns true once the remaining whole seconds reach zero. order_expired is tracked once per
     * id and never for an id already paid.
     */
    private fun checkExpiry(pending: PendingOrder, sku: String?, planCount: Int): Boolean {
        val remaining = (expiresAt - SystemClock.elapsedRealtime()) / 1000L
        if (remaining <= 0L) {
            state.value = MembershipNone
            if (pending.orderId !in finishedOrderIds && expiredOrderIds.add(pending.orderId)) {
                analytics.track(AnalyticsEvent("order_expired", pending.values()))
            }
            return true
        }
        // At least 1, even when the product list is empty.
        val pc = products.size.coerceAtLeast(1)
        state.value = AwaitingPaymentState(
            pending.orderId,
            sku,
            planCount,
            remaining,
            pending.channel,
            selectedProduct,
            pc,
        )
        return false
    }

    /**
     * Called on the main dispatcher from both polling paths; processingPaid covers the whole call
     * and is reset in finally.
     */
    private suspend fun onOrderPaid(pending: PendingOrder) {
        processingPaid = true
        try {
            state.value = ConfirmingMembership

            // add returns false for an id already counted, so a second detection does not track a
            // second order_paid.
            if (finishedOrderIds.add(pending.orderId)) {
                val now = SystemClock.elapsedRealtime()
                val elapsed = now - (orderStartTimes[pending.orderId] ?: now)
                analytics.track(AnalyticsEvent("order_paid", pending.values() + ("elapsed_ms" to LongParam(elapsed))))
            }
            // The entitlement is refreshed before PaidPurchase is published.
            billingClient.refreshEntitlement()
            // 💡 收口：最后只投递一次最终的 PaidMembership
            state.value = PaidPurchase(pending.qrOnly)
        } finally {
            processingPaid = false
        }
    }

    // 保留最近未过期的订单，在后台继续查询是否已付款
    private fun parkPendingOrder() {
        // Takes the current order out; it is not parked if its deadline has already passed.
        val order = pendingOrder ?: return
        pendingOrder = null
        val deadline = pendingSince + 600_000L
        if (SystemClock.elapsedRealtime() >= deadline) return
        recentOrders.removeAll { it.order.orderId == order.orderId }
        recentOrders.add(ParkedOrder(order, deadline))
        // Keeps the three most recently parked orders.
        while (recentOrders.size > 3) recentOrders.removeAt(0)
        val job = cleanupJob
        // Starts a check loop only if none is running.
        if (job == null || !job.isActive) cleanupJob = scope.launch { checkParkedOrders() }
    }

    /**
     * Every 10 s it drops orders past their deadline, then polls the rest. A 404 removes an order,
     * a runtime exception skips it, and the first paid order ends the loop. The loop also ends
     * once the list is empty.
     */
    suspend fun checkParkedOrders() {
        while (recentOrders.isNotEmpty()) {
            delay(10_000)
            val now = SystemClock.elapsedRealtime()
            recentOrders.removeAll { now >= it.deadline }
            // Iterates over a copy, because the loop can remove entries from the list.
            for (order in recentOrders.toList()) {
                val status = try {
                    withContext(ioDispatcher) { connectionManager.pollOrder(accountId, order.order.orderId, userToken) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    continue
                }
                if (status is PaymentResult && status.status == "PAID") {
                    withContext(Dispatchers.Main) { onOrderPaid(order.order) }
                    return
                }
                if (status is ApiError && status.httpStatus == 404) {
                    recentOrders.remove(order)
                }
            }
        }
    }

    /**
     * Unlike reset, keeps the selection, products and pendingOrder; a start-up state falls back to
     * idle.
     */
    private fun cancelJobs() {
        purchaseJob?.cancel()
        purchaseJob = null
        fallbackJob?.cancel()
        fallbackJob = null
        recentOrders.clear()
        cleanupJob?.cancel()
        cleanupJob = null
        if (state.value == ActiveMembershipState) state.value = IdleMembership
        if (state.value == ConfirmingMembership && !processingPaid) {
            state.value = MembershipNone
        }
    }

    companion object {
        /**
         * Backoff for attempts 1 to 3; later attempts use the default in retryDelayMs.
         */
        val RETRY_DELAYS_MS: List<Long> = listOf(5_000L, 15_000L, 60_000L)

        /**
         * attempt 1 gives 5_000. Attempt 0 or 4 and above is outside the list and gives 300_000.
         */
        fun retryDelayMs(attempt: Int): Long =
            RETRY_DELAYS_MS.getOrElse(attempt - 1) { 300_000L }
    }
}
