// Stand-in for the app's account-deletion outcome: the server refused the request (HTTP status, error, reason).
package unnamed

data class AccountDeletionRefused(@JvmField val status: Int, @JvmField val error: String, @JvmField val reason: String) : AccountDeletionOutcome
