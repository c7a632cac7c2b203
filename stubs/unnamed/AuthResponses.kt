// Stand-in for the app's reader of a sign-in answer from the backend: POST /v1/auth/sdk/code's {"accountId", "token"?, "refreshToken"?}.
package unnamed

import org.json.JSONException
import org.json.JSONObject

object AuthResponses {
    /** The session the server opened, or a failure when the answer lacks its account. */
    @JvmStatic
    fun parse(body: String): SdkResult = try {
        val json = JSONObject(body)
        SdkSession(json.getLong("accountId"), json.optString("token").ifEmpty { null }, json.optString("refreshToken").ifEmpty { null })
    } catch (e: JSONException) {
        SdkFailure("malformed sdk code response")
    }
}
