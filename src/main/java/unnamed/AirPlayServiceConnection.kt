package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import io.github.torlabex.airplay.MainActivity
import io.github.torlabex.airplay.service.AirPlayService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main activity's binding to AirPlayService: the bound service goes to the activity (which
 * hands it its PIN callback) and to the view model, which follows the service's state (ViewModelSyncCoroutine)
 * until unbound; [service] follows it for the activity's jobs.
 */
class AirPlayServiceConnection(val activity: MainActivity) : ServiceConnection {
    val service = MutableStateFlow<AirPlayService?>(null)

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val bound = (binder as? AirPlayService.LocalBinder)?.service ?: return
        activity.airPlayService = bound
        activity.serviceBound = true
        bound.pinCallback = activity.pinCallback
        val model = activity.viewModel
        model.service = bound
        model.updateUiVisibility()
        // While bound, the service's state flows are carried into the view model (cancelled by detachService).
        model.serviceJob?.cancel(null)
        model.serviceJob = Coroutines2.launch(Scopes.of(model), null, ViewModelSyncCoroutine(model, bound, null), 3)
        service.value = bound
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service.value = null
        activity.airPlayService = null
        activity.viewModel.detachService()
    }
}
