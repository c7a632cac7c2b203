// Stand-in for the app's feedback upload state (sealed), lost with its view model: idle, uploaded (the server's reference id or null), no logs to send, failed, or refused until a retry delay in seconds has passed.
package unnamed

sealed class FeedbackState {
    object Idle : FeedbackState()

    data class Uploaded(@JvmField val incidentId: String?) : FeedbackState()

    object NoLogs : FeedbackState()

    object Failed : FeedbackState()

    data class RetryAfter(@JvmField val seconds: Long) : FeedbackState()
}
