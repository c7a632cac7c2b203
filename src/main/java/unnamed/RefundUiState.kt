package unnamed

/** What the refund screen shows: the form (idle, or after an error), a request under way, or the refund made. */
sealed interface RefundUiState

object RefundIdle : RefundUiState

object RefundSubmitting : RefundUiState

/** The refund the server made or already had (resubmitted): its id, status, amount and the order's totals and status. */
data class RefundSuccess(
    @JvmField val refundId: Long,
    @JvmField val status: String,
    @JvmField val resubmitted: Boolean,
    @JvmField val amountCents: Long,
    @JvmField val totalCents: Long,
    @JvmField val orderStatus: String,
) : RefundUiState

/** A refused or failed request: the server's reason (e.g. order_not_found, order_not_paid) or network_failure. */
data class RefundError(@JvmField val errorCode: String) : RefundUiState
