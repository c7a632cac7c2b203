// Stand-in for the app's sign-in state "WeChat SDK error": the SDK's error code.
package unnamed

data class LoginError(val code: Int) : AccountResult
