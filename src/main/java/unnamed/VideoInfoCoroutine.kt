package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun videoTitleCoroutine(videoTitle: AirPlayService, m: MainViewModel) {
    // collect suspends until the flow ends or is cancelled, so each of these occupies its own
    // coroutine.
    videoTitle.videoTitle.collect(ViewModelMembershipHandler(m, videoTitle, 1))
}

private suspend fun videoLocationCoroutine(id: AirPlayService, m: MainViewModel) {
    // Tags 3 and 4 pick which ViewModelStateHandler branch handles the value.
    id.videoLocation.collect(ViewModelStateHandler(m, 3))
}

private suspend fun videoSessionCoroutine(s: AirPlayService, m: MainViewModel) {
    s.videoSession.collect(ViewModelStateHandler(m, 4))
}

/**
 * The block ViewModelSyncCoroutine launches for one of the service's video flows while the view model is bound
 * (kind 0 the title, 1 the error message, 2 the session); it collects until cancelled.
 */
class VideoInfoCoroutine(
    private val service: AirPlayService,
    private val model: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        when (kind.toInt()) {
            0 -> videoTitleCoroutine(service, model)
            1 -> videoLocationCoroutine(service, model)
            else -> videoSessionCoroutine(service, model)
        }
    }
}
