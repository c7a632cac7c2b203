// Stand-in for an R8-merged bundle of the app's sign-in lambdas under this name: kind 5 is a SessionFactory's QR login repository (QR poll, heartbeat probe; the QR create is SuspendAction kind 8, and the SDK code exchange, which AuthCodeSender makes), signed as BillingApiClient signs.
package unnamed

import java.io.IOException
import kotlin.ByteArray
import org.json.JSONException
import org.json.JSONObject

class SessionLauncher(@JvmField val factory: SessionFactory, @JvmField val logger: OneArgFunction, @JvmField val kind: Byte) {

    /** A signed call to the backend with the factory's device and secret: (HTTP status, body). */
    private fun call(method: String, path: String, body: ByteArray?): Pair<Int, String> =
        factory.codec.signedCall(method, path, body, factory.sessionId, factory.name).let { it.first to it.second }

    /**
     * GET /v1/auth/qr/{sceneId}: pending, scanned, confirmed (with the account) or expired. A refusal under 500 other than
     * 401 and 429 ends the login with the server's error; other refusals and network failures leave it pending.
     */
    fun pollQrLogin(sceneId: String): QrPollStatus {
        val (code, text) = try {
            call("GET", "/v1/auth/qr/$sceneId", null)
        } catch (e: IOException) {
            logger.invoke("QR-LOGIN poll network failure (still retrying): " + ErrorFormatter.describe(e))
            return QrPollStatus(false, false, false, 0L, "")
        }
        if (code !in 200..299) {
            val error = BillingApiClient.parseError(code, text)
            if (code < 500 && code != 401 && code != 429) return QrPollStatus(false, true, false, 0L, error.error)
            return QrPollStatus(false, false, false, 0L, error.error)
        }
        val json = JSONObject(text)
        return when (json.getString("status")) {
            "confirmed" -> QrPollStatus(true, true, true, json.getLong("accountId"), "")
            "expired" -> QrPollStatus(true, true, false, 0L, "expired")
            "scanned" -> QrPollStatus(true, false, false, 0L, "")
            else -> QrPollStatus(false, false, false, 0L, "")
        }
    }

    /** One heartbeat round of the factory's entitlement manager; the account the adopted state is bound to, if any. */
    suspend fun sendHeartbeat(deviceId: Long): List<Long> {
        val manager = factory.options
        manager.runHeartbeatRound()
        return listOfNotNull(manager.state.value.accountId)
    }

    /** What AuthCodeSender reads of its owner: the services it signs with (the factory), the device, its secret, the I/O context. */
    @JvmField val services: Lazy<SdkServices> = lazyOf(factory)
    val deviceId: Long get() = factory.sessionId
    val signingKey: String get() = factory.name
    @JvmField val ioContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /** The session the server opens for a WeChat SDK auth code (AuthCodeSender's POST /v1/auth/sdk/code); a refusal or failure throws. */
    suspend fun loginWithSdkCode(authCode: String, deviceId: Long): SdkSession =
        when (val result = AuthCodeSender(this, authCode, 1).invoke(kotlinx.coroutines.CoroutineScope(kotlin.coroutines.coroutineContext))) {
            is SdkSession -> result
            is RequestError -> throw IOException("sdk code refused http=${result.httpStatus} error=${result.error}")
            is SdkFailure -> throw IOException(result.message)
            else -> throw IllegalStateException("unexpected sdk code answer $result")
        }
}
