// Stand-in for the app's account-deletion outcome: no answer came (the failure's description).
package unnamed

data class AccountDeletionFailed(@JvmField val message: String) : AccountDeletionOutcome
