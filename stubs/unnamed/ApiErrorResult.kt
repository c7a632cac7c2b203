// Stand-in for the app's order-creation outcome: the server refused (HTTP status, error, reason, and the seconds to wait that a 429 may give).
package unnamed

data class ApiErrorResult(val httpStatus: Int, val error: String, val reason: String, val retryAfterSeconds: Long?) : OrderResult
