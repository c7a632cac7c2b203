// Stand-in for the app's sign-in state "LoginStateInitial": an attempt started, waiting for its QR code.
package unnamed

object LoginStateInitial : AccountResult
