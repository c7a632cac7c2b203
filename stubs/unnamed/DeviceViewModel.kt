// Stand-in for the app's authorised-devices view model (the account's device list; its loading and removal are not written yet): what the membership handler calls on sign-out.
package unnamed

import kotlinx.coroutines.Job

class DeviceViewModel {
    /** What the view model is made with per signed-in session (RefInvoker kind 14): its scope, the billing handles, the account and its name, the entitlement refresh and the server clock. */
    @JvmField var scope: kotlinx.coroutines.CoroutineScope? = null
    @JvmField var clock: ClockSource? = null
    @JvmField var connection: ConnectionRef? = null
    @JvmField var accountId: Long = 0L
    @JvmField var accountName: String? = null
    @JvmField var refreshEntitlement: ZeroArgFunction? = null
    @JvmField var serverNow: ZeroArgFunction? = null

    constructor()

    constructor(
        scope: kotlinx.coroutines.CoroutineScope, clock: ClockSource, connection: ConnectionRef, accountId: Long, accountName: String?,
        refreshEntitlement: ZeroArgFunction, serverNow: ZeroArgFunction,
    ) {
        this.scope = scope
        this.clock = clock
        this.connection = connection
        this.accountId = accountId
        this.accountName = accountName
        this.refreshEntitlement = refreshEntitlement
        this.serverNow = serverNow
    }

    /** The device-list load under way, if any. */
    @JvmField var job: Job? = null

    /** The account signed out: a device-list load still under way is cancelled. */
    fun d() {
        job?.cancel()
        job = null
    }
}
