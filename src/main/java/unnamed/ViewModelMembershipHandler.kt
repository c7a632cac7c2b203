package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0: on each change of the service's membership readiness or device id, the view model's
 * membership session is synced again from the service (only while membership is ready).
 * Kind 1: each video title goes to the view model, the track's title standing in for an empty one.
 */
class ViewModelMembershipHandler(val viewModel: MainViewModel, val service: AirPlayService, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            val title = value as String
            viewModel.mutableVideoTitle.value = if (title.isEmpty()) service.trackInfo.value.title ?: "" else title
            return
        }
        viewModel.syncMembershipSession(service, service.membershipReady.value)
    }
}
