package unnamed

// The redeem screen's restart blocks (written for the missing classes from RedeemScreenKt's use): each composes its
// function again with the caller's arguments and flags.

/** drawCodeCharacter's restart block (kind 1). */
class CodeCharacterUpdate(val kind: Byte, val changed: Int, val ch: Char?, val selected: Boolean) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        RedeemScreenKt.drawCodeCharacter(ch, selected, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** redeemContent's restart block after the membership branch. */
class RedeemMembershipUpdate(
    val sessionFactory: SessionFactory, val weChatAuthController: WeChatAuthController, val onNavigateToYears: ZeroArgFunction,
    val onDismiss: ZeroArgFunction, val onPurchase: TwoArgFunction, val membershipState: MembershipState,
    val onBuyCredits: OneArgFunction?, val redeemDeps: RedeemDeps, val changed: Int,
) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        RedeemScreenKt.redeemContent(sessionFactory, weChatAuthController, onNavigateToYears, onDismiss, onPurchase, membershipState,
            ModifierChain.EMPTY, onBuyCredits, redeemDeps, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** redeemContent's restart block. */
class RedeemContentUpdate(
    val sessionFactory: SessionFactory, val weChatAuthController: WeChatAuthController, val onNavigateToYears: ZeroArgFunction,
    val onDismiss: ZeroArgFunction, val onPurchase: TwoArgFunction, val membershipState: MembershipState, val modifier: ModifierChain,
    val onBuyCredits: OneArgFunction?, val redeemDeps: RedeemDeps, val changed: Int,
) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        RedeemScreenKt.redeemContent(sessionFactory, weChatAuthController, onNavigateToYears, onDismiss, onPurchase, membershipState,
            modifier, onBuyCredits, redeemDeps, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** showRedeemMessage's restart block. */
class RedeemMessageUpdate(val message: String, val onDismiss: ZeroArgFunction, val changed: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        RedeemScreenKt.showRedeemMessage(message, onDismiss, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** showRedeemSuccess's restart block (kind 11). */
class RedeemSuccessLambda(val productLabel: ProductLabel, val redeemNote: RedeemNote?, val onDismiss: ZeroArgFunction, val changed: Int,
    val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        RedeemScreenKt.showRedeemSuccess(productLabel, redeemNote, onDismiss, p0 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** A result dialog's OK button (kinds 6: the refusal, 7: the success): takes the focus requester, and closes the dialog. */
class DialogOkButton(val onDismiss: ZeroArgFunction, val focusTarget: FocusRequestHandle, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val modifier = UiHelpers.clickable(ColorKt.focusRequester(ModifierChain.EMPTY, focusTarget), null, null, true, null, onDismiss, 0)
        ModifierBuilder.box(modifier, null, TwoArgFunction { c, _ ->
            TextComposable.text(MapUtil.stringResource(android.R.string.ok, c as Composer), null, 0L, null, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, c, 0, 0, 262142)
            Unit
        }, composer, 0, 0)
        return Unit
    }
}

/** The refusal dialog's dismiss (kind 12): the form shows again with the focus on the code. */
class ErrorDismissAction(val controller: RedeemCodeRepository, val scope: kotlinx.coroutines.CoroutineScope, val focusTarget: FocusRequestHandle,
    val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        controller.uiState.value = null
        focusTarget.requestFocus()
        return Unit
    }
}

/** The sign-in panel's close (kind 26): the form shows again. */
class ControllerLambda(val controller: RedeemCodeRepository, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        controller.uiState.value = null
        return Unit
    }
}

/** The form's remembered initial values: 25 the saved code (none yet), 26 the code being typed (empty). */
class InitialValue(val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = StateFactory.mutableStateOf(if (kind.toInt() == 25) null else "")
}
