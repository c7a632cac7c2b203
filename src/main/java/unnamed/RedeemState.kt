package unnamed

/** The redeem form's state that RedeemCodeRepository publishes (null while nothing was submitted). */
sealed interface RedeemState

/** A code is being redeemed. */
object RedeemLoading : RedeemState

/** The code was redeemed: days granted (null when unknown or lifetime) and whether it grants membership. */
data class RedeemSucceeded(val durationDays: Int?, val isMembership: Boolean) : RedeemState {
    /** The days as the redeem screen reads them. */
    @JvmField val days: Int? = durationDays

    /** Whether the product is known (the redeem screen names it then). */
    @JvmField val hasProduct: Boolean = isMembership
}

/** Redeeming needs a signed-in account. */
object RedeemLoginRequired : RedeemState

/** The code was refused (the server's error code, or network_failure) with the wait the server asked for, in seconds. */
data class RedeemFailed(@JvmField val code: String, @JvmField val retryAfter: Long?) : RedeemState
