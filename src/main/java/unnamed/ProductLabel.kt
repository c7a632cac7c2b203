package unnamed

/**
 * The product a redeemed code granted, as the success dialog names it (written for the missing classes from
 * RedeemScreenKt's use): none known (generic), lifetime, a named period (its string) or a count of days.
 */
sealed interface ProductLabel

object ProductGeneric : ProductLabel

object ProductLifetime : ProductLabel

data class ProductResource(@JvmField val resId: Int) : ProductLabel

data class ProductDays(@JvmField val days: Int) : ProductLabel

/** The note under the success line for a member: membership without end, or the day it ends (epoch seconds). */
sealed interface RedeemNote

object LifetimeNote : RedeemNote

data class DatedNote(@JvmField val expiresAt: Long) : RedeemNote

/** The refusal message with a count (the wait in minutes or hours) for too_many_attempts. */
class RedeemErrorMessage(@JvmField val resId: Int, @JvmField val count: Int)
