package unnamed

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/** The refund call of the backend API: POST /v1/admin/refund, signed with the device's id and secret. */
class RefundRepository(private val api: BillingApiClient) {
    /** Refunds amountCents of the order (null: what is left of it); the refund made, the server's reason, or network_failure. */
    fun refund(deviceId: Long, secret: String, orderId: Long, amountCents: Long?): RefundUiState {
        val payload = JSONObject().put("orderId", orderId)
        if (amountCents != null) payload.put("amountCents", amountCents)
        val (code, text, _) = try {
            api.signedCall("POST", "/v1/admin/refund", payload.toString().toByteArray(), deviceId, secret)
        } catch (e: IOException) {
            return RefundError("network_failure")
        }
        if (code !in 200..299) {
            val error = BillingApiClient.parseError(code, text)
            return RefundError(error.reason.ifEmpty { error.error })
        }
        return try {
            val json = JSONObject(text)
            RefundSuccess(json.getLong("refundId"), json.getString("status"), json.optBoolean("resubmitted"), json.getLong("amountCents"),
                json.getLong("totalCents"), json.getString("orderStatus"))
        } catch (e: JSONException) {
            RefundError("invalid_response")
        }
    }
}
