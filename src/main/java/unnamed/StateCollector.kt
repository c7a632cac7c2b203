package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collect

/**
 * The plan list's press effect (kind 3): each plan id the list's press state takes (a plan card pressed with OK) is, while the
 * list is enabled, looked up among the plans and the plan handed to the list's callback (the screen's plan choice).
 */
class StateCollector(
    @JvmField val pressed: MutableStateHolder,
    @JvmField val selectedId: MutableStateHolder,
    @JvmField val enabled: MutableStateHolder,
    @JvmField val plans: MutableStateHolder,
    @JvmField val onPlan: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : TwoArgFunction {

    /** Runs as a suspend call of the effect's coroutine (the scope argument is not used). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { collectPresses() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun collectPresses() {
        SnapshotFlows.snapshotFlow(ZeroArgFunction { pressed.value }).collect { id ->
            if (id != null && enabled.value == true) {
                val plan = (plans.value as List<*>).firstOrNull { (it as MembershipRecord).id == id as Long }
                if (plan != null) {
                    (onPlan.value as OneArgFunction).invoke(plan)
                }
            }
        }
    }
}
