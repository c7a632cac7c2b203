package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MainViewModel's background tasks (written for the missing class; kind chooses the body), launched on the
 * background dispatcher. 6 runs once the view model is made: the log history finishes loading and the UI's start
 * is logged with its server name. 7 runs after sign-out cleared the WeChat profile, and logs that.
 */
class ViewModelTask(private val model: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (kind.toInt() == 6) {
            model.logBuffer.loadJob.join()
            MainViewModel.log(model, "UI started as ${model.mutableServerName.value}")
        } else {
            MainViewModel.log(model, "PROFILE WeChat nickname and avatar cleared after sign-out")
        }
    }
}
