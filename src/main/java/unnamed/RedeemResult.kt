package unnamed

/**
 * What one redeem call (RedeemCallContinuation) answers: the server granted the code, refused it with an error code
 * (and the Retry-After it gave), or could not be reached.
 */
sealed interface RedeemResult

/** The code was redeemed: days granted (null for a lifetime grant), whether it grants membership, its product if any. */
data class RedeemSuccess(val durationDays: Int?, val isMembership: Boolean, val productId: Int?) : RedeemResult

/** The server refused the code: its error code (e.g. code_not_found, too_many_attempts) and Retry-After in seconds. */
data class RedeemError(val code: String, val retryAfter: Long?) : RedeemResult

/** The call did not reach the server (or its answer was lost): the failure described. */
data class RedeemNetworkFailure(val message: String) : RedeemResult
