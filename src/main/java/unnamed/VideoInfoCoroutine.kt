package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel

private suspend fun videoTitleCoroutine(videoTitle: AirPlayService, m: MainViewModel) {
    // collect suspends until the flow ends or is cancelled, so each of these occupies its own
    // coroutine.
    videoTitle.getVideoTitle().collect(ServiceStateCollector(m, videoTitle, 1))
}

private suspend fun videoLocationCoroutine(id: AirPlayService, m: MainViewModel) {
    // Tags 3 and 4 pick which ViewModelCollector branch handles the value.
    id.getVideoLocation().collect(ViewModelCollector(m, 3))
}

private suspend fun videoSessionCoroutine(s: AirPlayService, m: MainViewModel) {
    s.getVideoSession().collect(ViewModelCollector(m, 4))
}
