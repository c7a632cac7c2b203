// Stand-in for the app's logout outcome: no answer came (the failure's description).
package unnamed

data class LogoutUnreachable(@JvmField val reason: String) : LogoutResult
