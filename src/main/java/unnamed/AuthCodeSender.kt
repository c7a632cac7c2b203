/*
 * Sends a one-time auth code as a signed JSON POST and turns the response into an SdkResult. Mode
 * 0 does the work directly. Any other mode re-enters the class in mode 0 on the owner's I/O
 * context. Each attempt signs with a fresh timestamp and nonce. A clock rejection on the first
 * attempt can lead to a single re-signed retry. The base URL's health is updated from every
 * answered attempt and every non-retryable I/O error.
 */
package unnamed

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Mode 0 posts the one-time auth code to /v1/auth/sdk/code as a signed request;
// any other mode runs mode 0 on the controller's I/O context.
class AuthCodeSender(
    private val owner: SdkLoginController,
    private val authCode: String,
    private val mode: Byte,
) : suspend (CoroutineScope) -> SdkResult {
    override suspend fun invoke(scope: CoroutineScope): SdkResult =
        when (mode.toInt()) {
            0 -> sendAuthCode()
            else -> withContext(owner.ioContext, AuthCodeSender(owner, authCode, 0))
        }

    private fun sendAuthCode(): SdkResult {
        val services = owner.services
        val deviceId = owner.deviceId
        val signingKey = owner.signingKey
        val client = (services.value as SdkServices).apiClient
        val slot = client.baseUrlHealth
        // The payload bytes are built once and reused for the signature and the body of every
        // attempt.
        val payload = JSONObject().put("authCode", authCode).toString().toByteArray()
        val mediaType = client.jsonMediaType
        val baseUrl = client.baseUrl()
        val uri = client.resolve(baseUrl, "/v1/auth/sdk/code")
        // An unresolvable base URL is recorded as a failure for that URL, and the call ends
        // without sending a request.
        if (uri == null) {
            client.baseUrlHealth.recordFailure(baseUrl)
            return SdkFailure(ErrorFormatter.describe(IOException("unusable base URL")))
        }

        var attempt = 0
        while (attempt < 2) {
            try {
                // A fresh timestamp and nonce per attempt mean the retry never reuses the first
                // signature.
                val ts = client.timestamp()
                val nonce = UUID.randomUUID().toString()
                val signature = MutationPolicy.signRequest(
                    "POST", "/v1/auth/sdk/code", MutationPolicy.normalizeQueryString(uri.query), ts, nonce,
                    payload, signingKey, null
                )

                val request = Request.Builder()
                    .url(uri)
                    .method("POST", payload.toRequestBody(mediaType))
                    .header("X-Device-Id", deviceId.toString())
                    .header("X-Timestamp", ts.toString())
                    .header("X-Nonce", nonce)
                    .header("X-Signature", signature)
                    .tag(JsonRequestBody::class.java, JsonRequestBody(signingKey))
                    .build()

                val response = client.httpClient.newCall(request).execute()
                // A null result asks for one more attempt after a clock rejection.
                val result: SdkResult? = response.use {
                    // A 2xx status selects success parsing and is later recorded as healthy; any
                    // other status selects error parsing and is recorded as unhealthy.
                    val recordedCryptoOp = response.isSuccessful
                    val shape = response.code
                    val serverNow = client.serverDate(response)

                    // On a clock rejection of the first attempt, re-read the clock and retry once
                    // if the fresh timestamp would be accepted.
                    if (attempt == 0 && BillingApiClient.isClockSkewed(shape, serverNow, ts)) {
                        val ts2 = client.timestamp()
                        if (!BillingApiClient.isClockSkewed(shape, serverNow, ts2)) {
                            val pathRaw = IdGenerator.redactUrl("/v1/auth/sdk/code")
                            // The skew is server time minus signing time; for example, serverNow
                            // 1000 and ts 940 log a skew of 60s.
                            val skew = serverNow!! - ts
                            client.logger.invoke(
                                "CLOCK 401 on POST " + pathRaw + ": signed at " + ts +
                                    ", server Date " + serverNow + " (skew " + skew +
                                    "s); re-signing with server time " + ts2 + " and retrying once"
                            )
                            // Returning early skips reading the body and leaves the base URL's
                            // health unrecorded for this attempt.
                            return@use null
                        }
                    }

                    val body = response.body?.string().orEmpty()
                    val parsed = if (recordedCryptoOp) AuthResponses.parse(body)
                    else BillingApiClient.parseError(shape, body)
                    slot.recordResult(baseUrl, recordedCryptoOp)
                    parsed
                }
                if (result != null) return result
                // This is reached only after the first attempt yields null; the skew check
                // requires attempt 0, so the second attempt never yields null.
                attempt++
            } catch (error: IOException) {
                // A retryable I/O error still ends the call, but it leaves the base URL's health
                // untouched.
                if (error !is RetryableException) slot.recordFailure(baseUrl)
                return SdkFailure(ErrorFormatter.describe(error))
            }
        }
        throw IllegalStateException("unreachable: the second attempt always returns")
    }
}
