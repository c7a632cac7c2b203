package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's update-check actions on MainViewModel (written for the missing class; kind chooses the body),
 * launched in the view model's scope by ViewModelAction. 21: a manual update check through the bound service's
 * UpdateController, busy while it runs; its outcome is shown over the screen (Idle when there is none). 20: the
 * shown outcome was closed to act on it: the check runs again, which stages a newer build it finds.
 */
class ResumableActionLambda(private val model: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val updates = model.service?.updateActions()
        if (kind.toInt() != 21) {
            updates?.recheck()
            return
        }
        model.busyState.value = true
        try {
            val outcome = updates?.check()
            MainViewModel.log(model, "UPDATE manual check: " + (outcome ?: "no update information"))
            model.mutableOverlayState.value = outcome ?: Idle.INSTANCE
        } finally {
            model.busyState.value = false
        }
    }
}
