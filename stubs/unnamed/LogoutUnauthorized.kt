// Stand-in for the app's logout outcome: the server answered 401, so the device's session is already gone.
package unnamed

object LogoutUnauthorized : LogoutResult
