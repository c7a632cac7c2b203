package unnamed

/**
 * The signed-in membership session the controller works for: the account and its token, the billing client
 * and the product, order and order-poll callers built on it, when the session expires, and the entitlement manager that
 * keeps its sign-in.
 */
class MembershipSessionConfig(
    val accountId: Long,
    val token: String,
    val client: BillingApiClient,
    val products: ListProductsCaller,
    val orders: CreateOrderReference,
    val poller: OrderPoller,
    val expiry: Long,
    val entitlements: EntitlementManager,
)
