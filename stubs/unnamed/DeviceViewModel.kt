// Stand-in for the app's authorised-devices view model (the account's device list; its loading and removal are not written yet): what the membership handler calls on sign-out.
package unnamed

import kotlinx.coroutines.Job

class DeviceViewModel {
    /** The device-list load under way, if any. */
    @JvmField var job: Job? = null

    /** The account signed out: a device-list load still under way is cancelled. */
    fun d() {
        job?.cancel()
        job = null
    }
}
