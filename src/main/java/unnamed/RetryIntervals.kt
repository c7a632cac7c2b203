package unnamed

/**
 * The interval set of the heartbeat loop (RetryLoop), in ms (the two back-off limits in seconds), written for the missing
 * class from the loop's use and comments: the wait while idle (disabled) and while busy (base), after a failure
 * (fallback), the cap on a server's Retry-After, the back-off limits, and the sync window after a heartbeat during
 * which an ask for one is answered at once.
 */
data class RetryIntervals(
    @JvmField val disabledIntervalMs: Long,
    @JvmField val baseIntervalMs: Long,
    @JvmField val fallbackIntervalMs: Long,
    @JvmField val retryAfterIntervalMs: Long,
    @JvmField val backoffLimit: Long,
    @JvmField val longBackoffLimit: Long,
    @JvmField val syncWindowMs: Long,
) {
    /** The same set with the heartbeat cadence's idle and busy waits. */
    fun withCadence(idleMs: Long, busyMs: Long): RetryIntervals =
        copy(disabledIntervalMs = idleMs, baseIntervalMs = busyMs)

    companion object {
        /** The heartbeat cadence's defaults (15 min idle, 1 min busy), 30 s after a failure, Retry-After capped at 1 min. */
        @JvmField
        val DEFAULT = RetryIntervals(900_000L, 60_000L, 30_000L, 60_000L, 60L, 300L, 60_000L)
    }
}
