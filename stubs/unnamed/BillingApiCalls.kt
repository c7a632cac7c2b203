// Stand-in for BillingApiClient's signed calls that the first commit lacks (order creation, and the QR sign-in calls' transport): signed with the device secret as the client's own calls sign; and the names AuthCodeSender calls the client's own members by.
package unnamed

import java.io.IOException
import java.util.UUID
import kotlin.ByteArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A signed call with the device's id and secret: (HTTP status, body, Retry-After header). A 401 that the server's clock
 * explains is re-signed once; the host's health is recorded as the client's own calls record it.
 */
fun BillingApiClient.signedCall(method: String, path: String, body: ByteArray?, deviceId: Long, secret: String): Triple<Int, String, String?> {
    val host = selectHost()
    val url = buildUrl(host, path)
    if (url == null) {
        hostStore.onEndpointFailure(host)
        throw IOException("unusable base URL")
    }
    var attempt = 0
    while (true) {
        val timestamp = currentTimeSeconds()
        val nonce = UUID.randomUUID().toString()
        val signature = MutationPolicy.signRequest(method, path, MutationPolicy.normalizeQueryString(url.query), timestamp,
            nonce, body ?: ByteArray(0), secret, null)
        val request = Request.Builder().url(url).method(method, body?.toRequestBody(jsonMediaType))
            .header("X-Device-Id", deviceId.toString()).header("X-Timestamp", timestamp.toString())
            .header("X-Nonce", nonce).header("X-Signature", signature)
            .tag(JsonRequestBody::class.java, JsonRequestBody(secret)).build()
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            if (e !is RetryableException) hostStore.onEndpointFailure(host)
            throw e
        }
        response.use {
            if (attempt == 0 && BillingApiClient.isClockSkewed(it.code, readServerTime(it), timestamp)) {
                attempt++
                return@use null
            }
            hostStore.onEndpointSuccess(host, it.isSuccessful)
            Triple(it.code, it.body!!.string(), it.header("Retry-After"))
        }?.let { return it }
    }
}

/** POST /v1/order {"channel"?, "productId", "distributionChannel", "appVersion"}: the order created, the server's refusal, or a failure. */
fun BillingApiClient.createOrder(deviceId: Long, secret: String, channel: String?, productId: Long?): OrderResult {
    val payload = JSONObject()
    if (channel != null) payload.put("channel", channel)
    payload.put("productId", productId)
    payload.put("distributionChannel", channelProvider.invoke())
    payload.put("appVersion", versionName)
    val (code, text, retryAfter) = try {
        signedCall("POST", "/v1/order", payload.toString().toByteArray(), deviceId, secret)
    } catch (e: IOException) {
        return ErrorResult(ErrorFormatter.describe(e))
    }
    if (code !in 200..299) {
        val error = BillingApiClient.parseError(code, text)
        return ApiErrorResult(code, error.error, error.reason, retryAfter?.toLongOrNull())
    }
    return BillingApiClient.parseOrder(text)
}

// The names AuthCodeSender calls BillingApiClient's own members by.
/** The host health store (hostStore). */
val BillingApiClient.baseUrlHealth: EndpointSelector get() = hostStore
/** The base URL calls go to (selectHost). */
fun BillingApiClient.baseUrl(): String = selectHost()
/** A path on a base URL, with the client's query (buildUrl); null when unusable. */
fun BillingApiClient.resolve(base: String, path: String): okhttp3.HttpUrl? = buildUrl(base, path)
/** The signing time in seconds (currentTimeSeconds). */
fun BillingApiClient.timestamp(): Long = currentTimeSeconds()
/** The server's Date in seconds, which also moves the server clock (readServerTime). */
fun BillingApiClient.serverDate(response: okhttp3.Response): Long? = readServerTime(response)
/** The client's log line sink (cache). */
val BillingApiClient.logger: OneArgFunction get() = cache
/** A host that could not be reached (onEndpointFailure). */
fun EndpointSelector.recordFailure(host: String) = onEndpointFailure(host)
/** A host that answered; ok is whether the answer was a success (onEndpointSuccess). */
fun EndpointSelector.recordResult(host: String, ok: Boolean) = onEndpointSuccess(host, ok)
