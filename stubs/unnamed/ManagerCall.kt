// Stand-in for the membership manager's backend calls (a decompiled suspend lambda, call chosen by kind); kind 1 registers this device: POST /v1/device/register {"fingerprint": digest} through the manager's BillingApiClient, on the host it selects, reporting the host's health as the client's other calls do.
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ManagerCall(
    private val manager: EntitlementManager,
    private val digest: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> RegistrationResult {
    override suspend fun invoke(scope: CoroutineScope): RegistrationResult {
        check(kind == 1) { "no membership call of kind $kind" }
        val api = manager.heartbeatClient.client
        val endpoints = api.hostStore
        val host = api.selectHost()
        val url = api.buildUrl(host, "/v1/device/register")
        if (url == null) {
            endpoints.onEndpointFailure(host)
            return RegistrationUnreachable(ErrorFormatter.describe(IOException("unusable base URL")))
        }
        val body = JSONObject().put("fingerprint", digest).toString().toByteArray().toRequestBody(api.jsonMediaType)
        return try {
            api.httpClient.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                api.readServerTime(response)
                val text = response.body?.string().orEmpty()
                val result =
                    if (response.isSuccessful) {
                        try {
                            val json = JSONObject(text)
                            RegistrationSucceeded(json.getLong("deviceId"), json.getString("secret"))
                        } catch (e: JSONException) {
                            RegistrationRefused(response.code, "malformed success response")
                        }
                    } else {
                        val error = BillingApiClient.parseError(response.code, text)
                        RegistrationRefused(error.httpStatus, error.error)
                    }
                endpoints.onEndpointSuccess(host, response.isSuccessful)
                result
            }
        } catch (e: IOException) {
            if (e !is RetryableException) endpoints.onEndpointFailure(host)
            RegistrationUnreachable(ErrorFormatter.describe(e))
        }
    }
}
