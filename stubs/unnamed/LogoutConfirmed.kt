// Stand-in for the app's logout outcome: the server confirmed the logout (2xx).
package unnamed

object LogoutConfirmed : LogoutResult
