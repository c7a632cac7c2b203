// The outcome of a membership sync: scheduled (when, if known), login required, credentials rejected, a server error, or no answer.
package unnamed

sealed interface SyncOutcome

data class SyncScheduled(val scheduledAt: Long?) : SyncOutcome

data object SyncLoginRequired : SyncOutcome

data object SyncCredentialsRejected : SyncOutcome

data class SyncError(val status: Int, val error: String?) : SyncOutcome

data object SyncNetworkFailure : SyncOutcome
