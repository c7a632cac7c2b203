package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The redeem screen's sign-in branch (written for the missing class from RedeemScreenKt's use): redeeming needs a
 * signed-in account, so the membership panel (MembershipScreen over the session's membership state and the deps'
 * membership controller) shows in the form's place, where the user signs in or buys; a back press closes it (onClose).
 */
object RedeemEngine {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showMembership(
        sessionFactory: SessionFactory, weChatAuthController: WeChatAuthController, onPurchase: TwoArgFunction, onClose: ZeroArgFunction,
        source: String, modifier: ModifierChain, onBuyCredits: OneArgFunction?, deps: RedeemDeps, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(-1398473126)
        LayoutSupport.backHandler(true, onClose, composer, 0, 0)
        var scope = composer.rememberedValue()
        if (scope === ComposerEmpty.EMPTY) {
            scope = ArgListsKt.createScope(composer)
            composer.updateRememberedValue(scope)
        }
        MembershipScreen.show(sessionFactory.options.state, deps.membership, scope as CoroutineScope, composer)
        composer.endReplaceGroup()
    }
}
