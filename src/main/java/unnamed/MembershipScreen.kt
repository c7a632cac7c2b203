package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The membership panel as the profile tab opens it (PlayerScreenLauncher over MembershipComposables.renderMembershipPanel): the
 * membership state with the open purchase session's plans (buying is open while a signed-in purchase session exists), the
 * session's purchase as the panel's mode, a chosen plan going to MembershipCallback kind 1, a refresh of an expired or failed
 * payment code starting the purchase again (MembershipCallback kind 0), a chosen pay channel kept as the controller's last one.
 */
object MembershipScreen {
    @JvmStatic
    fun show(membership: StateFlow<MembershipState>, controller: MembershipController, scope: CoroutineScope, composer: Composer) {
        composer.startRestartGroup(-1186414092)
        // While composed the panel is the membership screen's request: the signed-in session's purchase and plans are
        // synced for it, and each sync's answer composes the panel again over the session it made.
        ComposeRuntime.disposableEffect(controller, null, OneArgFunction {
            controller.requests[ScreenKeys.MEMBERSHIP_SCREEN] = true
            if (controller.activeSession == null && !controller.restoring) controller.sync(ScreenKeys.MEMBERSHIP_SCREEN)
            Action { controller.requests[ScreenKeys.MEMBERSHIP_SCREEN] = false }
        }, composer)
        MapUtil.collectAsState(controller.stateFlow, composer, 0).value
        val session = controller.activeSession
        val products = session?.productsStateFlow ?: MutableStateFlow(ProductListState.EMPTY)
        val purchase = session?.stateFlow ?: MutableStateFlow<PurchaseState>(IdleMembership)
        val changed = composer.changed(session) or composer.changed(membership)
        var store = composer.rememberedValue()
        if (changed || store === ComposerEmpty.EMPTY) {
            store = combine(membership, products) { m, p -> screenState(m, p, session != null) }
                .stateIn(scope, SharingStarted.WhileSubscribed(), screenState(membership.value, products.value, session != null))
            composer.updateRememberedValue(store)
        }
        val list = MapUtil.collectAsState(products, composer, 0).value as ProductListState
        val mode = overlayState(MapUtil.collectAsState(purchase, composer, 0).value as PurchaseState)
        val holder = ControllerHolder(controller)
        PlayerScreenLauncher(
            store as StateFlow<*>, mode, list, MembershipCallback(holder, 1), OneArgFunction { channel -> controller.lastPayChannel = channel as String?; Unit },
            ZeroArgFunction { MembershipCallback(holder, 0).invoke(null) }, ModifierChain.EMPTY, null, FocusRequestHandle.DEFAULT, null,
            // the notice dialog's and the beta-group card's extra action: none on the profile tab
            OneArgFunction { Unit }, false, null, null, null, 0,
        ).invoke(composer, 0)
        composer.endRestartGroup()?.block = TwoArgFunction { c, _ -> show(membership, controller, scope, c as Composer); Unit }
    }

    private fun screenState(membership: MembershipState, products: ProductListState, hasSession: Boolean) =
        MembershipOverlayState(membership, products.products, hasSession, null)

    /** The panel's mode for the session's purchase state. */
    @JvmStatic
    fun overlayState(state: PurchaseState): OverlayState = when (state) {
        is AwaitingPaymentState -> ScanToPayState(state.planCount, state.provider ?: "", state.codeUrl, state.amountFen, null, null)
        ConfirmingMembership -> ConfirmingState.INSTANCE
        LoginRequiredMembership -> NotLoggedInState.INSTANCE
        is MembershipUnknown -> ErrorState(state.reason)
        is PaidPurchase -> CompletedState.INSTANCE
        else -> IdleState.INSTANCE
    }
}
