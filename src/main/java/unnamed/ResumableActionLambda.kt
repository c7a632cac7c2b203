package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * The main screen's update-check actions on MainViewModel (written for the missing class; kind chooses the body),
 * launched in the view model's scope by ViewModelAction. 21: a manual update check through the bound service's
 * UpdateController, busy while it runs; its outcome is shown over the screen (Idle when there is none). 20: the
 * shown outcome was closed to act on it: the check runs again, which stages a newer build it finds. 14: the rest of the
 * heartbeat loop's interval (RetryLoop): waits for the loop's updates (the busy state changed) or an ask for a heartbeat
 * now, whichever comes first.
 */
class ResumableActionLambda private constructor(
    private val model: MainViewModel?,
    private val loopUpdates: Flow<*>?,
    private val config: RetryConfig?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    constructor(model: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(model, null, null, kind)

    constructor(updates: Flow<*>, config: RetryConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(null, updates, config, kind)

    override suspend fun invoke(scope: Any?): Any? {
        if (kind.toInt() == 14) return merge(loopUpdates!!, config!!.requests).first()
        run()
        return Unit
    }

    private suspend fun run() {
        val model = model!!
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
