// Stand-in for the app's account-deletion outcome type (sealed): scheduled, refused by the server, or failed without an answer.
package unnamed

sealed interface AccountDeletionOutcome
