/*
 * Reacts to a finished device removal. It shows a toast saying whether the device was removed or
 * was already gone, and moves the selection elsewhere if the removed device was selected. It then
 * drops that device from the view model's list, clears the pending removal and reloads. The new
 * selection is picked from the list before the list is filtered.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.xingyuan.xingmucast.R

suspend fun removeDeviceCoroutine(
    removedDevice: RemovedDevice?,
    context: Context,
    fallbackedFlow: DeviceTarget,
    viewModel: DeviceViewModel,
    devicesState: MutableStateHolder,
    selectedIdState: MutableStateHolder,
    flowsById: Map<Long, DeviceTarget>,
) {
    // A null result returns before any toast is shown.
    val removed = removedDevice ?: return
    val removedId = removed.id
    val wasRemoved = removed.wasRemoved
    val toastRes = if (wasRemoved) R.string.account_devices_removed
        else R.string.account_devices_already_removed
    Toast.makeText(context, toastRes, Toast.LENGTH_LONG).show()
    // The `as UpdateState` cast throws if the holder has another type. The `as?` makes `devices`
    // null while no list is loaded, which skips re-selection.
    val devices = ((devicesState.value as UpdateState).loading as? DeviceListResult)?.items
    if (devices != null && selectedIdState.value == removedId) {
        // Move to the nearest following device that is not the current one, else the nearest preceding one.
        val removedIndex = devices.indexOfFirst { it.id == removedId }
        // Example: with items [A(current), B, C, D], removing C picks D; removing D finds nothing
        // after it, so it scans [A, B, C] backwards and picks C. An id missing from the list
        // (index -1) goes to the fallback.
        val nextId = if (removedIndex >= 0) {
            devices.subList(removedIndex + 1, devices.size).firstOrNull { !it.isCurrentDevice }?.id
                ?: devices.subList(0, removedIndex).lastOrNull { !it.isCurrentDevice }?.id
        } else null
        val destination = if (nextId != null) {
            DirectionResolver.resolve(flowsById, nextId)
        } else {
            fallbackedFlow
        }
        destination.open()
    }
    val updateState = viewModel.uiState
    val cur = updateState.value.removedDevice
    if (cur != null) {
        var updated: UpdateState
        // If another writer changes the state between reading and writing, compareAndSet fails and
        // the loop rebuilds from the fresh value, so that update is not lost.
        do {
            val s = updateState.value
            val devs = s.loading
            updated = s.copy(
                loading = if (devs is DeviceListResult) {
                    DeviceListResult(devs.source, devs.items.filterNot { it.id == cur.id })
                } else devs,
                removedDevice = null,
            )
        } while (!updateState.compareAndSet(s, updated))
        // The running job is cancelled before refresh, so it cannot finish after the newer load.
        viewModel.job?.cancel(null)
        viewModel.refresh()
    }
}
