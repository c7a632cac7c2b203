package unnamed

/**
 * What the redeem screen (RedeemScreenKt.redeemContent) needs beyond the session, written for the missing class from its
 * use: the membership controller whose panel it opens when redeeming needs a sign-in, and, for its controller
 * (RedeemCodeRepository), the analytics sink and the wall clock in ms.
 */
class RedeemDeps(
    @JvmField val membership: MembershipController,
    @JvmField val analytics: AnalyticsSink,
    @JvmField val clock: () -> Long,
)

/** The billing client as the redeem screen hands it to its controller (written for the missing class from its use). */
class BillingApiAdapter(@JvmField val client: BillingApiClient)
