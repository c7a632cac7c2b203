// The outcome of one heartbeat round: whether a certificate was adopted, and whether the round asks to be retried.
package unnamed

data class HeartbeatOutcome(val adopted: Boolean, val shouldRetry: Boolean)
