// Stand-in for the app's logout outcome: the server refused the logout (HTTP status, its error and reason as message).
package unnamed

data class LogoutRefused(@JvmField val status: Int, @JvmField val message: String) : LogoutResult
