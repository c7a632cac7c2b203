package unnamed

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

// The QR login controller's poll steps that QrLoginPollCoroutine calls, signed with the controller's device id and
// secret through its session factory's client, as the QR create (SuspendAction kind 8) is; SessionLauncher.pollQrLogin
// (what qrPollLoop calls) reads the same poll.

/** GET /v1/auth/qr/{sceneId}: pending, confirmed (with the account), expired, refused, or a network failure. */
fun QrLoginController.poll(sceneId: String): QrPollResult = repository.factory.codec.pollQrScene(sceneId, deviceId, appId)

/** GET /v1/auth/qr/{sceneId} signed with deviceId and secret; a scanned scene is still pending. */
fun BillingApiClient.pollQrScene(sceneId: String, deviceId: Long, secret: String): QrPollResult {
    val (code, text) = try {
        signedCall("GET", "/v1/auth/qr/$sceneId", null, deviceId, secret)
    } catch (e: IOException) {
        return PollNetworkError(ErrorFormatter.describe(e))
    }
    if (code !in 200..299) {
        val error = BillingApiClient.parseError(code, text)
        return PollRejected(code, error.error, error.reason)
    }
    return try {
        val json = JSONObject(text)
        when (json.getString("status")) {
            "confirmed" -> PollConfirmed(json.getLong("accountId"))
            "expired" -> PollExpired
            else -> PollPending
        }
    } catch (e: JSONException) {
        PollNetworkError("malformed qr poll response")
    }
}

/** The phone confirmed: the login completes for attempt with the confirmed account, and doneState records it. */
suspend fun QrLoginController.confirm(doneState: ej3, poll: PollConfirmed, sceneId: String, attempt: Int) {
    logger.invoke("QR-LOGIN poll confirmed sceneId=${sceneId.take(8)} accountId=${poll.accountId}")
    completeLogin(attempt, poll.accountId, null, null) { poll.accountId }
    doneState.a = true
}

/** A heartbeat probe after the QR ran out with a poll lost on the way: the account the device is signed in to, if any. */
suspend fun QrLoginController.heartbeat(): Long? = heartbeatProbe("poll")
