package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The gate over the fullscreen player once the free quota is used up: `state` is the membership it judges by,
 * `enabled` whether taps on it count, `shown` whether it is up. A tap asks for the membership again at once.
 * One gate per view model (MainViewModel.membershipGate).
 */
class MembershipGate(val viewModel: MainViewModel) {
    @JvmField val state: StateFlow<MembershipState> = viewModel.membership
    private val mutableEnabled = MutableStateFlow(true)
    @JvmField val enabled: StateFlow<Boolean> = mutableEnabled
    @JvmField val shown = MutableStateFlow(false)

    fun onClick() {
        viewModel.refreshMembership(true)
    }
}

/** A tap on the gate (kind 0). */
class GateClickAction(val gate: MembershipGate?, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        gate?.onClick()
        return Unit
    }
}

/** While composed with these keys, the gate is up when visible in purchase mode; leaving takes it down. */
class GateVisibilityEffect(val visible: Boolean, val purchaseMode: Boolean, val gate: MembershipGate) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        gate.shown.value = visible && purchaseMode
        return object : Action {
            override fun run() {
                gate.shown.value = false
            }
        }
    }
}

/** The gate's overlay: while visible, the quota notice for the membership's remaining free time. */
class GateOverlayContent(val viewModel: MainViewModel, val gate: MembershipGate, val visible: Boolean,
    val gateState: StateValue) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        if (visible) {
            val membership = gateState.value as MembershipState
            MainScreenParts.label(MainScreenParts.quotaText(membership.quotaLimit - membership.quotaUsed, composer),
                UiHelpers.clickable(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), null, null, true, null,
                    GateClickAction(gate, 0), 0), composer)
        }
        return Unit
    }
}
