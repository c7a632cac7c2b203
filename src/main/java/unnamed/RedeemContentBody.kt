package unnamed

import android.content.Context
import com.xingyuan.xingmucast.R
import kotlinx.coroutines.CoroutineScope

/**
 * The redeem screen's code form (written for the missing class from RedeemScreenKt.redeemContent, plainly, from the
 * values it captures): a field for the code (letters and digits, upper case, eight at most) that takes the focus, the
 * code shown in its eight slots, and the submit button, which while a cool-down lasts shows the wait instead and does
 * nothing. Submitting hands the code to handleRedeemEvent; while a code is being redeemed the form takes no new one.
 */
class RedeemContentBody(
    val focusTarget: FocusRequestHandle,
    val codeInput: MutableStateHolder,
    val coolingDown: Boolean,
    val savedCode: MutableStateHolder,
    val controller: RedeemCodeRepository,
    val payload: MutableStateHolder,
    val submitFocus: FocusRequestHandle,
    val secondFlag: MutableStateHolder,
    val state: MutableStateHolder,
    val resetFlag: MutableStateHolder,
    val onNavigateToYears: ZeroArgFunction,
    val context: Context,
    val scope: CoroutineScope,
    val cooldown: MutableStateHolder,
    val now: LongState,
) : Function3Like {
    /** The surface's content: (its scope, composer, changed). */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val code = codeInput.value as String? ?: ""
        val redeeming = state.value === RedeemLoading
        // The button and the keyboard's action send only a whole code, and nothing while a code is redeemed or a cool-down lasts.
        val enabled = !coolingDown && !redeeming && code.length == CODE_LENGTH
        val submit = ZeroArgFunction {
            if (enabled) RedeemScreenKt.handleRedeemEvent(redeeming, controller, resetFlag, savedCode, payload, RedeemEventCodeChanged(code))
            Unit
        }
        ColorKt.column(ModifierChain.EMPTY, composer, TwoArgFunction { c, _ ->
            val inner = c as Composer
            ErrorFormatter.textField(code, OneArgFunction { typed ->
                codeInput.value = DateFormatter.normalizeCode(typed as String).take(CODE_LENGTH)
                Unit
            }, null, null, 0, submit, focusTarget, null, !redeeming, 1, inner, 0, 0, 0)
            for (i in 0 until CODE_LENGTH) {
                inner.startReplaceGroup(i)
                RedeemScreenKt.drawCodeCharacter(code.getOrNull(i), i == code.length, inner, 0)
                inner.endReplaceGroup()
            }
            val label = if (coolingDown) waitText(inner) else MapUtil.stringResource(R.string.redeem_submit_button, inner)
            val button = UiHelpers.clickable(ColorKt.focusRequester(ModifierChain.EMPTY, submitFocus), null, null, enabled, null, submit, 0)
            ModifierBuilder.box(button, null, TwoArgFunction { b, _ ->
                TextComposable.text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, b as Composer, 0, 0, 262142)
                Unit
            }, inner, 0, 0)
            Unit
        })
        return Unit
    }

    /** The wait left of the cool-down: seconds under a minute, else minutes under an hour, else hours (rounded up). */
    private fun waitText(composer: Composer): String {
        val left = maxOf(0L, ((cooldown.value as Long?) ?: now.longValue) - now.longValue)
        val seconds = (left + 999L) / 1000L
        return when {
            seconds < 60L -> MapUtil.stringResource(R.string.redeem_submit_cooldown_seconds, arrayOf<Any>(seconds.toInt()), composer)
            seconds < 3600L -> MapUtil.stringResource(R.string.redeem_submit_cooldown_minutes, arrayOf<Any>(((seconds + 59L) / 60L).toInt()), composer)
            else -> MapUtil.stringResource(R.string.redeem_submit_cooldown_hours, arrayOf<Any>(((seconds + 3599L) / 3600L).toInt()), composer)
        }
    }

    private companion object {
        /** The code's length: the eight cells of RedeemCodeState. */
        const val CODE_LENGTH = 8
    }
}
