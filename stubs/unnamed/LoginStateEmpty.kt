// Stand-in for the app's sign-in state "LoginStateEmpty": nothing to show yet.
package unnamed

object LoginStateEmpty : AccountResult
