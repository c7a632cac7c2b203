// Stand-in for the app's sign-in state "LoginTimeout": the QR window ran out without a result.
package unnamed

object LoginTimeout : AccountResult
