package unnamed

/** The answer to one QR login poll (GET /v1/auth/qr/{sceneId}), as QrLoginPollCoroutine tells its cases apart. */
sealed interface QrPollResult

/** Not decided yet: shown or scanned, not confirmed. */
object PollPending : QrPollResult

/** Confirmed on the phone: the account signed in. */
data class PollConfirmed(val accountId: Long) : QrPollResult

/** The server says the QR ran out. */
object PollExpired : QrPollResult

/** The server refused the poll: its HTTP status, error and reason. */
data class PollRejected(val http: Int, val wxErrorCode: String, val reason: String) : QrPollResult

/** The poll did not get through: what went wrong. */
data class PollNetworkError(val cause: String) : QrPollResult
