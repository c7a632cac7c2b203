// Stand-in for an R8-merged bundle of the app's sign-in lambdas under this name: kind 5 is a SessionFactory's QR login repository (QR poll, heartbeat probe and the SDK code exchange, which AuthCodeSender makes; the QR create is SuspendAction kind 8), signed as BillingApiClient signs.
package unnamed

import java.io.IOException

class SessionLauncher(@JvmField val factory: SessionFactory, @JvmField val logger: OneArgFunction, @JvmField val kind: Byte) {

    /**
     * GET /v1/auth/qr/{sceneId} (BillingApiClient.pollQrScene): pending, confirmed (with the account) or expired. A refusal under 500 other than
     * 401 and 429 ends the login with the server's error; other refusals and network failures leave it pending.
     */
    fun pollQrLogin(sceneId: String): QrPollStatus =
        when (val poll = factory.codec.pollQrScene(sceneId, factory.sessionId, factory.name)) {
            is PollNetworkError -> {
                logger.invoke("QR-LOGIN poll network failure (still retrying): " + poll.cause)
                QrPollStatus(false, false, false, 0L, "")
            }
            is PollRejected ->
                QrPollStatus(false, poll.http < 500 && poll.http != 401 && poll.http != 429, false, 0L, poll.wxErrorCode)
            is PollConfirmed -> QrPollStatus(true, true, true, poll.accountId, "")
            PollExpired -> QrPollStatus(true, true, false, 0L, "expired")
            PollPending -> QrPollStatus(false, false, false, 0L, "")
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
