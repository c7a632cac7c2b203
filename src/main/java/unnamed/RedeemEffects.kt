package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

// The redeem screen's effects (written for the missing classes from RedeemScreenKt's use), each launched by
// LaunchedEffect as compiled code launches a suspend lambda: invoke(scope, continuation).

/** Keyed on the form's state (kind 0): a redeemed code is done with, so the saved code is cleared. */
class RedeemStateEffect(val state: MutableStateHolder, val savedCode: MutableStateHolder, completion: Continuation<*>?, val kind: Byte) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        if (state.value is RedeemSucceeded) savedCode.value = null
    }
}

/** Keyed on the cool-down's end: moves the form's clock on each second until the cool-down is over. */
class RedeemCollectEffect(val controller: RedeemCodeRepository, val cooldown: MutableStateHolder, val now: LongState, completion: Continuation<*>?) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        val end = cooldown.value as Long?
        now.longValue = controller.clock.invoke()
        while (end != null && now.longValue < end) {
            delay(minOf(1000L, end - now.longValue))
            now.longValue = controller.clock.invoke()
        }
    }
}

/** Keyed on whether redeeming needs a sign-in (kind 1): back on the form, the code takes the focus. */
class ConfigChangeEffect(val membershipRequired: Boolean, val focusTarget: FocusRequestHandle, completion: Continuation<*>?, val kind: Byte) :
    TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        if (!membershipRequired) focusTarget.requestFocus()
    }
}

/** A result dialog opened (kinds 26: the refusal, 27: the success): its OK button takes the focus. */
class DialogOpenEffect(val focusTarget: FocusRequestHandle, completion: Continuation<*>?, val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        focusTarget.requestFocus()
    }
}
