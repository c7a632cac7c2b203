package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0: on each change of the service's membership readiness or device id, the view model's
 * membership session is synced again from the service (only while membership is ready).
 */
class ViewModelMembershipHandler(val viewModel: MainViewModel, val service: AirPlayService, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.syncMembershipSession(service, service.membershipReady.value)
    }
}
