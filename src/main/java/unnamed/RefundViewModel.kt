package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The refund screen's state holder for one signed-in device (deviceId, secret): submit() sends one refund request at a
 * time, reset() returns to the form. store is the app's shared preference store.
 */
class RefundViewModel(
    private val scope: CoroutineScope,
    private val repository: RefundRepository,
    private val deviceId: Long,
    private val secret: String,
    @JvmField val store: PreferenceStore,
) {
    @JvmField val state = MutableStateFlow<RefundUiState>(RefundIdle)
    private var job: Job? = null

    fun submit(orderId: Long, amountCents: Long?) {
        if (state.value == RefundSubmitting) return
        state.value = RefundSubmitting
        job = scope.launch {
            state.value = withContext(Dispatchers.IO) { repository.refund(deviceId, secret, orderId, amountCents) }
        }
    }

    fun reset() {
        job?.cancel()
        job = null
        state.value = RefundIdle
    }
}
