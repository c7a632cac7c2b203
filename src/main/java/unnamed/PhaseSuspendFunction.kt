package unnamed

// Runs one of the controller's three steps, chosen by variant
internal suspend fun PhaseSuspendFunction(controller: OrderPurchaseController, variant: Int) {
    when (variant) {
        0 -> {
            controller.billingClient.refreshEntitlement()
            // The state is reset to Empty only after the entitlement refresh returns.
            controller.state.value = IdleMembership
        }
        1 -> controller.checkParkedOrders()
        else -> controller.refreshProducts()
    }
}
