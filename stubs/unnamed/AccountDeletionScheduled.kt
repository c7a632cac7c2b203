// Stand-in for the app's account-deletion outcome: the server took the request (when the deletion happens, epoch seconds; null when it did not say).
package unnamed

data class AccountDeletionScheduled(@JvmField val scheduledAt: Long?) : AccountDeletionOutcome
