package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

/**
 * One redeem call, run by RedeemCodeContinuation on the repository's dispatcher (kind 1 for the first try, 0 for a
 * retry; both make the same call): POST /v1/redeem {"code"} signed with the device's id and secret, as the client's
 * other signed calls are. The answer becomes a RedeemResult.
 */
class RedeemCallContinuation(
    @JvmField val repository: RedeemCodeRepository,
    @JvmField val code: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : m84(2, completion), ia1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (k(completion as Continuation<Any?>?, value) as RedeemCallContinuation).m(Unit)

    override fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RedeemCallContinuation(repository, code, completion, kind)

    override fun m(result: Any?): Any? {
        le1.N(result)
        val payload = JSONObject().put("code", code).toString().toByteArray()
        val (status, text, retryAfter) = try {
            repository.client.signedCall("POST", "/v1/redeem", payload, repository.deviceId, repository.secret)
        } catch (e: IOException) {
            return RedeemNetworkFailure(ErrorFormatter.describe(e))
        }
        if (status !in 200..299) {
            // The error code is the answer's reason, or its error when it gives no reason.
            val error = BillingApiClient.parseError(status, text)
            return RedeemError(error.reason.ifEmpty { error.error }, retryAfter?.trim()?.toLongOrNull())
        }
        return try {
            val json = JSONObject(text)
            RedeemSuccess(
                if (json.isNull("durationDays")) null else json.getInt("durationDays"),
                json.optBoolean("isMembership", false),
                if (json.isNull("productId")) null else json.getInt("productId"),
            )
        } catch (e: JSONException) {
            RedeemError("invalid_response", null)
        }
    }
}
