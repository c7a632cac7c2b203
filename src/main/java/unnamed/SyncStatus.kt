package unnamed

/**
 * A failed heartbeat as the heartbeat loop (RetryLoop) reads it, written for the missing class from the loop's use:
 * the server's Retry-After in seconds (null when it gave none) and a back-off in seconds (null when none; long when the
 * long limit applies).
 */
class SyncStatus(
    private val retryAfter: Long?,
    private val backoff: Long?,
    private val longBackoff: Boolean,
) {
    fun hasRetryAfter(): Boolean = retryAfter != null

    fun retryAfterSeconds(): Long? = retryAfter

    fun hasBackoff(): Boolean = backoff != null

    fun isLongBackoff(): Boolean = longBackoff

    fun backoffSeconds(): Long = backoff ?: 0L
}
