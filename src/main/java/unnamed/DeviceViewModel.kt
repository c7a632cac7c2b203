package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The authorised-devices view model: the account's device list (GET /v1/account/devices, SuspendAction kind 0) and the
 * removal of one of them (DELETE /v1/account/devices/{id}), both signed with this device's id and secret;
 * removeDeviceCoroutine shows a removal and loads the list again. The membership handler cancels a load on sign-out.
 */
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

    /** The list as last loaded (loading is null while none has come) and a removal still to be shown. */
    @JvmField val uiState = MutableStateFlow(UpdateState(null, null))

    /** The account signed out: a device-list load still under way is cancelled. */
    fun d() {
        job?.cancel()
        job = null
    }

    // RefInvoker passes the session factory's sessionId (this device's id) and name (its secret) as accountId and accountName.
    private fun signer(): Listener2? {
        val api = connection?.api ?: return null
        return Listener2(AccountRepository(api), accountId, accountName ?: return null)
    }

    /** Loads the device list again, replacing a load under way; its answer (the list, a refusal or a failure) becomes loading. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        val scope = scope ?: return
        val request = signer() ?: return
        job?.cancel()
        job = scope.launch {
            val result = withContext(Dispatchers.IO, SuspendAction(request, null, 0) as suspend CoroutineScope.() -> Any?)
            uiState.update { it.copy(loading = result as DeviceResult) }
        }
    }

    /**
     * Signs a device out of the account: removed, or already gone (not found); either becomes removedDevice for the
     * screen to show. A refusal or a network failure is logged and changes nothing.
     */
    fun remove(id: Long) {
        val scope = scope ?: return
        val request = signer() ?: return
        scope.launch {
            val client = request.repository.apiClient
            val code = try {
                withContext(Dispatchers.IO) { client.signedCall("DELETE", "/v1/account/devices/$id", null, request.deviceId, request.appId).first }
            } catch (e: IOException) {
                client.cache.invoke("DEVICES remove $id failed: " + ErrorFormatter.describe(e))
                return@launch
            }
            if (code in 200..299 || code == 404) {
                uiState.update { it.copy(removedDevice = RemovedDevice(id, code != 404)) }
            } else {
                client.cache.invoke("DEVICES remove $id refused http=$code")
            }
        }
    }
}
